/*
 * Immutable snapshot of an app's identity, versions, install source, consent and collection
 * settings, carried as a Parcelable between the measurement client and service. writeToParcel
 * writes each field under a fixed numeric id inside one object header, and AppMetadataCreator
 * reads it back by those ids. The first constructor copies every value as given; the second
 * validates and normalizes its input.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.common.Checks;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadata extends ParcelableBase {
    /**
     * Pairs writeToParcel with its reader; both sides must agree on the field ids used below.
     */
    public static final Parcelable.Creator<AppMetadata> CREATOR = new AppMetadataCreator();
    public final String appId;
    public final String gmpAppId;
    public final String appInstanceId;
    public final long creationTimestamp;
    public final String appVersion;
    public final long firstOpenTime;
    public final long lastOpenTime;
    public final String appName;
    public final boolean analyticsEnabled;
    public final boolean measurementEnabled;
    public final String installerPackage;
    /**
     * Always 0 when built by the second constructor; only the first constructor can set another
     * value.
     */
    @Deprecated
    public final long legacyTimestamp;
    public final long sessionTimeout;
    public final int sessionCount;
    public final boolean debugEnabled;
    public final boolean adsEnabled;
    public final String consentSettings;
    public final Boolean isDefaultEvent;
    public final long eventTimestamp;
    /**
     * Raw List written as a string list under id 23, so its elements are expected to be strings.
     */
    public final List eventParams;
    public final String originSource;
    public final String originMedium;
    public final String originName;
    public final String originVersion;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Starts an object header whose size is filled in by endField(parcel, start) at the end.
        int start = ParcelWriter.beginField(parcel, 20293);
        // Ids are part of the wire format shared with the reader, so renumbering or reusing one
        // breaks parsing.
        ParcelWriter.writeString(parcel, 2, this.appId);
        ParcelWriter.writeString(parcel, 3, this.gmpAppId);
        ParcelWriter.writeString(parcel, 4, this.appInstanceId);
        ParcelWriter.writeString(parcel, 5, this.appVersion);
        ParcelWriter.writeLong(parcel, 6, this.firstOpenTime);
        ParcelWriter.writeLong(parcel, 7, this.lastOpenTime);
        ParcelWriter.writeString(parcel, 8, this.appName);
        ParcelWriter.writeBoolean(parcel, 9, this.analyticsEnabled);
        ParcelWriter.writeBoolean(parcel, 10, this.measurementEnabled);
        // creationTimestamp goes under id 11 although it is declared fourth; the id, not the field
        // order, ties it to the reader.
        ParcelWriter.writeLong(parcel, 11, this.creationTimestamp);
        ParcelWriter.writeString(parcel, 12, this.installerPackage);
        ParcelWriter.writeLong(parcel, 13, this.legacyTimestamp);
        ParcelWriter.writeLong(parcel, 14, this.sessionTimeout);
        ParcelWriter.writeInt(parcel, 15, this.sessionCount);
        ParcelWriter.writeBoolean(parcel, 16, this.debugEnabled);
        ParcelWriter.writeBoolean(parcel, 18, this.adsEnabled);
        ParcelWriter.writeString(parcel, 19, this.consentSettings);
        Boolean isDefaultEvent = this.isDefaultEvent;
        // The nullable Boolean is written by hand so that null leaves field 21 out of the parcel
        // entirely rather than encoding false.
        if (isDefaultEvent != null) {
            // header for field 21 with a four-byte payload
            parcel.writeInt(262165);
            parcel.writeInt(isDefaultEvent.booleanValue() ? 1 : 0);
        }
        ParcelWriter.writeLong(parcel, 22, this.eventTimestamp);
        ParcelWriter.writeStringList(parcel, 23, this.eventParams);
        ParcelWriter.writeString(parcel, 24, this.originName);
        ParcelWriter.writeString(parcel, 25, this.originVersion);
        ParcelWriter.writeString(parcel, 26, this.originSource);
        ParcelWriter.writeString(parcel, 27, this.originMedium);
        // Backfills the object's total size into the header started above, so it must come after
        // every field write.
        ParcelWriter.endField(parcel, start);
    }

    /**
     * Copies every argument unchanged, including a possibly empty gmpAppId and the legacy
     * timestamp; the parameter order differs from the other constructor, with creationTimestamp
     * tenth here.
     */
    public AppMetadata(String appId, String gmpAppId, String appInstanceId, String appVersion, long firstOpenTime, long lastOpenTime, String appName, boolean analyticsEnabled, boolean measurementEnabled, long creationTimestamp, String installerPackage, long legacyTimestamp, long sessionTimeout, int sessionCount, boolean debugEnabled, boolean adsEnabled, String consentSettings, Boolean isDefaultEvent, long eventTimestamp, ArrayList eventParams, String originName, String originVersion, String originSource, String originMedium) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.creationTimestamp = creationTimestamp;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.lastOpenTime = lastOpenTime;
        this.appName = appName;
        this.analyticsEnabled = analyticsEnabled;
        this.measurementEnabled = measurementEnabled;
        this.installerPackage = installerPackage;
        this.legacyTimestamp = legacyTimestamp;
        this.sessionTimeout = sessionTimeout;
        this.sessionCount = sessionCount;
        this.debugEnabled = debugEnabled;
        this.adsEnabled = adsEnabled;
        this.consentSettings = consentSettings;
        this.isDefaultEvent = isDefaultEvent;
        this.eventTimestamp = eventTimestamp;
        // Stores the caller's list reference as is, so later changes to that list show up in this
        // object.
        this.eventParams = eventParams;
        this.originName = originName;
        this.originVersion = originVersion;
        this.originSource = originSource;
        this.originMedium = originMedium;
    }

    /**
     * Requires a non-empty appId, turns an empty gmpAppId into null, and fixes legacyTimestamp at
     * 0. Example: gmpAppId "" is stored as null while "x" is kept.
     */
    public AppMetadata(String appId, String gmpAppId, String appInstanceId, long creationTimestamp, String appVersion, long firstOpenTime, long lastOpenTime, String appName, boolean analyticsEnabled, boolean measurementEnabled, String installerPackage, long sessionTimeout, int sessionCount, boolean debugEnabled, boolean adsEnabled, String consentSettings, Boolean isDefaultEvent, long eventTimestamp, List eventParams, String originVersion, String originSource, String originMedium) {
        Checks.checkNotEmpty(appId);
        this.appId = appId;
        this.gmpAppId = !TextUtils.isEmpty(gmpAppId) ? gmpAppId : null;
        this.appInstanceId = appInstanceId;
        this.creationTimestamp = creationTimestamp;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.lastOpenTime = lastOpenTime;
        this.appName = appName;
        this.analyticsEnabled = analyticsEnabled;
        this.measurementEnabled = measurementEnabled;
        this.installerPackage = installerPackage;
        this.legacyTimestamp = 0L;
        this.sessionTimeout = sessionTimeout;
        this.sessionCount = sessionCount;
        this.debugEnabled = debugEnabled;
        this.adsEnabled = adsEnabled;
        this.consentSettings = consentSettings;
        this.isDefaultEvent = isDefaultEvent;
        this.eventTimestamp = eventTimestamp;
        this.eventParams = eventParams;
        // originName has no parameter here, so metadata from this constructor always writes null
        // under id 24.
        this.originName = null;
        this.originVersion = originVersion;
        this.originSource = originSource;
        this.originMedium = originMedium;
    }
}
