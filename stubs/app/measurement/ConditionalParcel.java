package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

/**
 * Stand-in for the measurement service's conditional attribute record: an attribute set when its
 * trigger event comes, with the events sent when it times out, triggers or expires.
 */
public final class ConditionalParcel extends ParcelableBase {
    public static final Parcelable.Creator<ConditionalParcel> CREATOR = new ConditionalParcelCreator();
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
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, appId);
        ParcelWriter.writeString(parcel, 3, origin);
        ParcelWriter.writeParcelable(parcel, 4, attribute, flags);
        ParcelWriter.writeLong(parcel, 5, creationTimestamp);
        ParcelWriter.writeBoolean(parcel, 6, active);
        ParcelWriter.writeString(parcel, 7, triggerEventName);
        ParcelWriter.writeParcelable(parcel, 8, firstEvent, flags);
        ParcelWriter.writeLong(parcel, 9, triggerTimeout);
        ParcelWriter.writeParcelable(parcel, 10, secondEvent, flags);
        ParcelWriter.writeLong(parcel, 11, timeToLive);
        ParcelWriter.writeParcelable(parcel, 12, thirdEvent, flags);
        ParcelWriter.endField(parcel, start);
    }
}
