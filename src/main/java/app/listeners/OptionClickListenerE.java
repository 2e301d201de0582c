/*
 * Click handler whose mode, fixed at construction, picks the song the main activity plays, after
 * it may show an interstitial.
 */
package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

public final class OptionClickListenerE implements View.OnClickListener {

    public final MainActivity activity;

    public final int mode;

    public OptionClickListenerE(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 plays song 20; any other value plays song 7.
        switch (this.mode) {
            case 0:
                ActivityHelper.navigateTo(this.activity, 20);
                break;
            default:
                ActivityHelper.navigateTo(this.activity, 7);
        }

    }
}
