package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import client.AdFormatParcel;
import client.AdSizeParcel;
import client.AppSettingsParcel;
import safeparcel.ParcelReader;

import java.util.ArrayList;

/**
 * Stand-in for the ads SDK's reader of AdRequestParcel: reads each field that writeToParcel
 * writes, by field id, skips unknown fields and rejects a record that overruns its end. An absent
 * field keeps null, 0 or false.
 */
public final class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public AdRequestParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeaderEnd(parcel);
        int versionCode = 0;
        Bundle extras = null;
        AdSizeParcel adSizeParcel = null;
        AppSettingsParcel appSettings = null;
        String adUnitId = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String contentUrl = null;
        String publisherUrl = null;
        String signals = null;
        AdLoaderConfigParcel adLoaderConfig = null;
        Bundle extraTargeting = null;
        int adType = 0;
        ArrayList<String> eventUrls = null;
        Bundle appEventExtras = null;
        boolean interstitial = false;
        int adOrientation = 0;
        int maxAdHeight = 0;
        float density = 0f;
        String rewardType = null;
        long timeoutMillis = 0L;
        String rewardUrl = null;
        ArrayList<String> whitelistUrls = null;
        String nonce = null;
        ContentInfoParcel contentInfo = null;
        ArrayList<String> clickUrls = null;
        long lastUpdateMillis = 0L;
        String adRequestId = null;
        float aspectRatio = 0f;
        int minWidth = 0;
        int maxWidth = 0;
        boolean isTest = false;
        String testDeviceId = null;
        boolean rewarded = false;
        String debugKey = null;
        boolean nativeAd = false;
        int layoutType = 0;
        Bundle customExtras = null;
        String mediationClassName = null;
        AdFormatParcel adFormat = null;
        boolean firstParty = false;
        Bundle mediaExtras = null;
        String gmsVersion = null;
        String contentType = null;
        String creativeId = null;
        boolean hasVideo = false;
        ArrayList<Integer> adSlotIds = null;
        String refreshUrl = null;
        ArrayList<String> impressionUrls = null;
        int flags = 0;
        boolean muted = false;
        boolean autoplay = false;
        boolean skippable = false;
        ArrayList<String> renderers = null;
        String appVersionName = null;
        VideoSpecParcel videoSpec = null;
        String vastTag = null;
        Bundle debugExtras = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    extras = ParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    adSizeParcel = ParcelReader.createParcelable(parcel, header, AdSizeParcel.CREATOR);
                    break;
                case 4:
                    appSettings = ParcelReader.createParcelable(parcel, header, AppSettingsParcel.CREATOR);
                    break;
                case 5:
                    adUnitId = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    applicationInfo = ParcelReader.createParcelable(parcel, header, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = ParcelReader.createParcelable(parcel, header, PackageInfo.CREATOR);
                    break;
                case 8:
                    contentUrl = ParcelReader.createString(parcel, header);
                    break;
                case 9:
                    publisherUrl = ParcelReader.createString(parcel, header);
                    break;
                case 10:
                    signals = ParcelReader.createString(parcel, header);
                    break;
                case 11:
                    adLoaderConfig = ParcelReader.createParcelable(parcel, header, AdLoaderConfigParcel.CREATOR);
                    break;
                case 12:
                    extraTargeting = ParcelReader.createBundle(parcel, header);
                    break;
                case 13:
                    adType = ParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    eventUrls = ParcelReader.createStringList(parcel, header);
                    break;
                case 15:
                    appEventExtras = ParcelReader.createBundle(parcel, header);
                    break;
                case 16:
                    interstitial = ParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    adOrientation = ParcelReader.readInt(parcel, header);
                    break;
                case 19:
                    maxAdHeight = ParcelReader.readInt(parcel, header);
                    break;
                case 20:
                    density = ParcelReader.readFloat(parcel, header);
                    break;
                case 21:
                    rewardType = ParcelReader.createString(parcel, header);
                    break;
                case 25:
                    timeoutMillis = ParcelReader.readLong(parcel, header);
                    break;
                case 26:
                    rewardUrl = ParcelReader.createString(parcel, header);
                    break;
                case 27:
                    whitelistUrls = ParcelReader.createStringList(parcel, header);
                    break;
                case 28:
                    nonce = ParcelReader.createString(parcel, header);
                    break;
                case 29:
                    contentInfo = ParcelReader.createParcelable(parcel, header, ContentInfoParcel.CREATOR);
                    break;
                case 30:
                    clickUrls = ParcelReader.createStringList(parcel, header);
                    break;
                case 31:
                    lastUpdateMillis = ParcelReader.readLong(parcel, header);
                    break;
                case 33:
                    adRequestId = ParcelReader.createString(parcel, header);
                    break;
                case 34:
                    aspectRatio = ParcelReader.readFloat(parcel, header);
                    break;
                case 35:
                    minWidth = ParcelReader.readInt(parcel, header);
                    break;
                case 36:
                    maxWidth = ParcelReader.readInt(parcel, header);
                    break;
                case 37:
                    isTest = ParcelReader.readBoolean(parcel, header);
                    break;
                case 39:
                    testDeviceId = ParcelReader.createString(parcel, header);
                    break;
                case 40:
                    rewarded = ParcelReader.readBoolean(parcel, header);
                    break;
                case 41:
                    debugKey = ParcelReader.createString(parcel, header);
                    break;
                case 42:
                    nativeAd = ParcelReader.readBoolean(parcel, header);
                    break;
                case 43:
                    layoutType = ParcelReader.readInt(parcel, header);
                    break;
                case 44:
                    customExtras = ParcelReader.createBundle(parcel, header);
                    break;
                case 45:
                    mediationClassName = ParcelReader.createString(parcel, header);
                    break;
                case 46:
                    adFormat = ParcelReader.createParcelable(parcel, header, AdFormatParcel.CREATOR);
                    break;
                case 47:
                    firstParty = ParcelReader.readBoolean(parcel, header);
                    break;
                case 48:
                    mediaExtras = ParcelReader.createBundle(parcel, header);
                    break;
                case 49:
                    gmsVersion = ParcelReader.createString(parcel, header);
                    break;
                case 50:
                    contentType = ParcelReader.createString(parcel, header);
                    break;
                case 51:
                    creativeId = ParcelReader.createString(parcel, header);
                    break;
                case 52:
                    hasVideo = ParcelReader.readBoolean(parcel, header);
                    break;
                case 53:
                    adSlotIds = ParcelReader.createIntegerList(parcel, header);
                    break;
                case 54:
                    refreshUrl = ParcelReader.createString(parcel, header);
                    break;
                case 55:
                    impressionUrls = ParcelReader.createStringList(parcel, header);
                    break;
                case 56:
                    flags = ParcelReader.readInt(parcel, header);
                    break;
                case 57:
                    muted = ParcelReader.readBoolean(parcel, header);
                    break;
                case 58:
                    autoplay = ParcelReader.readBoolean(parcel, header);
                    break;
                case 59:
                    skippable = ParcelReader.readBoolean(parcel, header);
                    break;
                case 60:
                    renderers = ParcelReader.createStringList(parcel, header);
                    break;
                case 61:
                    appVersionName = ParcelReader.createString(parcel, header);
                    break;
                case 63:
                    videoSpec = ParcelReader.createParcelable(parcel, header, VideoSpecParcel.CREATOR);
                    break;
                case 64:
                    vastTag = ParcelReader.createString(parcel, header);
                    break;
                case 65:
                    debugExtras = ParcelReader.createBundle(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AdRequestParcel(versionCode, extras, adSizeParcel, appSettings, adUnitId, applicationInfo, packageInfo, contentUrl, publisherUrl, signals, adLoaderConfig, extraTargeting, adType, eventUrls, appEventExtras, interstitial, adOrientation, maxAdHeight, density, rewardType, timeoutMillis, rewardUrl, whitelistUrls, nonce, contentInfo, clickUrls, lastUpdateMillis, adRequestId, aspectRatio, rewarded, minWidth, maxWidth, isTest, testDeviceId, debugKey, nativeAd, layoutType, customExtras, mediationClassName, adFormat, firstParty, mediaExtras, gmsVersion, contentType, creativeId, hasVideo, adSlotIds, refreshUrl, impressionUrls, flags, muted, autoplay, skippable, renderers, appVersionName, videoSpec, vastTag, debugExtras);
    }

    @Override
    public AdRequestParcel[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
