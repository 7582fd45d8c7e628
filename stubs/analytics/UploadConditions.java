// Stand-in for the measurement SDK upload conditions checker.
package analytics;

public final class UploadConditions extends UploadComponent {
    public UploadConditions(UploadController controller) {
        super(controller, 0);
    }
}
