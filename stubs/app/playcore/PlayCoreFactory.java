// Stand-in for Play Core's AppUpdateManager provider: builds one UpdateManager for the held context.
package app.playcore;

import app.context.AppContextHolder;
import app.update.UpdateManager;

public final class PlayCoreFactory {
    private final AppContextHolder contextHolder;
    private UpdateManager manager;

    public PlayCoreFactory(AppContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    public synchronized Object get() {
        if (manager == null) {
            manager = new UpdateManager(contextHolder.context);
        }
        return manager;
    }
}
