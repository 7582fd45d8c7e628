// Stand-in for AndroidX Startup's Initializer: creates a component after its dependencies.
package app.startup;

import android.content.Context;

import java.util.List;

public interface StartupComponent {
    Object create(Context context);

    List<Class<?>> dependencies();
}
