/*
 * Click handler whose mode, fixed at construction, picks the song the main activity plays, after
 * it may show an interstitial.
 */
package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE OPÇÃO H
public final class OptionClickListenerH implements View.OnClickListener {

    public final MainActivity activity;

    public final int mode;

    public OptionClickListenerH(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 plays song 10; any other value plays song 34.
        switch (this.mode) {
            case 0:
                ActivityHelper.navigateTo(this.activity, 10);
                break;
            default:
                ActivityHelper.navigateTo(this.activity, 34);
        }

    }
}
