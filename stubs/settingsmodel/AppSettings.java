// Stand-in for Crashlytics Settings (version, cache duration, expiry).
package settingsmodel;

public final class AppSettings {
    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final long expiresAtMillis;

    public AppSettings(int settingsVersion, int cacheDurationSeconds, long expiresAtMillis) {
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.expiresAtMillis = expiresAtMillis;
    }
}
