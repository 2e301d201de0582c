/*
 * Click handler whose mode, fixed at construction, picks the song the main activity plays, after
 * it may show an interstitial.
 */
package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE OPÇÃO D
// Navega para uma música tocando a ação por índice
public final class OptionClickListenerD implements View.OnClickListener {

    public final MainActivity activity;

    public final int mode;

    public OptionClickListenerD(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 plays song 1; any other value, negatives included, plays song 6.
        switch (this.mode) {
            case 0:
                ActivityHelper.navigateTo(this.activity, 1);
                break;
            default:
                ActivityHelper.navigateTo(this.activity, 6);
        }

    }
}
