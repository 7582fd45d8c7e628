// Stand-in for the measurement SDK network watcher of the upload controller.
package analytics;

public final class UploadMonitor {
    public final UploadController controller;

    public UploadMonitor(UploadController controller) {
        this.controller = controller;
    }
}
