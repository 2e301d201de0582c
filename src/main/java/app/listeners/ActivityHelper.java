package app.listeners;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Parcel;

import app.ads.ParcelHelper;

import dynamic.IObjectWrapper;

import platforminfo.LibraryVersionComponent;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

public final class ActivityHelper implements LibraryVersionComponent.VersionExtractor {
    // Lê um binder do primeiro parcel e confere o segundo
    public static IObjectWrapper readObjectWrapper(Parcel parcel, Parcel parcelToCheck) {
        // The binder is read before the check, so the second parcel is verified only after the
        // first has been consumed.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        ParcelHelper.enforceNoDataAvail(parcelToCheck);
        return wrapper;
    }

    // Mostra um intersticial, se for o caso, e toca a música pelo índice
    public static void navigateTo(MainActivity activity, int songIndex) {
        activity.maybeShowInterstitial();
        activity.playSong(songIndex);
    }

    // Devolve o targetSdkVersion do app, ou "" sem ApplicationInfo
    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A null ApplicationInfo yields an empty string rather than a number, so callers must
        // handle both forms.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }
}
