// Stand-in for Crashlytics SettingsProvider.
package settings;

public interface SettingsSource {
}
