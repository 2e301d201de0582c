package gmsbase;

/** Stand-in for the Play-services parcel helper: the flags parcelables are written with. */
public final class ParcelHelper {
    public static final int flag = 0;

    private ParcelHelper() {
    }
}
