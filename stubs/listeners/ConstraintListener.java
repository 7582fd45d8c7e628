// Stand-in for WorkManager's ConstraintListener.
package listeners;

public interface ConstraintListener {
    void onConstraintChanged(Object newValue);
}
