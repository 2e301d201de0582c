package app.ads;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for the ads SDK's work on the offline ping database, which the SDK hands in. */
public interface DatabaseTask {
    void execute(SQLiteDatabase database);
}
