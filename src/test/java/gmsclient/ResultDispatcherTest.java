/*
 * Exercises ResultDispatcher in two ways. It looks up a string resource by name, returning null
 * for an unknown name. When built with a store and an offline ping, its apply writes that ping as
 * one row into the database it is given.
 */
package gmsclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.ads.OfflinePing;
import app.ads.OfflinePingStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultDispatcherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void looksUpStringsByName() {
        ResultDispatcher dispatcher = new ResultDispatcher(this.app);
        // The English text comes back for the resource name, which shows that the lookup goes
        // through the app's own resources.
        assertEquals("Unknown issue with Google Play services.", dispatcher.getStringResource("common_google_play_services_unknown_issue"));
        assertNull(dispatcher.getStringResource("no_such_string"));
    }

    @Test
    public void buffersTheOfflinePingRow() {
        // An in-memory database with the table created by hand, so the only row the test sees is
        // the one apply writes.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE offline_buffered_pings (timestamp INTEGER, gws_query_id TEXT, url TEXT, event_state INTEGER)");
        // The ping carries event state 2, but the row is expected to hold 1, so apply stores its
        // own state value rather than the ping's.
        new ResultDispatcher(0, new OfflinePingStore(this.app), new OfflinePing(1234L, "q1", "https://example.test/p", 2)).apply(database);
        try (Cursor cursor = database.rawQuery("SELECT timestamp, gws_query_id, url, event_state FROM offline_buffered_pings", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1234L, cursor.getLong(0));
            assertEquals("q1", cursor.getString(1));
            assertEquals("https://example.test/p", cursor.getString(2));
            assertEquals(1, cursor.getInt(3));
            // A count of exactly one shows that apply inserts a single row.
            assertEquals(1, cursor.getCount());
        }
    }
}
