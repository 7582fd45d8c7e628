/*
 * Client-side proxy for a remote service identified by the interface descriptor passed to the
 * superclass. Each method fills a Parcel from Q() with its arguments in a fixed order and pairs it
 * with its own integer code. No two methods share a code. Methods with no result hand the parcel
 * to G0. Methods that return data read the Parcel returned by o, then recycle it before returning.
 * The remote side reads arguments in the order they are written, so reordering the writes or
 * changing a code breaks the call.
 */
package app.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.z_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends x_2 implements MeasurementService
{
    public MeasurementServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 0);
    }

    @Override
    public final void beginSession(final ServiceCallback serviceCallback) throws RemoteException {
        // Only the callback is written, and code 20 is the sole thing that separates this call
        // from the other callback-only calls.
        final Parcel parcel = this.Q();
        z_2.b(parcel, serviceCallback);
        this.G0(parcel, 20);
    }

    @Override
    public final void clearConditionalProperties(final ServiceCallback serviceCallback) throws RemoteException {
        final Parcel parcel = this.Q();
        z_2.b(parcel, serviceCallback);
        this.G0(parcel, 18);
    }

    @Override
    public final void clearData(final ServiceCallback serviceCallback) throws RemoteException {
        final Parcel parcel = this.Q();
        z_2.b(parcel, serviceCallback);
        this.G0(parcel, 6);
    }

    @Override
    public final byte[] fetchBytes(final String appId, final EventParcel eventParcel) {
        final Parcel parcel = this.Q();
        // The event parcel is written before appId, the reverse of the parameter order.
        z_2.b(parcel, eventParcel);
        parcel.writeString(appId);
        final Parcel reply = this.o(parcel, 9);
        // The byte array is taken out of the reply before it is recycled, since a recycled reply
        // must not be read.
        final byte[] byteArray = reply.createByteArray();
        reply.recycle();
        return byteArray;
    }

    @Override
    public final ServiceResponse fetchServiceResponse(final ServiceCallback serviceCallback) {
        final Parcel parcel = this.Q();
        z_2.b(parcel, serviceCallback);
        final Parcel reply = this.o(parcel, 21);
        // The decoded object is cast to ServiceResponse, so the reply must hold an object that
        // ServiceResponse.CREATOR builds.
        final ServiceResponse response = (ServiceResponse) z_2.a(reply, ServiceResponse.CREATOR);
        reply.recycle();
        return response;
    }

    @Override
    public final String getAppInstanceId(final ServiceCallback serviceCallback) {
        final Parcel parcel = this.Q();
        z_2.b(parcel, serviceCallback);
        final Parcel reply = this.o(parcel, 11);
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final List getConditionalProperties(final String prefix, final String origin, final ServiceCallback serviceCallback) {
        final Parcel parcel = this.Q();
        // Here the two strings precede the callback, unlike the callback-first methods above.
        parcel.writeString(prefix);
        parcel.writeString(origin);
        z_2.b(parcel, serviceCallback);
        final Parcel reply = this.o(parcel, 16);
        // The reply is read as a list of ConditionalUserProperty rebuilt through that class's
        // CREATOR.
        final ArrayList typedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return typedArrayList;
    }

    @Override
    public final List getConditionalPropertiesByOrigin(final String appId, final String prefix, final String origin) {
        final Parcel parcel = this.Q();
        // The first argument is not sent; null is written in its place.
        parcel.writeString(null);
        // No callback is written. After the null, prefix and origin go in the same order as in
        // getConditionalProperties.
        parcel.writeString(prefix);
        parcel.writeString(origin);
        final Parcel reply = this.o(parcel, 17);
        final ArrayList typedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return typedArrayList;
    }

    @Override
    public final List getUserProperties(final String prefix, final String origin, final boolean includeAll, final ServiceCallback serviceCallback) {
        final Parcel parcel = this.Q();
        parcel.writeString(prefix);
        parcel.writeString(origin);
        final ClassLoader classLoader = z_2.a;
        // includeAll travels as an int, 1 or 0, after the two strings and before the callback.
        parcel.writeInt(includeAll ? 1 : 0);
        z_2.b(parcel, serviceCallback);
        final Parcel reply = this.o(parcel, 14);
        // The reply is read as a list of UserAttributeParcel, not ConditionalUserProperty.
        final ArrayList typedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return typedArrayList;
    }

    @Override
    public final List getUserPropertiesByOrigin(final String appId, final String prefix, final String origin, final boolean includeAll) {
        final Parcel parcel = this.Q();
        // The first argument is not sent; null is written in its place.
        parcel.writeString(null);
        parcel.writeString(prefix);
        parcel.writeString(origin);
        final ClassLoader classLoader = z_2.a;
        // The layout matches getUserProperties except that the first string is null and no
        // callback follows.
        parcel.writeInt(includeAll ? 1 : 0);
        final Parcel reply = this.o(parcel, 15);
        final ArrayList typedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return typedArrayList;
    }

    @Override
    public final void initialize(final ServiceCallback serviceCallback) throws RemoteException {
        final Parcel parcel = this.Q();
        z_2.b(parcel, serviceCallback);
        this.G0(parcel, 4);
    }

    @Override
    public final void recordEvent(final long timestamp, final String name, final String value, final String appId) throws RemoteException {
        final Parcel parcel = this.Q();
        // Writes the long first and then the three strings, in parameter order.
        parcel.writeLong(timestamp);
        parcel.writeString(name);
        parcel.writeString(value);
        parcel.writeString(appId);
        this.G0(parcel, 10);
    }

    @Override
    public final void registerListener(final ServiceCallback serviceCallback) throws RemoteException {
        final Parcel parcel = this.Q();
        z_2.b(parcel, serviceCallback);
        this.G0(parcel, 26);
    }

    @Override
    public final void registerTrigger(final ServiceCallback serviceCallback, final Bundle bundle, final TriggerListener triggerListener) throws RemoteException {
        final Parcel parcel = this.Q();
        z_2.b(parcel, serviceCallback);
        z_2.b(parcel, bundle);
        // The listener is written last through z_2.c, unlike the callback and bundle, which go
        // through z_2.b.
        z_2.c(parcel, triggerListener);
        this.G0(parcel, 31);
    }

    @Override
    public final void resetData(final ServiceCallback serviceCallback) throws RemoteException {
        final Parcel parcel = this.Q();
        z_2.b(parcel, serviceCallback);
        this.G0(parcel, 25);
    }

    @Override
    public final void sendBundle(final Bundle bundle, final ServiceCallback serviceCallback) throws RemoteException {
        final Parcel parcel = this.Q();
        // The bundle precedes the callback, the reverse of registerTrigger.
        z_2.b(parcel, bundle);
        z_2.b(parcel, serviceCallback);
        this.G0(parcel, 19);
    }

    @Override
    public final void sendEvent(final UserAttributeParcel userAttributeParcel, final ServiceCallback serviceCallback) throws RemoteException {
        final Parcel parcel = this.Q();
        z_2.b(parcel, userAttributeParcel);
        z_2.b(parcel, serviceCallback);
        this.G0(parcel, 2);
    }

    @Override
    public final void setConditionalProperty(final ConditionalUserProperty conditionalUserProperty, final ServiceCallback serviceCallback) throws RemoteException {
        final Parcel parcel = this.Q();
        z_2.b(parcel, conditionalUserProperty);
        z_2.b(parcel, serviceCallback);
        this.G0(parcel, 12);
    }

    @Override
    public final void setEventCallback(final ServiceCallback serviceCallback, final ParcelableValue parcelableValue, final EventListener eventListener) throws RemoteException {
        final Parcel parcel = this.Q();
        z_2.b(parcel, serviceCallback);
        z_2.b(parcel, parcelableValue);
        // The layout matches registerTrigger (callback, value, then listener through z_2.c), but
        // the code is 29 instead of 31.
        z_2.c(parcel, eventListener);
        this.G0(parcel, 29);
    }

    @Override
    public final void setSessionInfo(final ServiceCallback serviceCallback, final WindowInfo windowInfo) throws RemoteException {
        final Parcel parcel = this.Q();
        z_2.b(parcel, serviceCallback);
        z_2.b(parcel, windowInfo);
        this.G0(parcel, 30);
    }

    @Override
    public final void setUserProperty(final EventParcel eventParcel, final ServiceCallback serviceCallback) throws RemoteException {
        final Parcel parcel = this.Q();
        // The event parcel precedes the callback, with code 1.
        z_2.b(parcel, eventParcel);
        z_2.b(parcel, serviceCallback);
        this.G0(parcel, 1);
    }

    @Override
    public final void unregisterEventCallback(final ServiceCallback serviceCallback) throws RemoteException {
        final Parcel parcel = this.Q();
        z_2.b(parcel, serviceCallback);
        this.G0(parcel, 27);
    }
}
