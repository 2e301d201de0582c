/*
 * Parcelable result carrying a status code and an optional list of ResponseItem, written as fields
 * 1 and 2. ResponseListCreator reads the same numbers back.
 */
package gmsclient;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.Nullable;

import safeparcel.ParcelWriter;

public final class ResponseList extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ResponseList> CREATOR = new ResponseListCreator();
    /**
     * Null after reading a parcel that had no list field, or whose list field had size 0.
     */
    @Nullable
    public List<ResponseItem> items;
    public final int statusCode;

    public ResponseList(int statusCode, @Nullable List<ResponseItem> items) {
        this.statusCode = statusCode;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.statusCode);
        ParcelWriter.writeTypedList(parcel, 2, this.items);
        ParcelWriter.endField(parcel, start);
    }
}
