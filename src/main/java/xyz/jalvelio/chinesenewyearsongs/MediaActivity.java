/*
 * Plays one of 40 bundled songs, chosen by an integer intent extra, and shows that song's title,
 * lyrics, a seek bar and a countdown of the time left. onCreate binds the views, loads the
 * selected song through loadSong, then attaches transport and repeat listener objects that each
 * receive this activity and reach its public fields. loadSong puts a new player into the static
 * PlayerHolder.player, starts it through startPlayback, sizes the seek bar to the track length and
 * attaches a completion listener. The activity also loads a banner ad, shows an interstitial once
 * a call counter reaches adInterval, and serves an options menu of about, feedback, more apps,
 * share and rate actions. onDestroy releases the shared player and stores a fresh one, so later
 * code always finds a usable instance.
 */
package xyz.jalvelio.chinesenewyearsongs;

import app.listeners.MediaAdEventListener;
import app.listeners.PreviousTrackClickListener;
import app.listeners.PlayClickListener;
import app.listeners.PauseClickListener;
import app.listeners.NextTrackClickListener;
import app.listeners.RepeatOffClickListener;
import app.listeners.RepeatOnClickListener;
import app.listeners.MediaCompletionListener;
import app.listeners.ComponentProvider;
import app.listeners.MediaAdCallback;
import app.listeners.SeekBarUpdater;
import app.listeners.PlayerHolder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import app.ads.AdsInitializer;

import java.util.concurrent.TimeUnit;

import adsbase.AdLoadError;
import adsbase.AdLoadRequest;

import interstitial.InterstitialHandle;
import interstitial.InterstitialLoadListener;

public final class MediaActivity extends Activity {
    /**
     * Banner view that receives a default ad request in onCreate, after the ads initializer is
     * started.
     */
    public AdView adView;
    public ImageView nextButton;
    /**
     * Counts maybeShowInterstitial calls made below adInterval; this file only increments it, up
     * to adInterval.
     */
    public int adCounter;
    /**
     * Null until an interstitial load succeeds; a failed load sets it back to null.
     */
    public InterstitialHandle interstitialAd;
    /**
     * Length of the current track in milliseconds, read after playback starts in loadSong; it is
     * both the seek bar maximum and the base for the remaining-time countdown.
     */
    public int duration;
    /**
     * Song number in the range 1 to 40 that picks both the raw audio resource and the title and
     * lyrics strings.
     */
    public int currentSong;
    /**
     * Seek bar refresh task, rebuilt on each startPlayback call and posted on handler.
     */
    public SeekBarUpdater progressRunnable;
    public boolean isActive;
    /**
     * Number of counted calls needed before maybeShowInterstitial begins loading and showing an
     * interstitial; fixed at 2 by the constructor.
     */
    public final int adInterval;
    /**
     * True while an interstitial request is in flight, so repeated calls past the threshold start
     * no second load.
     */
    public boolean isAdLoading;
    /**
     * Handler that runs the refresh task; startPlayback replaces it with a new instance each time
     * it runs.
     */
    public Handler handler;
    public SeekBar seekBar;
    public int songCount;
    public static final int NO_SONG = 0;
    /**
     * Gate for scheduling the first seek bar refresh; starts true and is cleared on back press and
     * on destroy.
     */
    public boolean progressUpdating;
    public boolean repeatEnabled;

    /**
     * Defaults to song 1 with progress updates enabled, so a launch without the song extra still
     * plays the first track.
     */
    public MediaActivity() {
        super();
        this.progressUpdating =true;
        this.currentSong =1;
        this.songCount =40;
        this.adInterval =2;
    }

    /**
     * Formats milliseconds as zero-padded minutes and seconds. For example, 125000 ms gives 2
     * minutes and 125 seconds, 125 mod 60 is 5, and the result is "02:05". Any whole hours are
     * dropped.
     */
    public static final String formatTime(int millis) {
        // The modulo 60 keeps only the minutes within the current hour, so 3725000 ms (1 h 2 min 5
        // s) also prints as "02:05".
        final long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1L);
        final long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1L);
        return String.format("%02d:%02d", minutes, seconds);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Cleared so that any later startPlayback call on this activity skips scheduling the seek
        // bar refresh.
        this.progressUpdating =false;
        // The player is only paused here, not released; release happens in onDestroy.
        if (PlayerHolder.player.isPlaying())
            PlayerHolder.player.pause();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Locks the screen to portrait before the layout is inflated.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The content view must be set before any findViewById call below, or those lookups find
        // no views.
        this.setContentView(R.layout.activity_media);
        // The ads initializer is started before the banner's first request is issued.
        AdsInitializer.start(this, new MediaAdEventListener());
        this.adView = (AdView) this.findViewById(R.id.adView);
        // The banner request is built from a default builder, with no extra targeting.
        final AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        this.adView.loadRequest(adRequest);
        final TextView tvPlaying = (TextView) this.findViewById(R.id.tvPlaying);
        final TextView tvLyrics = (TextView) this.findViewById(R.id.tvLyrics);
        final ImageView buttonPrevious = (ImageView) this.findViewById(R.id.ivPrevious);
        final ImageView buttonPlay = (ImageView) this.findViewById(R.id.ivPlay);
        final ImageView buttonPause = (ImageView) this.findViewById(R.id.ivPause);
        final ImageView buttonRepeatOff = (ImageView) this.findViewById(R.id.ivRepeatOff);
        final ImageView buttonRepeatOn = (ImageView) this.findViewById(R.id.ivRepeatOn);
        final TextView tvCountdown = (TextView) this.findViewById(R.id.tvCountdown);
        // Unlike the other controls, the next button and seek bar are kept in fields rather than
        // locals.
        this.nextButton = (ImageView) this.findViewById(R.id.ivNext);
        this.seekBar = (SeekBar) this.findViewById(R.id.seekBar);
        // The song number comes from the launching intent and defaults to 1 when the extra is
        // absent. Each case from 1 to 40 shows the title, records the number and calls loadSong.
        // loadSong writes the same title again, together with the lyrics and the countdown.
        switch (this.getIntent().getIntExtra("xyz.jalvelio.chinesenewyearsongs.MESSAGE", 1)) {
            // A number outside 1 to 40 shows an error toast and error text in the lyrics area and
            // loads no song, so currentSong stays at its default of 1 and the shared player is
            // left as it was.
            default:
                final String string = this.getString(R.string.error);
                Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
                tvLyrics.setText(this.getString(R.string.error));
                break;
            case 40:
                tvPlaying.setText(this.getString(R.string.song_name_40));
                this.currentSong =40;
                // The arguments go in the order seek bar, countdown, title, lyrics, song;
                // loadSong's parameters textView, textView2 and textView3 take the countdown,
                // title and lyrics in that order.
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 39:
                tvPlaying.setText(this.getString(R.string.song_name_39));
                this.currentSong =39;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 38:
                tvPlaying.setText(this.getString(R.string.song_name_38));
                this.currentSong =38;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 37:
                tvPlaying.setText(this.getString(R.string.song_name_37));
                this.currentSong =37;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 36:
                tvPlaying.setText(this.getString(R.string.song_name_36));
                this.currentSong =36;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 35:
                tvPlaying.setText(this.getString(R.string.song_name_35));
                this.currentSong =35;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 34:
                tvPlaying.setText(this.getString(R.string.song_name_34));
                this.currentSong =34;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 33:
                tvPlaying.setText(this.getString(R.string.song_name_33));
                this.currentSong =33;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 32:
                tvPlaying.setText(this.getString(R.string.song_name_32));
                this.currentSong =32;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 31:
                tvPlaying.setText(this.getString(R.string.song_name_31));
                this.currentSong =31;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 30:
                tvPlaying.setText(this.getString(R.string.song_name_30));
                this.currentSong =30;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 29:
                tvPlaying.setText(this.getString(R.string.song_name_29));
                this.currentSong =29;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 28:
                tvPlaying.setText(this.getString(R.string.song_name_28));
                this.currentSong =28;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 27:
                tvPlaying.setText(this.getString(R.string.song_name_27));
                this.currentSong =27;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 26:
                tvPlaying.setText(this.getString(R.string.song_name_26));
                this.currentSong =26;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 25:
                tvPlaying.setText(this.getString(R.string.song_name_25));
                this.currentSong =25;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 24:
                tvPlaying.setText(this.getString(R.string.song_name_24));
                this.currentSong =24;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 23:
                tvPlaying.setText(this.getString(R.string.song_name_23));
                this.currentSong =23;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 22:
                tvPlaying.setText(this.getString(R.string.song_name_22));
                this.currentSong =22;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 21:
                tvPlaying.setText(this.getString(R.string.song_name_21));
                this.currentSong =21;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 20:
                tvPlaying.setText(this.getString(R.string.song_name_20));
                this.currentSong =20;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 19:
                tvPlaying.setText(this.getString(R.string.song_name_19));
                this.currentSong =19;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 18:
                tvPlaying.setText(this.getString(R.string.song_name_18));
                this.currentSong =18;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 17:
                tvPlaying.setText(this.getString(R.string.song_name_17));
                this.currentSong =17;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 16:
                tvPlaying.setText(this.getString(R.string.song_name_16));
                this.currentSong =16;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 15:
                tvPlaying.setText(this.getString(R.string.song_name_15));
                this.currentSong =15;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 14:
                tvPlaying.setText(this.getString(R.string.song_name_14));
                this.currentSong =14;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 13:
                tvPlaying.setText(this.getString(R.string.song_name_13));
                this.currentSong =13;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 12:
                tvPlaying.setText(this.getString(R.string.song_name_12));
                this.currentSong =12;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 11:
                tvPlaying.setText(this.getString(R.string.song_name_11));
                this.currentSong =11;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 10:
                tvPlaying.setText(this.getString(R.string.song_name_10));
                this.currentSong =10;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 9:
                tvPlaying.setText(this.getString(R.string.song_name_9));
                this.currentSong =9;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 8:
                tvPlaying.setText(this.getString(R.string.song_name_8));
                this.currentSong =8;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 7:
                tvPlaying.setText(this.getString(R.string.song_name_7));
                this.currentSong =7;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 6:
                tvPlaying.setText(this.getString(R.string.song_name_6));
                this.currentSong =6;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 5:
                tvPlaying.setText(this.getString(R.string.song_name_5));
                this.currentSong =5;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 4:
                tvPlaying.setText(this.getString(R.string.song_name_4));
                this.currentSong =4;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 3:
                tvPlaying.setText(this.getString(R.string.song_name_3));
                this.currentSong =3;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 2:
                tvPlaying.setText(this.getString(R.string.song_name_2));
                this.currentSong =2;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
            case 1:
                tvPlaying.setText(this.getString(R.string.song_name_1));
                this.currentSong =1;
                this.loadSong(this.seekBar, tvCountdown, tvPlaying, tvLyrics, this.currentSong);
                break;
        }
        // Previous and next receive the same countdown, title and lyrics views that loadSong
        // fills, so a track change can redraw them, plus both the play and the pause icons.
        buttonPrevious.setOnClickListener(new PreviousTrackClickListener(this, tvCountdown, tvPlaying, tvLyrics, buttonPlay, buttonPause));
        // Play and pause each receive both icons, so either handler can reach the other control.
        buttonPlay.setOnClickListener(new PlayClickListener(this, buttonPlay, buttonPause));
        buttonPause.setOnClickListener(new PauseClickListener(this, buttonPlay, buttonPause));

        this.nextButton.setOnClickListener(new NextTrackClickListener(this, tvCountdown, tvPlaying, tvLyrics, buttonPlay, buttonPause));
        // The "repeat on" icon switches repeat off and the "repeat off" icon switches it on.
        buttonRepeatOn.setOnClickListener(new RepeatOffClickListener(this, buttonRepeatOn, buttonRepeatOff));
        buttonRepeatOff.setOnClickListener(new RepeatOnClickListener(this, buttonRepeatOn, buttonRepeatOff));
        // The countdown is refreshed on every progress change, whether the change comes from a
        // drag or from code that sets the progress.
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                // Shows the time left, not the time played. For example, with a duration of 180000
                // and progress 45000, the difference 135000 prints as "02:15".
                tvCountdown.setText(MediaActivity.formatTime(MediaActivity.this.duration - progress));
            }

            @Override
            public final void onStartTrackingTouch(final SeekBar seekBar) {
            }

            @Override
            public final void onStopTrackingTouch(final SeekBar seekBar) {
                // Seeking waits until the finger lifts, so a drag issues one seek rather than one
                // per step. The seek bar's maximum is the duration in milliseconds, so the
                // progress value is passed straight through as the target position.
                final int progress = seekBar.getProgress();
                PlayerHolder.player.seekTo(progress);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops further seek bar refresh scheduling before the player is torn down.
        this.progressUpdating =false;
        // The pause happens only while audio is actually playing, just before release.
        if (PlayerHolder.player.isPlaying()) {
            PlayerHolder.player.pause();
        }
        // Releasing drops the completion listener that holds this screen; the next screen starts
        // from a fresh player.
        PlayerHolder.player.release();
        // Storing a new instance keeps PlayerHolder.player non-null for any code that calls
        // methods on it after this screen is gone.
        PlayerHolder.player = new MediaPlayer();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Menu dispatch: each handled action returns true, and any id not listed falls through to
        // the superclass.
        final int itemId = menuItem.getItemId();
        // The toolbar home item behaves exactly like the back button, including the pause and the
        // stop of progress updates.
        if (itemId == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else if (itemId != R.id.action_about) {
            if (itemId != R.id.action_feedback) {
                if (itemId != R.id.action_more) {
                    if (itemId != R.id.action_share) {
                        if (itemId != R.id.action_rate_app) {
                            // Ids this screen does not handle go to the default handling.
                            return super.onOptionsItemSelected(menuItem);
                        }
                        Intent rateIntent;
                        try {
                            // Tries the store app's own URI scheme first. If no installed app
                            // handles it, startActivity throws ActivityNotFoundException and the
                            // catch opens the store's web page for the same package instead.
                            rateIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.getPackageName()));
                            // These flags apply only to the store-app intent; the web fallback
                            // below is started without them.
                            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            this.startActivity(rateIntent);
                        } catch (final ActivityNotFoundException ex) {
                            // The web fallback has no catch of its own, so a device with no
                            // browser would still throw here.
                            rateIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
                            this.startActivity(rateIntent);
                        }
                        return true;
                    }
                    // The share text is share_text_1, then the store web link for this package,
                    // then share_text_2, joined with no separators added.
                    final String storeLink = "http://play.google.com/store/apps/details?id=" + this.getPackageName();
                    final Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", this.getResources().getText(R.string.share_text_1) + storeLink + this.getResources().getText(R.string.share_text_2));
                    intent.setType("text/plain");
                    // A chooser is always shown, even when only one app can take plain text.
                    final Intent chooser = Intent.createChooser(intent, this.getResources().getText(R.string.share_intent));
                    this.startActivity(chooser);
                    return true;
                }
                try {
                    // Same pattern as the rate action: the store app scheme first, then the web
                    // page if no app handles that scheme.
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=DEVELOPER_ID")));
                } catch (final ActivityNotFoundException ex2) {
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                }
                return true;
            } else {
                final Intent intent2 = new Intent();
                // SENDTO with a bare mailto: URI limits matching to email apps, while the address,
                // subject and body travel as extras read from string resources.
                intent2.setAction("android.intent.action.SENDTO");
                intent2.setData(Uri.parse("mailto:"));
                intent2.putExtra("android.intent.extra.EMAIL", new String[]{this.getResources().getString(R.string.email)});
                intent2.putExtra("android.intent.extra.SUBJECT", this.getResources().getString(R.string.email_subject));
                intent2.putExtra("android.intent.extra.TEXT", this.getResources().getString(R.string.email_body));
                // The intent is started only when some app can handle it. Otherwise nothing
                // happens, yet the item still counts as handled.
                if (intent2.resolveActivity(this.getPackageManager()) != null) {
                    this.startActivity(intent2);
                }
                return true;
            }
        } else {
            // Opens the about screen inside this app.
            this.startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater menuInflater = this.getMenuInflater();
        // Inflates the actions menu; returning true lets it be displayed.
        menuInflater.inflate(R.menu.actions, menu);
        return true;
    }

    /**
     * Switches the shared player to the given song, fills the title and lyrics views, starts
     * playback, then sizes the seek bar and countdown to the new track. textView is the countdown,
     * textView2 the title and textView3 the lyrics. Raw resource names are zero-padded for songs 1
     * to 9 (for example s09), while the string ids are not (song_name_9).
     */
    public final void loadSong(final SeekBar seekBar, final TextView textView, final TextView textView2, final TextView textView3, final int currentSong) {
        // A player that is playing is paused and reset before its replacement is created; a paused
        // or idle player goes into the switch as it is.
        if (PlayerHolder.player.isPlaying()) {
            PlayerHolder.player.pause();
            PlayerHolder.player.reset();
        }
        // A number outside 1 to 40 matches no case, so the views and the player stay unchanged and
        // the steps after the switch run on the player already held.
        switch (currentSong) {
            case 40:
                // The old player, this context, the raw resource id and a call description go to
                // ComponentProvider.replacePlayer, and the player it returns becomes the shared
                // one that every listener reads.
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s40, "create(this, R.raw.s40)");
                textView3.setText(this.getString(R.string.song_lyrics_40));
                textView2.setText(this.getString(R.string.song_name_40));
                break;
            case 39:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s39, "create(this, R.raw.s39)");
                textView3.setText(this.getString(R.string.song_lyrics_39));
                textView2.setText(this.getString(R.string.song_name_39));
                break;
            case 38:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s38, "create(this, R.raw.s38)");
                textView3.setText(this.getString(R.string.song_lyrics_38));
                textView2.setText(this.getString(R.string.song_name_38));
                break;
            case 37:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s37, "create(this, R.raw.s37)");
                textView3.setText(this.getString(R.string.song_lyrics_37));
                textView2.setText(this.getString(R.string.song_name_37));
                break;
            case 36:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s36, "create(this, R.raw.s36)");
                textView3.setText(this.getString(R.string.song_lyrics_36));
                textView2.setText(this.getString(R.string.song_name_36));
                break;
            case 35:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s35, "create(this, R.raw.s35)");
                textView3.setText(this.getString(R.string.song_lyrics_35));
                textView2.setText(this.getString(R.string.song_name_35));
                break;
            case 34:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s34, "create(this, R.raw.s34)");
                textView3.setText(this.getString(R.string.song_lyrics_34));
                textView2.setText(this.getString(R.string.song_name_34));
                break;
            case 33:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s33, "create(this, R.raw.s33)");
                textView3.setText(this.getString(R.string.song_lyrics_33));
                textView2.setText(this.getString(R.string.song_name_33));
                break;
            case 32:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s32, "create(this, R.raw.s32)");
                textView3.setText(this.getString(R.string.song_lyrics_32));
                textView2.setText(this.getString(R.string.song_name_32));
                break;
            case 31:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s31, "create(this, R.raw.s31)");
                textView3.setText(this.getString(R.string.song_lyrics_31));
                textView2.setText(this.getString(R.string.song_name_31));
                break;
            case 30:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s30, "create(this, R.raw.s30)");
                textView3.setText(this.getString(R.string.song_lyrics_30));
                textView2.setText(this.getString(R.string.song_name_30));
                break;
            case 29:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s29, "create(this, R.raw.s29)");
                textView3.setText(this.getString(R.string.song_lyrics_29));
                textView2.setText(this.getString(R.string.song_name_29));
                break;
            case 28:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s28, "create(this, R.raw.s28)");
                textView3.setText(this.getString(R.string.song_lyrics_28));
                textView2.setText(this.getString(R.string.song_name_28));
                break;
            case 27:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s27, "create(this, R.raw.s27)");
                textView3.setText(this.getString(R.string.song_lyrics_27));
                textView2.setText(this.getString(R.string.song_name_27));
                break;
            case 26:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s26, "create(this, R.raw.s26)");
                textView3.setText(this.getString(R.string.song_lyrics_26));
                textView2.setText(this.getString(R.string.song_name_26));
                break;
            case 25:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s25, "create(this, R.raw.s25)");
                textView3.setText(this.getString(R.string.song_lyrics_25));
                textView2.setText(this.getString(R.string.song_name_25));
                break;
            case 24:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s24, "create(this, R.raw.s24)");
                textView3.setText(this.getString(R.string.song_lyrics_24));
                textView2.setText(this.getString(R.string.song_name_24));
                break;
            case 23:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s23, "create(this, R.raw.s23)");
                textView3.setText(this.getString(R.string.song_lyrics_23));
                textView2.setText(this.getString(R.string.song_name_23));
                break;
            case 22:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s22, "create(this, R.raw.s22)");
                textView3.setText(this.getString(R.string.song_lyrics_22));
                textView2.setText(this.getString(R.string.song_name_22));
                break;
            case 21:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s21, "create(this, R.raw.s21)");
                textView3.setText(this.getString(R.string.song_lyrics_21));
                textView2.setText(this.getString(R.string.song_name_21));
                break;
            case 20:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s20, "create(this, R.raw.s20)");
                textView3.setText(this.getString(R.string.song_lyrics_20));
                textView2.setText(this.getString(R.string.song_name_20));
                break;
            case 19:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s19, "create(this, R.raw.s19)");
                textView3.setText(this.getString(R.string.song_lyrics_19));
                textView2.setText(this.getString(R.string.song_name_19));
                break;
            case 18:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s18, "create(this, R.raw.s18)");
                textView3.setText(this.getString(R.string.song_lyrics_18));
                textView2.setText(this.getString(R.string.song_name_18));
                break;
            case 17:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s17, "create(this, R.raw.s17)");
                textView3.setText(this.getString(R.string.song_lyrics_17));
                textView2.setText(this.getString(R.string.song_name_17));
                break;
            case 16:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s16, "create(this, R.raw.s16)");
                textView3.setText(this.getString(R.string.song_lyrics_16));
                textView2.setText(this.getString(R.string.song_name_16));
                break;
            case 15:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s15, "create(this, R.raw.s15)");
                textView3.setText(this.getString(R.string.song_lyrics_15));
                textView2.setText(this.getString(R.string.song_name_15));
                break;
            case 14:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s14, "create(this, R.raw.s14)");
                textView3.setText(this.getString(R.string.song_lyrics_14));
                textView2.setText(this.getString(R.string.song_name_14));
                break;
            case 13:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s13, "create(this, R.raw.s13)");
                textView3.setText(this.getString(R.string.song_lyrics_13));
                textView2.setText(this.getString(R.string.song_name_13));
                break;
            case 12:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s12, "create(this, R.raw.s12)");
                textView3.setText(this.getString(R.string.song_lyrics_12));
                textView2.setText(this.getString(R.string.song_name_12));
                break;
            case 11:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s11, "create(this, R.raw.s11)");
                textView3.setText(this.getString(R.string.song_lyrics_11));
                textView2.setText(this.getString(R.string.song_name_11));
                break;
            case 10:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s10, "create(this, R.raw.s10)");
                textView3.setText(this.getString(R.string.song_lyrics_10));
                textView2.setText(this.getString(R.string.song_name_10));
                break;
            case 9:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s09, "create(this, R.raw.s09)");
                textView3.setText(this.getString(R.string.song_lyrics_9));
                textView2.setText(this.getString(R.string.song_name_9));
                break;
            case 8:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s08, "create(this, R.raw.s08)");
                textView3.setText(this.getString(R.string.song_lyrics_8));
                textView2.setText(this.getString(R.string.song_name_8));
                break;
            case 7:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s07, "create(this, R.raw.s07)");
                textView3.setText(this.getString(R.string.song_lyrics_7));
                textView2.setText(this.getString(R.string.song_name_7));
                break;
            case 6:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s06, "create(this, R.raw.s06)");
                textView3.setText(this.getString(R.string.song_lyrics_6));
                textView2.setText(this.getString(R.string.song_name_6));
                break;
            case 5:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s05, "create(this, R.raw.s05)");
                textView3.setText(this.getString(R.string.song_lyrics_5));
                textView2.setText(this.getString(R.string.song_name_5));
                break;
            case 4:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s04, "create(this, R.raw.s04)");
                textView3.setText(this.getString(R.string.song_lyrics_4));
                textView2.setText(this.getString(R.string.song_name_4));
                break;
            case 3:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s03, "create(this, R.raw.s03)");
                textView3.setText(this.getString(R.string.song_lyrics_3));
                textView2.setText(this.getString(R.string.song_name_3));
                break;
            case 2:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s02, "create(this, R.raw.s02)");
                textView3.setText(this.getString(R.string.song_lyrics_2));
                textView2.setText(this.getString(R.string.song_name_2));
                break;
            case 1:
                PlayerHolder.player = ComponentProvider.replacePlayer(PlayerHolder.player, this, R.raw.s01, "create(this, R.raw.s01)");
                textView3.setText(this.getString(R.string.song_lyrics_1));
                textView2.setText(this.getString(R.string.song_name_1));
                break;
        }
        // Playback starts before the duration is read, and the seek bar refresh is scheduled from
        // startPlayback.
        this.startPlayback();
        // The field is updated only here, after the switch, so callers may pass a new number and
        // rely on loadSong to record it.
        this.currentSong = currentSong;
        // Milliseconds; the seek bar uses the same unit, so one progress step equals one
        // millisecond.
        this.duration = PlayerHolder.player.getDuration();
        PlayerHolder.player.getCurrentPosition();
        seekBar.setMax(this.duration);
        // The countdown starts at the full track length, since nothing has played yet.
        textView.setText(formatTime(this.duration));
        // A completion listener is attached on every load, because each load may install a
        // different player object.
        PlayerHolder.player.setOnCompletionListener(new MediaCompletionListener(this, seekBar));
    }

    /**
     * Shows an interstitial only after adInterval counted calls. With adInterval 2, the first two
     * calls raise adCounter from 0 to 1 and then to 2. The third call starts a load, and that call
     * or a later one displays the ad once the load has stored it. This method never lowers the
     * counter, so once the threshold is reached each later call tries to load or display.
     */
    public final void maybeShowInterstitial() {
        final int adCounter = this.adCounter;
        if (adCounter >= this.adInterval) {
            // Starts a load only when none is in flight and no ad is already held, which prevents
            // duplicate requests while one is pending.
            if (!this.isAdLoading && this.interstitialAd == null) {
                this.isAdLoading = true;
                this.loadInterstitialAd();
            }
            // The field is read again after the load request, since only the load listener assigns
            // it. Until a load succeeds this branch shows nothing.
            final InterstitialHandle interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                // The display callback is set before display, so it is in place for the events of
                // this showing.
                interstitialAd.setDisplayCallback(new MediaAdCallback(this));
                final InterstitialHandle interstitialAd2 = this.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.display(this);
                }
            }
        } else {
            this.adCounter = adCounter + 1;
        }
    }

    /**
     * Requests an interstitial for the ad unit id held in the string resources. The listener
     * writes the result into interstitialAd and clears isAdLoading on either outcome.
     */
    public final void loadInterstitialAd() {
        final AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        final String string = this.getResources().getString(R.string.interstitial_ad_unit_id);
        InterstitialHandle.load(this, string, adRequest, new InterstitialLoadListener() {
            @Override
            public final void onLoaded(final Object o) {
                // The loaded object is cast to InterstitialHandle before being stored, so the
                // display path in maybeShowInterstitial can find it.
                final InterstitialHandle interstitialAd = (InterstitialHandle) o;
                MediaActivity.this.interstitialAd = interstitialAd;
                // Clearing the flag allows maybeShowInterstitial to request again later, if the
                // stored ad is ever set back to null.
                MediaActivity.this.isAdLoading = false;
            }

            @Override
            public final void onLoadFailed(final AdLoadError error) {
                // On failure both fields are cleared, so the next call past the threshold starts a
                // fresh load.
                MediaActivity.this.interstitialAd = null;
                MediaActivity.this.isAdLoading = false;
            }
        });
    }

    /**
     * Starts the shared player and arms the seek bar refresh. loadSong calls it after installing a
     * new player, and it depends on PlayerHolder.player already holding a prepared track.
     */
    public final void startPlayback() {
        PlayerHolder.player.start();
        // Looping is turned off so playback ends at the end of the track, which is when the player
        // calls its completion listener; a looping player does not call it.
        PlayerHolder.player.setLooping(false);
        // A new refresh task and a new handler are made on every call; the previous handler is
        // replaced in the field.
        this.progressRunnable = new SeekBarUpdater(this);
        final Handler handler = this.handler = new Handler();
        // The first seek bar refresh is only scheduled while progress updates are enabled.
        if (this.progressUpdating) {
            handler.postDelayed(this.progressRunnable, 1000L);
        }
    }


}
