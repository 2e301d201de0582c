/*
 * Tests the player activity opened with a song number extra. It covers what the activity shows,
 * and how its controls drive the MediaPlayer in PlayerHolder. It also covers how the seek bar and
 * countdown follow playback as the main looper advances, and how next taps lead to interstitial
 * ads. Before each test, song durations are registered and a fresh MediaPlayer is placed in
 * PlayerHolder. open() builds and sets up the activity, and view() and text() read its widgets.
 */
package xyz.jalvelio.chinesenewyearsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.listeners.PlayerHolder;

import interstitial.InterstitialHandle;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public final class MediaActivityTest {
    /**
     * Kept so a test can drive later lifecycle steps such as pause, stop and destroy.
     */
    private ActivityController<MediaActivity> controller;
    private MediaActivity activity;

    @Before
    public void registerSongs() throws Exception {
        AppHost.registerSongs(RuntimeEnvironment.getApplication());
        // PlayerHolder.player is static, so a fresh player here keeps one test's playback state
        // out of the next.
        PlayerHolder.player = new MediaPlayer();
    }

    private void open(int song) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class);
        intent.putExtra("xyz.jalvelio.chinesenewyearsongs.MESSAGE", song);
        controller = Robolectric.buildActivity(MediaActivity.class, intent).setup();
        activity = controller.get();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The song WAV lasts 2 + n % 3 seconds. */
    private static int durationOf(int song) {
        // For example, song 7 gives (2 + 1) * 1000 = 3000 ms, song 40 also gives 3000, and song 5
        // gives (2 + 2) * 1000 = 4000.
        return (2 + song % 3) * 1000;
    }

    @Test
    public void playerShowsAndPlaysTheSong() {
        open(7);
        assertEquals("Song 7", text(R.id.tvPlaying));
        assertEquals("Lyrics of song 7", text(R.id.tvLyrics));
        assertTrue(PlayerHolder.player.isPlaying());
        String uri = "android.resource://" + activity.getPackageName() + "/" + R.raw.s07;
        assertEquals(DataSource.toDataSource(uri), shadowOf(PlayerHolder.player).getDataSource());
        // The seek bar's maximum is the song length in milliseconds.
        assertEquals(durationOf(7), activity.seekBar.getMax());
        // The countdown shows the time left: 3000 ms reads as 00:03 at the start.
        assertEquals("00:03", text(R.id.tvCountdown));

        // Advancing the main looper clock by one second lets the progress updater move the bar to
        // 1000.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(1000, activity.seekBar.getProgress());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(2000, activity.seekBar.getProgress());
    }

    @Test
    public void pauseAndPlaySwapThePlayerAndTheIcons() {
        open(1);
        view(R.id.ivPause).performClick();
        assertFalse(PlayerHolder.player.isPlaying());
        assertEquals(View.VISIBLE, view(R.id.ivPlay).getVisibility());
        assertEquals(View.GONE, view(R.id.ivPause).getVisibility());

        view(R.id.ivPlay).performClick();
        assertTrue(PlayerHolder.player.isPlaying());
        assertEquals(View.GONE, view(R.id.ivPlay).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.ivPause).getVisibility());
    }

    @Test
    public void nextAndPreviousWrapAndLoadTheNewSong() {
        // Song 40 is the last one, so next must wrap to 1, and previous from 1 must go back to 40.
        open(40);
        // Pausing and moving the bar first shows that loading a new song resets the progress, the
        // play and pause icons, and playback.
        view(R.id.ivPause).performClick();
        activity.seekBar.setProgress(1500);
        view(R.id.ivNext).performClick();
        assertEquals(1, activity.currentSong);
        assertEquals("Song 1", text(R.id.tvPlaying));
        assertEquals("Lyrics of song 1", text(R.id.tvLyrics));
        assertTrue(PlayerHolder.player.isPlaying());
        assertEquals(View.VISIBLE, view(R.id.ivPause).getVisibility());
        assertEquals(View.GONE, view(R.id.ivPlay).getVisibility());
        assertEquals(0, activity.seekBar.getProgress());

        view(R.id.ivPrevious).performClick();
        assertEquals(40, activity.currentSong);
        assertEquals("Song 40", text(R.id.tvPlaying));
        view(R.id.ivPrevious).performClick();
        assertEquals(39, activity.currentSong);
        view(R.id.ivNext).performClick();
        assertEquals(40, activity.currentSong);
        // The maximum follows the new song's length: 3000 for song 40.
        assertEquals(durationOf(40), activity.seekBar.getMax());
    }

    @Test
    public void songEndRepeatsWithRepeatOnAndMovesOnWithRepeatOff() {
        open(5);
        // Tapping the repeat-off icon turns repeat on and swaps the two icons.
        view(R.id.ivRepeatOff).performClick();
        assertTrue(activity.repeatEnabled);
        assertEquals(View.VISIBLE, view(R.id.ivRepeatOn).getVisibility());
        assertEquals(View.GONE, view(R.id.ivRepeatOff).getVisibility());
        // Running past the 4000 ms of song 5 reaches the end of the song; with repeat on, the same
        // song plays again.
        ShadowLooper.idleMainLooper(durationOf(5) + 100, TimeUnit.MILLISECONDS);
        assertEquals(5, activity.currentSong);
        assertTrue(PlayerHolder.player.isPlaying());

        view(R.id.ivRepeatOn).performClick();
        assertFalse(activity.repeatEnabled);
        assertEquals(View.VISIBLE, view(R.id.ivRepeatOff).getVisibility());
        // With repeat off, the end of the song moves on to song 6 and starts it.
        ShadowLooper.idleMainLooper(durationOf(5) + 100, TimeUnit.MILLISECONDS);
        assertEquals(6, activity.currentSong);
        assertEquals("Song 6", text(R.id.tvPlaying));
        assertTrue(PlayerHolder.player.isPlaying());
    }

    @Test
    public void seekingUpdatesTheCountdownAndLettingGoSeeksThePlayer() {
        open(2);
        SeekBar seekBar = activity.seekBar;
        // Song 2 lasts 4000 ms. At 1000 there are 3000 ms left, shown as 00:03. At 2500 there are
        // 1500 ms left, shown as 00:01, so partial seconds are dropped.
        seekBar.setProgress(1000);
        assertEquals("00:03", text(R.id.tvCountdown));
        seekBar.setProgress(2500);
        assertEquals("00:01", text(R.id.tvCountdown));
        // Letting go of the thumb is simulated by calling the listener directly, and the player
        // position is checked after the looper runs.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        ShadowLooper.idleMainLooper();
        assertEquals(2500, PlayerHolder.player.getCurrentPosition());
    }

    @Test
    public void backAndDestroyStopUpdatesAndPauseThePlayer() {
        open(3);
        // Back stops the progress updates and pauses playback; advancing a second shows that the
        // bar stays at 0.
        activity.onBackPressed();
        assertFalse(activity.progressUpdating);
        assertFalse(PlayerHolder.player.isPlaying());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(0, activity.seekBar.getProgress());

        open(4);
        // Destroy, reached through pause and stop, must also leave the updates off and the player
        // paused.
        controller.pause().stop().destroy();
        assertFalse(activity.progressUpdating);
        assertFalse(PlayerHolder.player.isPlaying());
    }

    @Test
    public void unknownSongShowsTheError() {
        // Song 41 is past the 40 songs, so the error string fills the lyrics and also appears as a
        // toast.
        open(41);
        assertEquals(activity.getString(R.string.error), text(R.id.tvLyrics));
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialsLoadShowAndDrop() {
        open(10);
        view(R.id.ivNext).performClick();
        view(R.id.ivNext).performClick();
        // Two next taps raise the counter to 2 without starting a load.
        assertEquals(2, activity.adCounter);
        assertFalse(activity.isAdLoading);
        // The third tap starts loading; the handle stays null until the looper completes the load.
        view(R.id.ivNext).performClick();
        assertTrue(activity.isAdLoading);
        assertNull(activity.interstitialAd);
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.interstitialAd);
        assertFalse(activity.isAdLoading);

        // Shown and dismissed: the counter restarts and the next ad loads.
        InterstitialHandle shown = activity.interstitialAd;
        // This tap shows the loaded ad, and the saved reference lets the test reuse that handle
        // below.
        view(R.id.ivNext).performClick();
        assertEquals(0, activity.adCounter);
        assertNull(activity.interstitialAd);
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.interstitialAd);

        // A handle shown twice fails to show and is dropped, the counter kept.
        activity.interstitialAd = shown;
        activity.adCounter = 2;
        // With the counter at 2, this tap tries to show the stale handle again.
        view(R.id.ivNext).performClick();
        assertNull(activity.interstitialAd);
        assertEquals(2, activity.adCounter);
    }
}
