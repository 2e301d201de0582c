/*
 * Click listener holding an activity and a mode, both set once in the constructor; each click
 * turns the mode into one of two song numbers and passes it, with the activity, to
 * ActivityHelper.navigateTo.
 */
package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE MÚSICA X
public final class SongOpenListenerX implements View.OnClickListener {

    public final MainActivity activity;

    public final int mode;

    public SongOpenListenerX(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 plays song 14 and any other mode value plays song 38.
        switch (this.mode) {
            case 0:
                ActivityHelper.navigateTo(this.activity, 14);
                // Without this break, mode 0 would fall through into the default branch and open
                // song 38 as well.
                break;
            default:
                ActivityHelper.navigateTo(this.activity, 38);
        }
    }
}
