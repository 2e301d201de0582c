/*
 * Click listener that stores an activity and a mode when built and, on each click, forwards the
 * activity and a song number selected by the mode to ActivityHelper.navigateTo.
 */
package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE MÚSICA Z
public final class SongOpenListenerZ implements View.OnClickListener {

    public final MainActivity activity;

    public final int mode;

    public SongOpenListenerZ(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 plays song 16 and any other mode value plays song 3.
        switch (this.mode) {
            case 0:
                ActivityHelper.navigateTo(this.activity, 16);
                break;
            default:
                // Any mode other than 0 ends here with song 3; no break is needed because this is
                // the last branch.
                ActivityHelper.navigateTo(this.activity, 3);
        }
    }
}
