package app.listeners;

import android.view.View;
import android.widget.ImageView;

import xyz.jalvelio.chinesenewyearsongs.MediaActivity;

// CLIQUE QUE DESLIGA A REPETIÇÃO
public final class RepeatOffClickListener implements View.OnClickListener {
    public final MediaActivity activity;
    public final ImageView repeatOnIcon;
    public final ImageView repeatOffIcon;

    public RepeatOffClickListener(MediaActivity activity, ImageView repeatOnIcon, ImageView repeatOffIcon) {
        this.activity = activity;
        this.repeatOnIcon = repeatOnIcon;
        this.repeatOffIcon = repeatOffIcon;
    }

    @Override
    public final void onClick(View view) {
        // Atualiza a UI: ivRepeatOff fica visível e ivRepeatOn some.
        repeatOffIcon.setVisibility(View.VISIBLE);
        // The icons and the flag change together, so MediaCompletionListener advances to the next
        // song rather than repeating.
        repeatOnIcon.setVisibility(View.GONE);

        // Atualiza a flag de repetição
        activity.repeatEnabled = false;
    }
}
