// Stand-in for the measurement SDK upload component base (zzoy): counted by its controller.
package analytics;

import app.billing.InitializableComponent;

public class UploadComponent extends InitializableComponent {
    public final UploadController controller;
    public final int kind;

    public UploadComponent(UploadController controller, int kind) {
        super(controller.host);
        this.controller = controller;
        this.kind = kind;
        controller.componentsExpected++;
    }

    @Override
    public boolean canInitialize() {
        controller.componentsInitialized++;
        return false;
    }
}
