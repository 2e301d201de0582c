package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.lifecycle.h0_2;

import app.common.Checks;
import safeparcel.ParcelableBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable app metadata; field ids must match AppMetadataCreator exactly.
 */
public final class AppMetadata extends ParcelableBase {
    /**
     * The creator must read the same ids the writer emits below.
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
     * The field is still written as id 13 and stays 0 when made through the named-parameter
     * constructor.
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
    public final List eventParams;
    public final String originSource;
    public final String originMedium;
    public final String originName;
    public final String originVersion;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        AppMetadata metadata = this;
        // Starts an object header whose size is filled in by w(parcel, r) at the end.
        int r = h0_2.r(parcel, 20293);
        // Ids are wire contracts: reusing or renumbering one breaks parcels read by the other
        // side.
        h0_2.m(parcel, 2, metadata.appId);
        h0_2.m(parcel, 3, metadata.gmpAppId);
        h0_2.m(parcel, 4, metadata.appInstanceId);
        h0_2.m(parcel, 5, metadata.appVersion);
        h0_2.k(parcel, 6, metadata.firstOpenTime);
        h0_2.k(parcel, 7, metadata.lastOpenTime);
        h0_2.m(parcel, 8, metadata.appName);
        h0_2.f(parcel, 9, metadata.analyticsEnabled);
        h0_2.f(parcel, 10, metadata.measurementEnabled);
        h0_2.k(parcel, 11, metadata.creationTimestamp);
        h0_2.m(parcel, 12, metadata.installerPackage);
        h0_2.k(parcel, 13, metadata.legacyTimestamp);
        h0_2.k(parcel, 14, metadata.sessionTimeout);
        h0_2.j(parcel, 15, metadata.sessionCount);
        h0_2.f(parcel, 16, metadata.debugEnabled);
        // Id 17 is not written by this class.
        h0_2.f(parcel, 18, metadata.adsEnabled);
        h0_2.m(parcel, 19, metadata.consentSettings);
        // The nullable Boolean is written only when set, so a reader can tell null from false by
        // the field being absent.
        Boolean bool = metadata.isDefaultEvent;
        if (bool != null) {
            // header for field 21 with a four-byte payload
            parcel.writeInt(262165);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        h0_2.k(parcel, 22, metadata.eventTimestamp);
        h0_2.o(parcel, 23, metadata.eventParams);
        h0_2.m(parcel, 24, metadata.originName);
        h0_2.m(parcel, 25, metadata.originVersion);
        h0_2.m(parcel, 26, metadata.originSource);
        h0_2.m(parcel, 27, metadata.originMedium);
        h0_2.w(parcel, r);
    }

    /**
     * Raw constructor that sets every field exactly as given, with no checks.
     */
    public AppMetadata(String str, String str2, String str3, String str4, long j, long j2, String str5, boolean z, boolean z2, long j3, String str6, long j4, long j5, int i, boolean z3, boolean z4, String str7, Boolean bool, long j6, ArrayList list, String str8, String str9, String str10, String str11) {
        this.appId = str;
        this.gmpAppId = str2;
        this.appInstanceId = str3;
        this.creationTimestamp = j3;
        this.appVersion = str4;
        this.firstOpenTime = j;
        this.lastOpenTime = j2;
        this.appName = str5;
        this.analyticsEnabled = z;
        this.measurementEnabled = z2;
        this.installerPackage = str6;
        this.legacyTimestamp = j4;
        this.sessionTimeout = j5;
        this.sessionCount = i;
        this.debugEnabled = z3;
        this.adsEnabled = z4;
        this.consentSettings = str7;
        this.isDefaultEvent = bool;
        this.eventTimestamp = j6;
        this.eventParams = list;
        this.originName = str8;
        this.originVersion = str9;
        this.originSource = str10;
        this.originMedium = str11;
    }

    /**
     * Checked constructor that requires a non-empty appId.
     */
    public AppMetadata(String appId, String gmpAppId, String appInstanceId, long creationTimestamp, String appVersion, long firstOpenTime, long lastOpenTime, String appName, boolean analyticsEnabled, boolean measurementEnabled, String installerPackage, long sessionTimeout, int sessionCount, boolean debugEnabled, boolean adsEnabled, String consentSettings, Boolean isDefaultEvent, long eventTimestamp, List eventParams, String originVersion, String originSource, String originMedium) {
        Checks.checkNotEmpty(appId);
        this.appId = appId;
        // An empty gmpAppId is stored as null, so readers only need to check for null.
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
        // legacyTimestamp and originName are always cleared by this constructor.
        this.legacyTimestamp = 0L;
        this.sessionTimeout = sessionTimeout;
        this.sessionCount = sessionCount;
        this.debugEnabled = debugEnabled;
        this.adsEnabled = adsEnabled;
        this.consentSettings = consentSettings;
        this.isDefaultEvent = isDefaultEvent;
        this.eventTimestamp = eventTimestamp;
        this.eventParams = eventParams;
        this.originName = null;
        this.originVersion = originVersion;
        this.originSource = originSource;
        this.originMedium = originMedium;
    }
}
