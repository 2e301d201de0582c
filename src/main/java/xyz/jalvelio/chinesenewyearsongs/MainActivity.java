/*
 * Main screen of a song list app. onCreate locks portrait orientation, starts the ads SDK, loads a
 * banner, and attaches a click listener object to each of forty song text views, passing this
 * activity and, for most listeners, a 0 or 1 argument. playSong opens MediaActivity with an int
 * message. maybeShowInterstitial counts its calls and, from the third call on, loads or shows an
 * interstitial, using fields that loadInterstitial's callback fills in. The options menu opens an
 * about screen, a feedback email, store pages or a share chooser.
 */
package xyz.jalvelio.chinesenewyearsongs;

import app.listeners.ActionClickListenerA;
import app.listeners.ActionClickListenerB;
import app.listeners.ActionClickListenerC;
import app.listeners.ActionClickListenerD;
import app.listeners.ActionClickListenerE;
import app.listeners.ActionClickListenerF;
import app.listeners.ActionClickListenerG;
import app.listeners.ActionClickListenerH;
import app.listeners.ActionClickListenerI;
import app.listeners.ActionClickListenerJ;
import app.listeners.ActionClickListenerK;
import app.listeners.ActionClickListenerL;
import app.listeners.MainAdCallback;
import app.listeners.MainEventListener;
import app.listeners.OptionClickListenerA;
import app.listeners.OptionClickListenerB;
import app.listeners.OptionClickListenerC;
import app.listeners.OptionClickListenerD;
import app.listeners.OptionClickListenerE;
import app.listeners.OptionClickListenerF;
import app.listeners.OptionClickListenerG;
import app.listeners.OptionClickListenerH;
import app.listeners.OptionClickListenerI;
import app.listeners.SongOpenListenerV;
import app.listeners.SongOpenListenerW;
import app.listeners.SongOpenListenerX;
import app.listeners.SongOpenListenerY;
import app.listeners.SongOpenListenerZ;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import app.ads.AdsInitializer;

import adsbase.AdLoadError;
import adsbase.AdLoadRequest;

import interstitial.InterstitialHandle;
import interstitial.InterstitialLoadListener;

public final class MainActivity extends Activity {
    /**
     * This is the int given to half of the twenty-eight listeners that take one; the other half
     * get the literal 1.
     */
    public static final int DEFAULT_VALUE = 0;
    public AdView adView;
    /**
     * Counts maybeShowInterstitial calls made below the threshold. The ad branch returns before
     * the increment, so the count stops at adInterval.
     */
    public int adCounter = 0;
    /**
     * With 2, the first call moves the counter from 0 to 1 and the second from 1 to 2. The third
     * and every later call enter the ad branch.
     */
    public final int adInterval = 2;
    /**
     * Stays null until a load succeeds, and a failed load sets it back to null.
     */
    public InterstitialHandle interstitialAd;
    /**
     * Blocks a second load while one is pending. It is set before loadInterstitial and cleared by
     * either listener callback.
     */
    public boolean isLoadingAd;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);
        AdsInitializer.start(this, new MainEventListener());
        this.adView = (AdView) findViewById(R.id.adView);
        // The banner uses a default request from an unconfigured builder, and loadInterstitial
        // builds its request the same way.
        AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        adView.loadRequest(adRequest);
        // Each lookup expects activity_main to define the id. A missing id returns null, and the
        // matching setOnClickListener below would then throw.
        final TextView textView = (TextView) findViewById(R.id.tvSong1);
        final TextView textView2 = (TextView) findViewById(R.id.tvSong2);
        final TextView textView3 = (TextView) findViewById(R.id.tvSong3);
        final TextView textView4 = (TextView) findViewById(R.id.tvSong4);
        final TextView textView5 = (TextView) findViewById(R.id.tvSong5);
        final TextView textView6 = (TextView) findViewById(R.id.tvSong6);
        final TextView textView7 = (TextView) findViewById(R.id.tvSong7);
        final TextView textView8 = (TextView) findViewById(R.id.tvSong8);
        final TextView textView9 = (TextView) findViewById(R.id.tvSong9);
        final TextView textView10 = (TextView) findViewById(R.id.tvSong10);
        final TextView textView11 = (TextView) findViewById(R.id.tvSong11);
        final TextView textView12 = (TextView) findViewById(R.id.tvSong12);
        final TextView textView13 = (TextView) findViewById(R.id.tvSong13);
        final TextView textView14 = (TextView) findViewById(R.id.tvSong14);
        final TextView textView15 = (TextView) findViewById(R.id.tvSong15);
        final TextView textView16 = (TextView) findViewById(R.id.tvSong16);
        final TextView textView17 = (TextView) findViewById(R.id.tvSong17);
        final TextView textView18 = (TextView) findViewById(R.id.tvSong18);
        final TextView textView19 = (TextView) findViewById(R.id.tvSong19);
        final TextView textView20 = (TextView) findViewById(R.id.tvSong20);
        final TextView textView21 = (TextView) findViewById(R.id.tvSong21);
        final TextView textView22 = (TextView) findViewById(R.id.tvSong22);
        final TextView textView23 = (TextView) findViewById(R.id.tvSong23);
        final TextView textView24 = (TextView) findViewById(R.id.tvSong24);
        final TextView textView25 = (TextView) findViewById(R.id.tvSong25);
        final TextView textView26 = (TextView) findViewById(R.id.tvSong26);
        final TextView textView27 = (TextView) findViewById(R.id.tvSong27);
        final TextView textView28 = (TextView) findViewById(R.id.tvSong28);
        final TextView textView29 = (TextView) findViewById(R.id.tvSong29);
        final TextView textView30 = (TextView) findViewById(R.id.tvSong30);
        final TextView textView31 = (TextView) findViewById(R.id.tvSong31);
        final TextView textView32 = (TextView) findViewById(R.id.tvSong32);
        final TextView textView33 = (TextView) findViewById(R.id.tvSong33);
        final TextView textView34 = (TextView) findViewById(R.id.tvSong34);
        final TextView textView35 = (TextView) findViewById(R.id.tvSong35);
        final TextView textView36 = (TextView) findViewById(R.id.tvSong36);
        final TextView textView37 = (TextView) findViewById(R.id.tvSong37);
        final TextView textView38 = (TextView) findViewById(R.id.tvSong38);
        final TextView textView39 = (TextView) findViewById(R.id.tvSong39);
        final TextView textView40 = (TextView) findViewById(R.id.tvSong40);
        // Each of the fourteen Option and SongOpen listener classes is attached to two views, once
        // with 0 and once with 1, so the int is what tells those two instances apart. The twelve
        // Action listeners receive only the activity.
        textView.setOnClickListener(new OptionClickListenerD(this, DEFAULT_VALUE));
        textView2.setOnClickListener(new ActionClickListenerH(this));
        textView3.setOnClickListener(new SongOpenListenerZ(this, 1));
        textView4.setOnClickListener(new OptionClickListenerB(this, 1));
        textView5.setOnClickListener(new OptionClickListenerC(this, 1));
        textView6.setOnClickListener(new OptionClickListenerD(this, 1));
        textView7.setOnClickListener(new OptionClickListenerE(this, 1));
        textView8.setOnClickListener(new OptionClickListenerF(this, 1));
        textView9.setOnClickListener(new OptionClickListenerG(this, 1));
        textView10.setOnClickListener(new OptionClickListenerH(this, DEFAULT_VALUE));
        textView11.setOnClickListener(new OptionClickListenerI(this, DEFAULT_VALUE));
        textView12.setOnClickListener(new SongOpenListenerV(this, DEFAULT_VALUE));
        textView13.setOnClickListener(new SongOpenListenerW(this, DEFAULT_VALUE));
        textView14.setOnClickListener(new SongOpenListenerX(this, DEFAULT_VALUE));
        textView15.setOnClickListener(new SongOpenListenerY(this, DEFAULT_VALUE));
        textView16.setOnClickListener(new SongOpenListenerZ(this, DEFAULT_VALUE));
        textView17.setOnClickListener(new OptionClickListenerA(this, DEFAULT_VALUE));
        textView18.setOnClickListener(new OptionClickListenerB(this, DEFAULT_VALUE));
        textView19.setOnClickListener(new OptionClickListenerC(this, DEFAULT_VALUE));
        textView20.setOnClickListener(new OptionClickListenerE(this, DEFAULT_VALUE));
        textView21.setOnClickListener(new OptionClickListenerF(this, DEFAULT_VALUE));
        textView22.setOnClickListener(new OptionClickListenerG(this, DEFAULT_VALUE));
        textView23.setOnClickListener(new ActionClickListenerA(this));
        textView24.setOnClickListener(new ActionClickListenerB(this));
        textView25.setOnClickListener(new ActionClickListenerC(this));
        textView26.setOnClickListener(new ActionClickListenerD(this));
        textView27.setOnClickListener(new ActionClickListenerE(this));
        textView28.setOnClickListener(new ActionClickListenerF(this));
        textView29.setOnClickListener(new ActionClickListenerG(this));
        textView30.setOnClickListener(new ActionClickListenerI(this));
        textView31.setOnClickListener(new ActionClickListenerJ(this));
        textView32.setOnClickListener(new ActionClickListenerK(this));
        textView33.setOnClickListener(new ActionClickListenerL(this));
        textView34.setOnClickListener(new OptionClickListenerH(this, 1));
        textView35.setOnClickListener(new OptionClickListenerI(this, 1));
        textView36.setOnClickListener(new SongOpenListenerV(this, 1));
        textView37.setOnClickListener(new SongOpenListenerW(this, 1));
        textView38.setOnClickListener(new SongOpenListenerX(this, 1));
        textView39.setOnClickListener(new SongOpenListenerY(this, 1));
        textView40.setOnClickListener(new OptionClickListenerA(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actions, menu);
        // Returning true is what makes the inflated actions menu show.
        return true;
    }

    public final void playSong(int msg) {
        Intent intent = new Intent(this, MediaActivity.class);
        // The receiving activity must read the extra under this same package-qualified key.
        intent.putExtra("xyz.jalvelio.chinesenewyearsongs.MESSAGE", msg);
        startActivity(intent);
    }

    public final void maybeShowInterstitial() {
        int count = this.adCounter;
        // Only at or above the threshold does the method try to load or show an ad. Below it, it
        // just increments the counter.
        if (count >= this.adInterval) {
            // A new load starts only when none is pending and no ad is stored. Repeated calls
            // during a load therefore start nothing new.
            if (!this.isLoadingAd && this.interstitialAd == null) {
                this.isLoadingAd = true;
                loadInterstitial();
            }
            InterstitialHandle ad = this.interstitialAd;
            if (ad != null) {
                // A new MainAdCallback is attached on every pass that finds a stored ad, and
                // always before display.
                ad.setDisplayCallback(new MainAdCallback(this));
            }
            InterstitialHandle readyAd = this.interstitialAd;
            // If no ad has been stored yet, for example because the load is still pending or has
            // failed, the method returns without showing anything.
            if (readyAd == null) {
                return;
            }
            readyAd.display(this);
            return;
        }
        // Example: a counter of 1 becomes 2 here, so the next call takes the ad branch.
        this.adCounter = count + 1;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each case either builds an intent that is started after the switch, or starts its own
        // and returns. Unknown ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.action_about:
                intent = new Intent(this, AboutActivity.class);
                break;
            case R.id.action_feedback:
                // ACTION_SENDTO with a bare mailto: URI limits matching to email apps. The
                // recipient, subject and body all come from string resources.
                Intent feedbackIntent = new Intent();
                feedbackIntent.setAction("android.intent.action.SENDTO");
                feedbackIntent.setData(Uri.parse("mailto:"));
                feedbackIntent.putExtra("android.intent.extra.EMAIL", new String[]{getResources().getString(R.string.email)});
                feedbackIntent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.email_subject));
                feedbackIntent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.email_body));
                // Starting only when some activity resolves the intent avoids
                // ActivityNotFoundException, and the item is reported as handled either way.
                if (feedbackIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(feedbackIntent);
                    return true;
                }
                return true;
            case R.id.action_more:
                // The store app's market: scheme is tried first. When no activity handles it, the
                // catch opens the web store page instead.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=DEVELOPER_ID")));
                    return true;
                } catch (ActivityNotFoundException unused) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                    return true;
                }
            case R.id.action_rate_app:
                // The details URI ends with this app's package name, so it targets this app's own
                // listing.
                Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("market://details?id=").append(getPackageName()).toString()));
                // NO_HISTORY keeps the store screen out of this task's history once the user
                // leaves it.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateIntent);
                    return true;
                } catch (ActivityNotFoundException unused2) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                    return true;
                }
            case R.id.action_share:
                // The same web listing link is placed inside the shared text, between two string
                // resources.
                String storeLink = new StringBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString();
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                // Concatenating the getText results with a String converts them to plain strings,
                // so any styling in those resources is dropped.
                shareIntent.putExtra("android.intent.extra.TEXT", getResources().getText(R.string.share_text_1) + storeLink + getResources().getText(R.string.share_text_2));
                shareIntent.setType("text/plain");
                // The chooser shows the share targets every time. It is started by the shared
                // startActivity after the switch.
                intent = Intent.createChooser(shareIntent, getResources().getText(R.string.share_intent));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    /**
     * Each call issues a new load with a default request and the ad unit id from resources. The
     * listener writes its result back into this activity's fields.
     */
    public final void loadInterstitial() {
        AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
        String string = getResources().getString(R.string.interstitial_ad_unit_id);
        InterstitialHandle.load(this, string, adRequest, new InterstitialLoadListener() {
            @Override
            public final void onLoadFailed(AdLoadError error) {
                // Clearing both fields lets the next maybeShowInterstitial call at the threshold
                // start a fresh load.
                MainActivity.this.interstitialAd = null;
                MainActivity.this.isLoadingAd = false;
            }

            @Override
            public final void onLoaded(Object loaded) {
                InterstitialHandle ad = (InterstitialHandle) loaded;
                // Nothing is displayed here. maybeShowInterstitial displays the ad once it finds
                // interstitialAd set.
                MainActivity.this.interstitialAd = ad;
                MainActivity.this.isLoadingAd = false;
            }
        });
    }
}
