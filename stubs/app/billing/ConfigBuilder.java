// Stand-in for the measurement SDK config holder that knows its measurement host.
package app.billing;

public class ConfigBuilder {
    public final AppMeasurement measurement;

    public ConfigBuilder(AppMeasurement measurement) {
        this.measurement = measurement;
    }
}
