// Stand-in for the UMP consent component (one per process): consent information, form loader and their inputs.
package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g8.p0_2;
import inject.InstanceHolder;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final InstanceHolder applicationHolder;
    public final CachedProvider consentInfoProvider = CachedProvider.of(p0_2::new);
    public final CachedProvider consentStoreProvider = consentInfoProvider;
    public final CachedProvider formLoaderProvider = CachedProvider.of(() -> new ConsentFormLoader(this));
    public final CachedProvider handlerProvider = CachedProvider.of(() -> new Handler(Looper.getMainLooper()));
    public final CachedProvider executorProvider =
            CachedProvider.of(() -> (java.util.concurrent.Executor) ((Handler) handlerProvider.get())::post);
    public final FormSettings formSettings = new FormSettings();

    private ConsentComponent(Context application) {
        applicationHolder = new InstanceHolder(application);
    }

    public static synchronized ConsentComponent from(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new ConsentComponent(app != null ? app : context);
        }
        return instance;
    }
}
