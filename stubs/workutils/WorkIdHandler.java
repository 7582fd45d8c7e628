// Stand-in for WorkManager's cancel-by-id: stops the running worker with that id.
package workutils;

import androidx.work.Worker;

import workimpl.WorkRuntime;

public final class WorkIdHandler {
    public static void handleWorkId(WorkRuntime runtime, String workId) {
        Worker worker = runtime.running.remove(workId);
        if (worker != null) worker.stop();
    }
}
