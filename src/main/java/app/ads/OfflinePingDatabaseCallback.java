/*
 * Runs a database task once the offline ping database is available; exceptions from the task and
 * failure to get the database are logged, not rethrown.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;

public final class OfflinePingDatabaseCallback implements ResultCallback {
    public final DatabaseTask bufferedPingWriter;

    public OfflinePingDatabaseCallback(DatabaseTask writer) {
        this.bufferedPingWriter = writer;
    }

    @Override
    public final void onSuccess(Object successResult) {
        SQLiteDatabase db = (SQLiteDatabase) successResult;
        try {
            this.bufferedPingWriter.execute(db);
        } catch (Exception e) {
            // String.valueOf turns a null message into the text null, so the log line still gets
            // written.
            AdLog.error("Error executing function on offline buffered ping database: ".concat(String.valueOf(e.getMessage())));
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        AdLog.error("Failed to get offline buffered ping database: ".concat(String.valueOf(error.getMessage())));
    }
}
