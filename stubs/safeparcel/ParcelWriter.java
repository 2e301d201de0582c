package safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Stand-in for the Play-services safe-parcel writer (served only as an Android archive). Each
 * field starts with a header int: the field id in the low 16 bits and the payload size in the high
 * 16, or 0xffff there and the size as the next int. A null value writes no field.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Begins a field of unknown size and returns where its payload starts. */
    public static int beginField(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends the field begun at {@code start}, writing its payload size before it. */
    public static void endField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt(0x40000 | id);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(0x40000 | id);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(0x80000 | id);
        parcel.writeLong(value);
    }

    /**
     * These writers take no write-null flag, so a null never writes a field; the library's writers
     * take a flag that writes a zero-size field for null instead.
     */
    public static void writeString(Parcel parcel, int id, String value) {
        writeVariable(parcel, id, value, Parcel::writeString);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        writeVariable(parcel, id, value, Parcel::writeBundle);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        writeVariable(parcel, id, value, Parcel::writeIntArray);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        writeVariable(parcel, id, value, Parcel::writeStrongBinder);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        writeVariable(parcel, id, value, (target, item) -> item.writeToParcel(target, flags));
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        writeVariable(parcel, id, value, Parcel::writeStringList);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        writeVariable(parcel, id, value, (target, item) -> target.writeTypedArray(item, flags));
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value) {
        writeVariable(parcel, id, value, Parcel::writeTypedList);
    }

    /** Writes a field of variable size; a null value writes no field. */
    private static <T> void writeVariable(Parcel parcel, int id, T value, BiConsumer<Parcel, T> write) {
        if (value != null) {
            int start = beginField(parcel, id);
            write.accept(parcel, value);
            endField(parcel, start);
        }
    }
}
