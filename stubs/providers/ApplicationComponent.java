// Stand-in for a DI component bound to the application (renamed package providers).
package providers;

import android.app.Application;

public final class ApplicationComponent {
    public final Application application;

    public ApplicationComponent(Application application) {
        this.application = application;
    }
}
