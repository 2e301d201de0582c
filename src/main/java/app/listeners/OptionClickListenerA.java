package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE OPÇÃO A
public final class OptionClickListenerA implements View.OnClickListener {

    public final MainActivity activity;

    public final int mode;

    public OptionClickListenerA(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 plays song 17 and every other mode value, including negatives, plays song 40.
        switch (this.mode) {
            case 0:
                ActivityHelper.navigateTo(this.activity, 17);
                break;
            default:
                ActivityHelper.navigateTo(this.activity, 40);
        }
    }
}
