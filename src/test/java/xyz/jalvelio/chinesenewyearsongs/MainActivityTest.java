/*
 * Tests the song list activity opened through the launcher intent: its layout and menu, how each
 * row opens MediaActivity with the song number as an extra, and how row taps lead to interstitial
 * ads. It also tests what each menu item launches. launch() and row() are shared helpers.
 * checkMenu() runs against both MainActivity and MediaActivity. handle() registers a fake
 * resolver, so intents that need an installed app can be started.
 */
package xyz.jalvelio.chinesenewyearsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest {
    /**
     * The web store page for this app; it also appears in the share text and is the rate link when
     * no market app resolves.
     */
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=xyz.jalvelio.chinesenewyearsongs";

    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start, resume and visible, just as a real
        // launch would.
        return Robolectric.buildActivity(MainActivity.class, AppHost.launcherIntent(context)).setup().get();
    }

    private static TextView row(Activity activity, int n) {
        // Looks a row up by its resource name, so n can run from 1 to 40 as the layout names the
        // rows.
        return activity.findViewById(activity.getResources().getIdentifier("tvSong" + n, "id", activity.getPackageName()));
    }

    @Test
    public void launcherOpensTheSongList() {
        Intent launcher = AppHost.launcherIntent(RuntimeEnvironment.getApplication());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity activity = launch();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(activity.getActionBar().isShowing());
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        // Five items, matching the five ids clicked in checkMenu.
        assertEquals(5, menu.size());
        assertNotNull(menu.findItem(R.id.action_share));
        assertEquals("Ad", ((AdView) activity.findViewById(R.id.adView)).getText().toString());
        for (int n = 1; n <= 40; n++) {
            assertEquals("Song " + n, row(activity, n).getText().toString());
        }
    }

    @Test
    public void eachRowOpensItsSongAndLaterTapsBringInterstitials() {
        MainActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        for (int n = 1; n <= 40; n++) {
            // getNextStartedActivity consumes the recorded intent, so each row is checked against
            // only the intent its own click started.
            row(activity, n).performClick();
            Intent started = shadow.getNextStartedActivity();
            assertEquals(MediaActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(n, started.getIntExtra("xyz.jalvelio.chinesenewyearsongs.MESSAGE", -1));
            // After two taps the counter is 2 and no ad load has begun yet.
            if (n == 2) {
                assertEquals(2, activity.adCounter);
                assertFalse(activity.isLoadingAd);
            } else if (n == 3) {
                // The third tap starts a load; idling the looper finishes it and stores the
                // handle.
                assertTrue(activity.isLoadingAd);
                ShadowLooper.idleMainLooper();
                assertNotNull(activity.interstitialAd);
            } else if (n == 4) {
                // Shown and dismissed: the counter restarts and another ad is on its way.
                assertEquals(0, activity.adCounter);
                // Showing the ad consumes the handle, so it stays null until the next load
                // finishes.
                assertNull(activity.interstitialAd);
                ShadowLooper.idleMainLooper();
                assertNotNull(activity.interstitialAd);
            }
        }
    }

    /**
     * Puts back an interstitial handle that was already shown, and checks that the next tap drops
     * it without resetting the counter.
     */
    @Test
    public void aShownHandleShownAgainIsDropped() {
        MainActivity activity = launch();
        for (int n = 1; n <= 3; n++) {
            row(activity, n).performClick();
        }
        // Three taps reach the load point; idling finishes loading the ad.
        ShadowLooper.idleMainLooper();
        interstitial.InterstitialHandle ad = activity.interstitialAd;
        row(activity, 4).performClick();
        // Tap 4 showed this handle. Putting it back and setting the counter to 2 makes tap 5 try
        // to show it again.
        activity.interstitialAd = ad;
        activity.adCounter = 2;
        row(activity, 5).performClick();
        // The second show fails, so the handle is cleared and the counter stays at 2 instead of
        // restarting.
        assertNull(activity.interstitialAd);
        assertEquals(2, activity.adCounter);
    }

    @Test
    public void menuOfTheSongList() {
        checkMenu(launch());
    }

    @Test
    public void menuOfThePlayer() throws Exception {
        AppHost.registerSongs(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class).putExtra("xyz.jalvelio.chinesenewyearsongs.MESSAGE", 1);
        // The player needs registered song durations to set up, so registerSongs runs first.
        checkMenu(Robolectric.buildActivity(MediaActivity.class, intent).setup().get());
    }

    /**
     * Runs the same menu checks on either activity: it clicks each item through the shadow and
     * inspects the intent that item starts.
     */
    private static void checkMenu(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.action_about);
        Intent about = shadow.getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // Building the about screen from the started intent shows that it can be created.
        Robolectric.buildActivity(AboutActivity.class, about).setup();

        shadow.clickMenuItem(R.id.action_share);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent itself travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_text_1) + STORE_PAGE + activity.getString(R.string.share_text_2),
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Feedback goes out only when an app takes mailto.
        shadow.clickMenuItem(R.id.action_feedback);
        // Before any app handles mailto, clicking feedback starts nothing.
        assertNull(shadow.getNextStartedActivity());
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        handle(mail);
        shadow.clickMenuItem(R.id.action_feedback);
        Intent feedback = shadow.getNextStartedActivity();
        assertEquals(Uri.parse("mailto:"), feedback.getData());
        // The address comes from the email string resource and is the first recipient.
        assertEquals(activity.getString(R.string.email), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Without a store app the store links fall back to the web.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only the web pages resolve at this point, so both items fall back to them.
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)));
        shadow.clickMenuItem(R.id.action_more);
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.action_rate_app);
        assertEquals(STORE_PAGE, shadow.getNextStartedActivity().getDataString());

        // Once the market links also resolve, both items use them in preference to the web.
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=DEVELOPER_ID")));
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=xyz.jalvelio.chinesenewyearsongs")));
        shadow.clickMenuItem(R.id.action_more);
        assertEquals("market://dev?id=DEVELOPER_ID", shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.action_rate_app);
        Intent rate = shadow.getNextStartedActivity();
        assertEquals("market://details?id=xyz.jalvelio.chinesenewyearsongs", rate.getDataString());
        // Masking with the same value checks that every one of those flag bits is set, whatever
        // other flags are also present.
        assertEquals(1207959552, rate.getFlags() & 1207959552);
    }

    /** Lets an app on the device take the intent. */
    private static void handle(Intent intent) {
        // A resolve info naming an activity in another package is enough for the shadow package
        // manager to resolve the intent.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
