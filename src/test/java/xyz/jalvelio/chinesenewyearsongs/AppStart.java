/*
 * Launches whichever activity the manifest marks as the launcher, after registering song durations
 * so media playback can be set up under Robolectric. It then prints the title and the texts of the
 * 40 song rows, and draws the decor view into a PNG. NATIVE graphics mode makes the drawing
 * produce real pixels.
 */
package xyz.jalvelio.chinesenewyearsongs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher would, prints its title and song rows, and saves the screen as
 * target/screen.png. Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppHost.registerSongs(context);
        Intent intent = AppHost.launcherIntent(context);
        // The launcher class is found by reflection from the intent, so the test follows the
        // manifest rather than naming an activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches and shows the window, so the decor view gets a laid-out size for the
        // bitmap.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().visible().get();
        System.out.println(activity.getTitle());
        for (int n = 1; n <= 40; n++) {
            // Rows are found by the resource names tvSong1 to tvSong40, not by generated
            // constants.
            int id = activity.getResources().getIdentifier("tvSong" + n, "id", activity.getPackageName());
            System.out.println(((TextView) activity.findViewById(id)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // A relative path, so the file lands under target in the directory the test runs from.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
