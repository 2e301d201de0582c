package app.listeners;

import android.view.View;
import android.widget.ImageView;

import xyz.jalvelio.chinesenewyearsongs.MediaActivity;

// CLIQUE QUE LIGA A REPETIÇÃO
public final class RepeatOnClickListener implements View.OnClickListener {
    public final MediaActivity activity;
    public final ImageView repeatOnIcon;
    public final ImageView repeatOffIcon;

    public RepeatOnClickListener(MediaActivity activity, ImageView repeatOnIcon, ImageView repeatOffIcon) {
        this.activity = activity;
        this.repeatOnIcon = repeatOnIcon;
        this.repeatOffIcon = repeatOffIcon;
    }

    @Override
    public final void onClick(View view) {
        // Atualiza a UI: ivRepeatOn fica visível e ivRepeatOff some.
        repeatOnIcon.setVisibility(View.VISIBLE);
        // After this, MediaCompletionListener restarts playback instead of advancing when a song
        // ends.
        repeatOffIcon.setVisibility(View.GONE);

        // Atualiza a flag de repetição
        activity.repeatEnabled = true;
    }
}
