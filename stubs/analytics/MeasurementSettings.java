// Stand-in for the measurement SDK config (zzal): flag values and overrides.
package analytics;

public final class MeasurementSettings {
    public String uploadOverride;
    public Object configSource;
    public boolean sessionTimerDisabled;

    public boolean isSessionTimerDisabled() {
        return sessionTimerDisabled;
    }

    /**
     * appId is ignored, so every flag gives its default, unlike the SDK, which reads per-app
     * config.
     */
    public boolean isEnabled(String appId, Flags flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public long getLong(String appId, Flags flag) {
        return ((Number) flag.get(null)).longValue();
    }
}
