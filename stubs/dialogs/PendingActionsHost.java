// Stand-in for AndroidX FragmentManager's pending-action queue.
package dialogs;

import java.util.ArrayList;

public class PendingActionsHost {
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();

    /** Runs the queued actions; returns whether any ran. */
    public boolean executePendingActions(boolean allowStateLoss) {
        boolean ran = false;
        while (!pendingActions.isEmpty()) {
            pendingActions.remove(0).run();
            ran = true;
        }
        return ran;
    }
}
