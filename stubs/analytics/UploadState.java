// Stand-in for the measurement SDK upload state (first run time).
package analytics;

public final class UploadState extends UploadComponent {
    public final StoredValue firstRunTime = new StoredValue(0L);

    public UploadState(UploadController controller) {
        super(controller, 0);
    }
}
