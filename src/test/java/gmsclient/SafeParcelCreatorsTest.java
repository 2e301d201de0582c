package gmsclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.accounts.Account;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import gmscommon.ApiFeature;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import safeparcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelCreatorsTest {
    /**
     * One array serves as both default and API features, so both read back as "f".
     */
    private static final ApiFeature[] FEATURES = {new ApiFeature("f", 3)};

    @Test
    public void clientParamsReadBackAndFallBackToDefaults() {
        Bundle extras = new Bundle();
        extras.putString("api", "x");
        ClientParams params = new ClientParams(6, 270, 9, "pkg", null, new Scope[]{new Scope("s1")}, extras, new Account("a", "t"), FEATURES, FEATURES, true, 2, true, "tag");
        this.<ClientParams>check(params, new ClientParamsCreator(), read -> {
            assertEquals(Arrays.asList(6, 270, 9, 2), Arrays.asList(read.version, read.serviceId, read.clientVersion, read.clientType));
            assertEquals(Arrays.asList("pkg", "tag", "s1", "x", "a", "f", "f"), Arrays.asList(read.packageName, read.attributionTag, read.scopes[0].uri, read.extras.getString("api"), read.account.name, read.defaultFeatures[0].name, read.apiFeatures[0].name));
            assertEquals(Arrays.asList(true, true), Arrays.asList(read.reportsConnectionInfo, read.attributionEnabled));
        });
        // An all-null record reads back with an empty extras bundle. Scopes and features read back
        // as the shared default arrays, the same instances.
        ClientParams empty = (ClientParams) read(written(new ClientParams(0, 0, 0, null, null, null, null, null, null, null, false, 0, false, null)), new ClientParamsCreator());
        assertEquals(0, empty.extras.size());
        assertSame(ClientParams.DEFAULT_SCOPES, empty.scopes);
        assertSame(ClientParams.DEFAULT_FEATURES, empty.apiFeatures);
    }

    @Test
    public void connectionParamsReadBackWithOptions() {
        ConnectionParams params = new ConnectionParams(new ConnectionOptions(4, true, false, 5, 6), true, false, new int[]{1, 2}, 8, null);
        this.<ConnectionParams>check(params, new ConnectionParamsCreator(), read -> {
            ConnectionOptions options = read.connectionOptions;
            assertEquals(Arrays.asList(4, 5, 6, 8), Arrays.asList(options.code, options.count, options.limit, read.number));
            assertEquals(Arrays.asList(true, false, true, false), Arrays.asList(options.isEnabled, options.isActive, read.firstFlag, read.secondFlag));
            assertArrayEquals(new int[]{1, 2}, read.firstArray);
            // A null int array stays null rather than becoming empty.
            assertNull(read.secondArray);
        });
    }

    @Test
    public void resultPayloadReadsBack() {
        Bundle extras = new Bundle();
        extras.putInt("k", 1);
        ResultPayload payload = new ResultPayload(extras, FEATURES, 3, new ConnectionParams(null, true, true, null, 2, null));
        this.<ResultPayload>check(payload, new ResultPayloadCreator(), read -> {
            assertEquals(Arrays.asList(1, 3, 2), Arrays.asList(read.extras.getInt("k"), read.flags, read.connection.number));
            // The int version 3 given to ApiFeature reads back as the long 3L.
            assertEquals(3L, read.features[0].version);
        });
    }

    @Test
    public void responseListReadsBackItems() {
        ResponseList list = new ResponseList(7, Arrays.asList(new ResponseItem(1, 10L), new ResponseItem(2, 20L)));
        this.<ResponseList>check(list, new ResponseListCreator(), read -> {
            assertEquals(7, read.statusCode);
            assertEquals(Arrays.asList(2, 20L), Arrays.asList(read.items.get(1).methodKey, read.items.get(1).latencyMillis));
        });
    }

    /** Reads the record as written and with an unknown string field first; cut 4 bytes short, it fails. */
    @SuppressWarnings("unchecked")
    private <T> void check(Parcelable record, Parcelable.Creator<?> creator, Consumer<T> assertions) {
        // Plain round trip first. The same parcel is altered further down.
        Parcel parcel = written(record);
        assertions.accept((T) read(parcel, creator));
        // Wraps the record's fields in a new outer header, with an unknown field 99 in front that
        // readers have to skip.
        Parcel withUnknown = Parcel.obtain();
        int start = ParcelWriter.beginField(withUnknown, 20293);
        ParcelWriter.writeString(withUnknown, 99, "newer");
        // Skips the first 8 bytes, the old header int and the length int at offset 4, and copies
        // only the fields.
        withUnknown.appendFrom(parcel, 8, parcel.dataSize() - 8);
        // endField fills in the length of the new outer field, counted from start.
        ParcelWriter.endField(withUnknown, start);
        assertions.accept((T) read(withUnknown, creator));
        // The length at offset 4 normally counts everything after the 8-byte header, dataSize - 8.
        // Writing dataSize - 12 ends the record 4 bytes early (88 instead of 92 for a 100-byte
        // parcel), and reading must fail.
        parcel.setDataPosition(4);
        parcel.writeInt(parcel.dataSize() - 12);
        assertThrows(BadParcelableException.class, () -> read(parcel, creator));
    }

    private static Parcel written(Parcelable record) {
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        return parcel;
    }

    private static Object read(Parcel parcel, Parcelable.Creator<?> creator) {
        // Rewinds first, so a parcel can be read again after being written or altered.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }
}
