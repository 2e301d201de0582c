/*
 * Click listener holding an activity and a mode, both fixed at construction; each click reads the
 * mode and passes the activity with the matching song number to ActivityHelper.navigateTo.
 */
package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE MÚSICA W
public final class SongOpenListenerW implements View.OnClickListener {

    public final MainActivity activity;

    /**
     * Only the value 0 is tested, so negative or large values take the default branch just as 1
     * does.
     */
    public final int mode;

    public SongOpenListenerW(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 plays song 13 and any other mode value plays song 37.
        switch (this.mode) {
            case 0:
                ActivityHelper.navigateTo(this.activity, 13);
                break;
            default:
                ActivityHelper.navigateTo(this.activity, 37);
        }
    }
}
