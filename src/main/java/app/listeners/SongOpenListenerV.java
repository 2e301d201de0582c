/*
 * Click listener that, on each click, hands its activity and one of two fixed song numbers to
 * ActivityHelper.navigateTo, picking the number from the mode given at construction.
 */
package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE MÚSICA V
public final class SongOpenListenerV implements View.OnClickListener {

    public final MainActivity activity;

    public final int mode;

    public SongOpenListenerV(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 plays song 12 and any other mode value plays song 36.
        switch (this.mode) {
            case 0:
                ActivityHelper.navigateTo(this.activity, 12);
                break;
            // This is a default branch rather than case 1, so any mode other than 0 still opens a
            // song.
            default:
                ActivityHelper.navigateTo(this.activity, 36);
        }
    }
}
