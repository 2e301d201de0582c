/*
 * Rebuilds a ResponseList from a Parcel by walking the framed region field by field. Field 1 is
 * the status code, field 2 is the item list, and anything else is skipped. Missing fields leave
 * status 0 and a null list.
 */
package gmsclient;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResponseListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelReader.readHeaderEnd(parcel);
        int statusCode = 0;
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 1) {
                if (c == 2) {
                    Parcelable.Creator<ResponseItem> creator = ResponseItem.CREATOR;
                    int size = safeparcel.ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    // A zero-size list field yields null rather than an empty list. Otherwise,
                    // after reading, the position is set to the field's start plus its size, so
                    // the next header is read from the right place.
                    if (size != 0) {
                        list = parcel.createTypedArrayList(creator);
                        parcel.setDataPosition(dataPosition + size);
                    } else {
                        list = null;
                    }
                } else {
                    safeparcel.ParcelReader.skipField(parcel, readInt);
                }
            } else {
                statusCode = safeparcel.ParcelReader.readInt(parcel, readInt);
            }
        }
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        return new ResponseList(statusCode, list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResponseList[i];
    }
}
