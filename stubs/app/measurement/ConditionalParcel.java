package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.h0_2;

import safeparcel.ParcelableBase;

/**
 * Stand-in for the measurement service's conditional attribute record: an attribute set when its
 * trigger event comes, with the events sent when it times out, triggers or expires.
 */
public final class ConditionalParcel extends ParcelableBase {
    public static final Parcelable.Creator<ConditionalParcel> CREATOR = new AppMetadataParcelCreator();
    public final String appId;
    public final String origin;
    public final AttributeParcel attribute;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final EventParcel firstEvent;
    public final long triggerTimeout;
    public final EventParcel secondEvent;
    public final long timeToLive;
    public final EventParcel thirdEvent;

    public ConditionalParcel(String appId, String origin, AttributeParcel attribute, long creationTimestamp, boolean active, String triggerEventName, EventParcel firstEvent, long triggerTimeout, EventParcel secondEvent, long timeToLive, EventParcel thirdEvent) {
        this.appId = appId;
        this.origin = origin;
        this.attribute = attribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.firstEvent = firstEvent;
        this.triggerTimeout = triggerTimeout;
        this.secondEvent = secondEvent;
        this.timeToLive = timeToLive;
        this.thirdEvent = thirdEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = h0_2.r(parcel, 20293);
        h0_2.m(parcel, 2, appId);
        h0_2.m(parcel, 3, origin);
        h0_2.l(parcel, 4, attribute, flags);
        h0_2.k(parcel, 5, creationTimestamp);
        h0_2.f(parcel, 6, active);
        h0_2.m(parcel, 7, triggerEventName);
        h0_2.l(parcel, 8, firstEvent, flags);
        h0_2.k(parcel, 9, triggerTimeout);
        h0_2.l(parcel, 10, secondEvent, flags);
        h0_2.k(parcel, 11, timeToLive);
        h0_2.l(parcel, 12, thirdEvent, flags);
        h0_2.w(parcel, start);
    }
}
