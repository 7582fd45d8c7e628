// Stand-in for the measurement SDK upload trigger (knows its controller).
package analytics;

public final class UploadTrigger {
    public final UploadController controller;

    public UploadTrigger(UploadController controller) {
        this.controller = controller;
    }
}
