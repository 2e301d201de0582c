/*
 * Checks that AdRequestParcel survives a trip through an Android Parcel. One test fills every
 * constructor slot, writes the object, rewinds and reads it back through CREATOR, checks a sample
 * of fields, then writes the copy again and compares the raw bytes. The other test builds a parcel
 * by hand with ParcelWriter. It shows the reader still finds the unit id next to an int under id
 * 17, and that it throws once the recorded length is cut below the data written.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.pm.ApplicationInfo;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

import client.AdFormatParcel;
import client.AdSizeParcel;
import client.AppSettingsParcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import safeparcel.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class AdRequestParcelTest {
    /**
     * Builds a mutable raw list, so int and String items can be mixed and compared with equals
     * against the lists read back.
     */
    private static ArrayList list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void creatorReadsBackEveryFieldWritten() {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = "app";
        // The same extras Bundle fills three slots and several slots get null, so the round trip
        // covers shared and null values too.
        AdRequestParcel request = new AdRequestParcel(8, extras, new AdSizeParcel(), new AppSettingsParcel(), "unit",
                info, null, "content", "publisher", null, new AdLoaderConfigParcel(), extras, 3, list("event"), null,
                true, 1, 250, 2.5f, "coins", 5000L, "reward", list("white"), "nonce", new ContentInfoParcel(),
                list("click"), 77L, "request", 1.5f, false, 320, 480, true, "device", "debug", false, 2, extras,
                "mediation", new AdFormatParcel(), true, null, "gms", "type", "creative", false, list(4, 5),
                "refresh", list("impression"), 9, true, false, true, list("renderer"), "1.0", new VideoSpecParcel(),
                "vast", extras);
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // Rewinds before reading, because the write left the position at the end, where CREATOR
        // would find no data.
        parcel.setDataPosition(0);
        AdRequestParcel back = AdRequestParcel.CREATOR.createFromParcel(parcel);
        // A delta of 0 requires the float to come back bit for bit equal: 2.5 in, 2.5 out.
        assertEquals(2.5f, back.density, 0f);
        assertEquals(1.5f, back.aspectRatio, 0f);
        assertEquals(list(4, 5), back.adSlotIds);
        assertEquals("value", back.debugExtras.getString("key"));
        assertEquals("app", back.applicationInfo.packageName);
        Parcel again = Parcel.obtain();
        back.writeToParcel(again, 0);
        // Equal bytes from the second write show that every field, including those not asserted
        // above, came back unchanged.
        assertArrayEquals(parcel.marshall(), again.marshall());
    }

    @Test
    public void creatorSkipsUnknownFieldsAndRejectsAnOverrun() {
        Parcel parcel = Parcel.obtain();
        int start = ParcelWriter.beginField(parcel, 20293);
        ParcelWriter.writeInt(parcel, 17, 1);
        ParcelWriter.writeString(parcel, 5, "unit");
        ParcelWriter.endField(parcel, start);
        parcel.setDataPosition(0);
        assertEquals("unit", AdRequestParcel.CREATOR.createFromParcel(parcel).adUnitId);
        // start is where the field body begins, so the int just before it is the length word.
        // Writing 4 there declares a body shorter than the int and string already written, and
        // reading must then stop with BadParcelableException.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(4);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> AdRequestParcel.CREATOR.createFromParcel(parcel));
    }
}
