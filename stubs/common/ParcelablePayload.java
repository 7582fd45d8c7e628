// Stand-in for Play services TelemetryData (a parcelable payload sent to the telemetry service).
package common;

import app.parcel.ParcelableBase;

public abstract class ParcelablePayload extends ParcelableBase {
}
