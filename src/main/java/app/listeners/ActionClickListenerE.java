/*
 * On each click, lets the main activity decide whether to show an interstitial, then plays song
 * index 27 through ActivityHelper.navigateTo.
 */
package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE AÇÕES E

public final class ActionClickListenerE implements View.OnClickListener {

    public final MainActivity activity;

    //Construtor
    public ActionClickListenerE(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so any view this listener is attached to starts song 27.
        ActivityHelper.navigateTo(this.activity, 27);

    }

}
