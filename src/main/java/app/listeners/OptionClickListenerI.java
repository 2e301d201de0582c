/*
 * Click handler whose mode, fixed at construction, picks the song the main activity plays, after
 * it may show an interstitial.
 */
package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE OPÇÃO I
// Navega para uma música tocando a ação por índice
public final class OptionClickListenerI implements View.OnClickListener {

    public final MainActivity activity;

    public final int mode;

    public OptionClickListenerI(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 plays song 11; any other value, negatives included, plays song 35.
        switch (this.mode) {
            case 0:
                ActivityHelper.navigateTo(this.activity, 11);
                break;
            default:
                ActivityHelper.navigateTo(this.activity, 35);
        }

    }
}
