// Stand-in for AndroidX privacysandbox MeasurementManager implementation (API 33+).
package adservices;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerCompat extends MeasurementApi {
    public MeasurementManagerCompat(MeasurementManager measurementManager) {
        super(measurementManager);
    }
}
