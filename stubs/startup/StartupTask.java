// Stand-in for Crashlytics' startup task: the crash handler it prepares.
package startup;

public final class StartupTask {
    public final Object crashHandler;

    public StartupTask(Object crashHandler) {
        this.crashHandler = crashHandler;
    }
}
