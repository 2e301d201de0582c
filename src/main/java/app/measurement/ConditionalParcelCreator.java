/*
 * Rebuilds a ConditionalParcel from a parcel by walking field headers up to the object's end and
 * dispatching on each field id. Fields may arrive in any order, unknown ids are skipped, and
 * fields absent from the parcel keep their defaults of null, 0 or false. ensureAtEnd is then given
 * that end to validate the final position before the constructor receives all eleven values.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ConditionalParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeaderEnd returns the end position of this object's data; the loop reads fields until
        // that point.
        int o = ParcelReader.readHeaderEnd(parcel);
        String str = null;
        String str2 = null;
        AttributeParcel attribute = null;
        String str3 = null;
        EventParcel firstEvent = null;
        EventParcel secondEvent = null;
        EventParcel thirdEvent = null;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        boolean z = false;
        while (parcel.dataPosition() < o) {
            // The whole header is passed on to each reader, so the reader for that id knows how
            // much payload to consume.
            int readInt = parcel.readInt();
            // The field id sits in the low 16 bits of the header
            switch ((char)readInt) {
                case 2:
                    str = ParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = ParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    attribute = (AttributeParcel) ParcelReader.createParcelable(parcel, readInt, AttributeParcel.CREATOR);
                    break;
                case 5:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    str3 = ParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    firstEvent = (EventParcel) ParcelReader.createParcelable(parcel, readInt, EventParcel.CREATOR);
                    break;
                case 9:
                    j2 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 10:
                    secondEvent = (EventParcel) ParcelReader.createParcelable(parcel, readInt, EventParcel.CREATOR);
                    break;
                case 11:
                    j3 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 12:
                    thirdEvent = (EventParcel) ParcelReader.createParcelable(parcel, readInt, EventParcel.CREATOR);
                    break;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still be read.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, o);
        // Argument order must match the ConditionalParcel constructor: the boolean from id 6 sits
        // after the long from id 5.
        return new ConditionalParcel(str, str2, attribute, j, z, str3, firstEvent, j2, secondEvent, j3, thirdEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only allocates the array; its elements start as null.
        return new ConditionalParcel[i];
    }
}
