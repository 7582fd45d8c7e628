/*
 * Holds one conditional user property (its name, origin and value, creation time, active flag,
 * trigger event name and event, triggered time, timeout event, time-to-live and expiry event) and
 * writes it to an Android Parcel as numbered fields. The full constructor sets every field, and
 * the copy constructor takes every field from another instance. writeToParcel opens the record
 * with e2_2.L, writes fields 2 to 12 in ascending order and closes it with e2_2.P. Rebuilding an
 * instance from a Parcel goes through CREATOR.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import app.dispatch.DialogDismissListener;
import app.parcel.ParcelableBase;
import com.google.android.gms.internal.play_billing.e2_2;

public final class ConditionalUserProperty extends ParcelableBase
{
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR;
    /**
     * Only triggerEvent, timeToLive and expiredEvent are final; all other fields can be reassigned
     * after construction.
     */
    public boolean active;
    public long createdTime;
    public final EventParcel expiredEvent;
    public String name;
    public String origin;
    public EventParcel timedOutEvent;
    public final long timeToLive;
    public final EventParcel triggerEvent;
    public String triggerEventName;
    public long triggeredTime;
    public UserAttributeParcel value;

    public ConditionalUserProperty(final String name, final String origin, final UserAttributeParcel value, final long createdTime, final boolean active, final String triggerEventName, final EventParcel triggerEvent, final long triggeredTime, final EventParcel timedOutEvent, final long timeToLive, final EventParcel expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.createdTime = createdTime;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.triggeredTime = triggeredTime;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /**
     * Copies references, not objects, so the copy and the source share the same
     * UserAttributeParcel and EventParcel instances.
     */
    public ConditionalUserProperty(final ConditionalUserProperty conditionalUserProperty) {
        // This call runs on the argument before any of its fields is read.
        s7.z_2.h(conditionalUserProperty);
        this.name = conditionalUserProperty.name;
        this.origin = conditionalUserProperty.origin;
        this.value = conditionalUserProperty.value;
        this.createdTime = conditionalUserProperty.createdTime;
        this.active = conditionalUserProperty.active;
        this.triggerEventName = conditionalUserProperty.triggerEventName;
        this.triggerEvent = conditionalUserProperty.triggerEvent;
        this.triggeredTime = conditionalUserProperty.triggeredTime;
        this.timedOutEvent = conditionalUserProperty.timedOutEvent;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.expiredEvent = conditionalUserProperty.expiredEvent;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The value returned here must be passed to e2_2.P at the end, so every field write has to
        // stay between the two calls.
        final int start = e2_2.L(parcel, 20293);
        e2_2.G(parcel, 2, this.name);
        e2_2.G(parcel, 3, this.origin);
        e2_2.F(parcel, 4, this.value, flags);
        final long createdTime = this.createdTime;
        // For primitive fields the size given to e2_2.Q matches the write that follows: 8 before
        // writeLong and 4 before writeInt.
        e2_2.Q(parcel, 5, 8);
        parcel.writeLong(createdTime);
        final boolean active = this.active;
        e2_2.Q(parcel, 6, 4);
        // The boolean is sent as an int, 1 for true and 0 for false.
        parcel.writeInt(active ? 1 : 0);
        e2_2.G(parcel, 7, this.triggerEventName);
        e2_2.F(parcel, 8, this.triggerEvent, flags);
        final long triggeredTime = this.triggeredTime;
        e2_2.Q(parcel, 9, 8);
        parcel.writeLong(triggeredTime);
        e2_2.F(parcel, 10, this.timedOutEvent, flags);
        e2_2.Q(parcel, 11, 8);
        parcel.writeLong(this.timeToLive);
        e2_2.F(parcel, 12, this.expiredEvent, flags);
        e2_2.P(parcel, start);
    }

    static {
        // WindowInfo builds its CREATOR from the same class with 16, so the constructor argument
        // is what tells the two apart.
        CREATOR = new DialogDismissListener(17);
    }
}
