// Stand-in for the measurement SDK flags (zzgi): each flag has a name and a default value.
package analytics;

public final class Flags {
    public static final Flags BATCH_UPLOAD_ENABLED = new Flags("measurement.upload.batch_enabled", Boolean.FALSE);
    public static final Flags BATCH_UPLOAD_LATENCY = new Flags("measurement.upload.batch_latency", 3600000L);
    public static final Flags TRIGGER_URI_MAX_AGE = new Flags("measurement.trigger_uri.max_age", 0L);
    public static final Flags DEFAULT_UPLOAD_LATENCY = new Flags("measurement.upload.default_latency", 3600000L);

    public final String name;
    private final Object defaultValue;

    private Flags(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
