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
        // Mode 0 plays song 17 and every other mode value, including negatives, plays song 40. The
        // local copies of the activity and DEFAULT_VALUE do not affect the call.
        switch (this.mode) {
            case 0:
                MainActivity activity = this.activity;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                ActivityHelper.navigateTo(activity, "this$0", 17);
                break;
            default:
                MainActivity mainActivity = this.activity;
                int defaultValue2 = MainActivity.DEFAULT_VALUE;
                ActivityHelper.navigateTo(mainActivity, "this$0", 40);
        }
    }
}
