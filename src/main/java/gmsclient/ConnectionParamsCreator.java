/*
 * Rebuilds ConnectionParams from a Parcel. Inside the framed region it reads a nested
 * ConnectionOptions (field 1), two booleans (fields 2 and 3), an int (field 5) and two int arrays
 * (fields 4 and 6), and skips any other field number. Absent fields stay null, false or 0.
 */
package gmsclient;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelReader.readHeaderEnd(parcel);
        ConnectionOptions connectionOptions = null;
        int number = 0;
        int[] firstArray = null;
        int[] secondArray = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    connectionOptions = safeparcel.ParcelReader.createParcelable(parcel, readInt, ConnectionOptions.CREATOR);
                    break;
                case 2:
                    firstFlag = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    secondFlag = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    // The array field's declared size and start position are taken first. After
                    // createIntArray, the position is set to start plus size, so reading resumes
                    // exactly at the next header whatever the array read consumed.
                    int size = safeparcel.ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size != 0) {
                        firstArray = parcel.createIntArray();
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                    // A zero-size field gives a null array, not an empty one. Field 6 follows the
                    // same rule.
                    firstArray = null;
                    break;
                case 5:
                    number = safeparcel.ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    int size2 = safeparcel.ParcelReader.readSize(parcel, readInt);
                    int dataPosition2 = parcel.dataPosition();
                    if (size2 != 0) {
                        secondArray = parcel.createIntArray();
                        parcel.setDataPosition(dataPosition2 + size2);
                        break;
                    }
                    secondArray = null;
                    break;
                default:
                    safeparcel.ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from field numbers: options, flag 2, flag 3, array 4, int 5,
        // array 6.
        return new ConnectionParams(connectionOptions, firstFlag, secondFlag, firstArray, number, secondArray);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionParams[i];
    }
}
