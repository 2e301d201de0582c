/*
 * Runs OfflinePingDatabaseCallback against an in-memory SQLite database. onSuccess applies the
 * given writer to the database it receives, an SQL error from the writer is caught and logged
 * under tag Ads, and onFailure logs the error that kept the database from being obtained.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OfflinePingDatabaseCallbackTest {
    @Test
    public void runsTheWriterOnTheDatabaseAndLogsFailures() {
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE offline_buffered_pings (url TEXT)");
        // A working writer inserts one row and logs nothing, which is why the log count below is
        // 2, not 3.
        new OfflinePingDatabaseCallback(db -> db.execSQL("INSERT INTO offline_buffered_pings (url) VALUES (?)",
                new Object[] {"https://ping"})).onSuccess(database);
        assertEquals(1, DatabaseUtils.queryNumEntries(database, "offline_buffered_pings"));

        OfflinePingDatabaseCallback broken = new OfflinePingDatabaseCallback(db -> db.execSQL("DELETE FROM missing"));
        // The missing table makes execSQL throw; the callback logs the message instead of letting
        // the exception leave onSuccess.
        broken.onSuccess(database);
        broken.onFailure(new IllegalStateException("closed"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).msg.startsWith("Error executing function on offline buffered ping database: no such table"));
        assertEquals("Failed to get offline buffered ping database: closed", logs.get(1).msg);
    }
}
