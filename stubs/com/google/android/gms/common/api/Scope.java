package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/** Stand-in for the Play-services OAuth scope (served only as an Android archive): its URI. */
public final class Scope extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            int end = safeparcel.ParcelReader.readHeaderEnd(parcel);
            String uri = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 1) {
                    uri = safeparcel.ParcelReader.createString(parcel, header);
                } else {
                    safeparcel.ParcelReader.skipField(parcel, header);
                }
            }
            safeparcel.ParcelReader.ensureAtEnd(parcel, end);
            return new Scope(uri);
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };
    public final String uri;

    /**
     * A null or empty URI is kept here, while the Play-services Scope constructor rejects it with
     * an exception.
     */
    public Scope(String uri) {
        this.uri = uri;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.uri);
        ParcelWriter.endField(parcel, start);
    }
}
