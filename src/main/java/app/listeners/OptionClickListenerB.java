/*
 * Click handler whose mode, fixed at construction, picks which song the main activity plays
 * through ActivityHelper.navigateTo, after the activity may show an interstitial.
 */
package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE OPÇÃO B
public final class OptionClickListenerB implements View.OnClickListener {

    public final MainActivity activity;

    /**
     * Final, so a given instance starts the same song on every click.
     */
    public final int mode;

    public OptionClickListenerB(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 plays song 18 and every other mode value plays song 4.
        switch (this.mode) {
            case 0:
                ActivityHelper.navigateTo(this.activity, 18);
                break;
            default:
                ActivityHelper.navigateTo(this.activity, 4);
        }

    }
}
