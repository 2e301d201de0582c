package app.listeners;

import android.view.View;
import android.widget.ImageView;

import xyz.jalvelio.chinesenewyearsongs.MediaActivity;

// CLIQUE BOTÃO PLAY
public final class PlayClickListener implements View.OnClickListener {

    public final MediaActivity activity;
    public final ImageView playIcon;
    public final ImageView pauseIcon;

    public PlayClickListener(MediaActivity activity, ImageView playIcon, ImageView pauseIcon) {
        this.activity = activity;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
    }

    @Override
    public final void onClick(View view) {
        // Chama a função de controle de reprodução na MediaActivity.
        activity.startPlayback();

        // Atualizar o estado visual do botão: ivPause se torna visível, o botão Play some.
        playIcon.setVisibility(View.GONE);
        // The icons swap right after startPlayback, so pause becomes visible even if playback did
        // not actually begin.
        pauseIcon.setVisibility(View.VISIBLE);
    }
}
