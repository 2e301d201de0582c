/*
 * On each click, lets the main activity decide whether to show an interstitial, then plays song
 * index 2 through ActivityHelper.navigateTo.
 */
package app.listeners;

import android.view.View;

import xyz.jalvelio.chinesenewyearsongs.MainActivity;

// CLIQUE AÇÕES H

public final class ActionClickListenerH implements View.OnClickListener {

    public final MainActivity activity;

    //Construtor
    public ActionClickListenerH(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 2 breaks the 23 to 33 run used by the sibling listeners; the view is ignored.
        ActivityHelper.navigateTo(this.activity, 2);

    }

}
