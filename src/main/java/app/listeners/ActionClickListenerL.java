/*
 * On each click, lets the main activity decide whether to show an interstitial, then plays song
 * index 33 through ActivityHelper.navigateTo.
 */
package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE AÇÕES L

public final class ActionClickListenerL implements View.OnClickListener {

    public final MainActivity activity;

    //Construtor
    public ActionClickListenerL(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so any view this listener is attached to starts song 33.
        ActivityHelper.navigateTo(this.activity, 33);

    }

}
