package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

import java.util.ArrayList;

/**
 * Stand-in for the measurement service's AppMetadata reader: reads back the fields that
 * AppMetadata.writeToParcel writes, skipping unknown ones.
 */
public final class AppMetadataCreator implements Parcelable.Creator<AppMetadata> {
    @Override
    public final AppMetadata createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeaderEnd(parcel);
        String appId = null;
        String gmpAppId = null;
        String appInstanceId = null;
        String appVersion = null;
        long firstOpenTime = 0;
        long lastOpenTime = 0;
        String appName = null;
        boolean analyticsEnabled = false;
        boolean measurementEnabled = false;
        long creationTimestamp = 0;
        String installerPackage = null;
        long legacyTimestamp = 0;
        long sessionTimeout = 0;
        int sessionCount = 0;
        boolean debugEnabled = false;
        boolean adsEnabled = false;
        String consentSettings = null;
        Boolean isDefaultEvent = null;
        long eventTimestamp = 0;
        ArrayList<String> eventParams = null;
        String originName = null;
        String originVersion = null;
        String originSource = null;
        String originMedium = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    appId = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    gmpAppId = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    appInstanceId = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    appVersion = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    firstOpenTime = ParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    lastOpenTime = ParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    appName = ParcelReader.createString(parcel, header);
                    break;
                case 9:
                    analyticsEnabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    measurementEnabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    creationTimestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    installerPackage = ParcelReader.createString(parcel, header);
                    break;
                case 13:
                    legacyTimestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    sessionTimeout = ParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    sessionCount = ParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    debugEnabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    adsEnabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    consentSettings = ParcelReader.createString(parcel, header);
                    break;
                case 21:
                    isDefaultEvent = ParcelReader.readBoolean(parcel, header);
                    break;
                case 22:
                    eventTimestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    eventParams = ParcelReader.createStringList(parcel, header);
                    break;
                case 24:
                    originName = ParcelReader.createString(parcel, header);
                    break;
                case 25:
                    originVersion = ParcelReader.createString(parcel, header);
                    break;
                case 26:
                    originSource = ParcelReader.createString(parcel, header);
                    break;
                case 27:
                    originMedium = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AppMetadata(appId, gmpAppId, appInstanceId, appVersion, firstOpenTime, lastOpenTime, appName,
                analyticsEnabled, measurementEnabled, creationTimestamp, installerPackage, legacyTimestamp, sessionTimeout, sessionCount, debugEnabled, adsEnabled,
                consentSettings, isDefaultEvent, eventTimestamp, eventParams, originName, originVersion, originSource, originMedium);
    }

    @Override
    public final AppMetadata[] newArray(int size) {
        return new AppMetadata[size];
    }
}
