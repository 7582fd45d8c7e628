// Stand-in for the measurement SDK upload sender (no network in the stand-in).
package analytics;

public final class UploadSender extends UploadComponent {
    public UploadSender(UploadController controller) {
        super(controller, 0);
    }
}
