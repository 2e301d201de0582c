/*
 * Click listener that keeps an activity and a mode from construction and, on every click, sends
 * the activity and a song number chosen by that mode to ActivityHelper.navigateTo.
 */
package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE MÚSICA Y
public final class SongOpenListenerY implements View.OnClickListener {

    public final MainActivity activity;

    public final int mode;

    public SongOpenListenerY(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 plays song 15 and any other mode value plays song 39.
        switch (this.mode) {
            case 0:
                ActivityHelper.navigateTo(this.activity, 15);
                break;
            default:
                // Song 39 is the result for every mode except 0, including values no caller
                // passes.
                ActivityHelper.navigateTo(this.activity, 39);
        }
    }
}
