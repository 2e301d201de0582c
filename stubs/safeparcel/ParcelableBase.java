package safeparcel;

import android.os.Parcelable;

/**
 * Stand-in for the Play-services safe-parcel base class (served only as an Android archive): the
 * records write themselves field by field and carry no file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
