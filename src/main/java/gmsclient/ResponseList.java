package gmsclient;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Parcelable status code plus an optional list of items.
 */
public final class ResponseList extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ResponseList> CREATOR = new ResponseListCreator();
    @Nullable
    public List<ResponseItem> items;
    public final int statusCode;

    public ResponseList(int statusCode, @Nullable List<ResponseItem> items) {
        this.statusCode = statusCode;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int r = androidx.lifecycle.h0_2.r(parcel, 20293);
        androidx.lifecycle.h0_2.j(parcel, 1, this.statusCode);
        androidx.lifecycle.h0_2.q(parcel, 2, this.items);
        androidx.lifecycle.h0_2.w(parcel, r);
    }
}
