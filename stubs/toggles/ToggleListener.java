// Stand-in for SwitchButton.OnCheckedChangeListener (renamed toggles.ToggleListener; app.widget.ToggleListener callers point here).
package toggles;

public interface ToggleListener {
    void onToggled(boolean checked);
}
