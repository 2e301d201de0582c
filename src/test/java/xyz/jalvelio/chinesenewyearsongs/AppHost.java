package xyz.jalvelio.chinesenewyearsongs;

import android.content.Context;
import android.content.Intent;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The host's part under Robolectric: media info for each raw song, and the launcher intent. */
public final class AppHost {
    private AppHost() {
    }

    /** Registers every raw song with the duration that its WAV header gives. */
    public static void registerSongs(Context context) throws IOException, IllegalAccessException {
        // Every field of R.raw is taken as a song.
        for (Field field : R.raw.class.getFields()) {
            int id = field.getInt(null);
            // This is the canonical 44-byte WAV header, with byte rate at 28 and data size at 40.
            // A file with extra chunks before the data chunk would shift them.
            byte[] header = new byte[44];
            try (DataInputStream in = new DataInputStream(context.getResources().openRawResource(id))) {
                // readFully throws EOFException on a file shorter than 44 bytes.
                in.readFully(header);
            }
            int byteRate = littleEndian(header, 28);
            int dataSize = littleEndian(header, 40);
            String uri = "android.resource://" + context.getPackageName() + "/" + id;
            // Duration in ms is dataSize * 1000 / byteRate, computed in long so large files don't
            // overflow. For example, 1764000 bytes at 176400 bytes/s gives 10000. A zero byte rate
            // throws ArithmeticException.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri),
                    new ShadowMediaPlayer.MediaInfo((int) (dataSize * 1000L / byteRate), 0));
        }
    }

    /** The intent that starts the app, as the manifest's launcher entry gives it. */
    public static Intent launcherIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    private static int littleEndian(byte[] bytes, int at) {
        // The & 0xff masks stop sign extension of bytes at or above 0x80.
        return (bytes[at] & 0xff) | (bytes[at + 1] & 0xff) << 8 | (bytes[at + 2] & 0xff) << 16 | (bytes[at + 3] & 0xff) << 24;
    }
}
