// Stand-in for AppCompat's toolbar panel callback: told when a window panel changes.
package actions;

public interface ToolbarMenuListener {
    void onPanelChanged(int featureId);
}
