package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE OPÇÃO B
public final class OptionClickListenerB implements View.OnClickListener {

    public final MainActivity activity;

    public final int mode;

    public OptionClickListenerB(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 plays song 18 and every other mode value plays song 4. The "this$0" argument is
        // not read by navigateTo, so only the index matters here.
        switch (this.mode) {
            case 0:
                MainActivity activity = this.activity;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                ActivityHelper.navigateTo(activity, "this$0", 18);
                break;
            default:
                MainActivity mainActivity = this.activity;
                int defaultValue2 = MainActivity.DEFAULT_VALUE;
                ActivityHelper.navigateTo(mainActivity, "this$0", 4);
        }

    }
}
