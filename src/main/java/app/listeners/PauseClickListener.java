package app.listeners;

import android.view.View;
import android.widget.ImageView;

import xyz.jalvelio.chinesenewyearsongs.MediaActivity;

// CLIQUE BOTÃO PAUSE
public final class PauseClickListener implements View.OnClickListener {

    public final MediaActivity activity;
    public final ImageView playIcon;
    public final ImageView pauseIcon;

    public PauseClickListener(MediaActivity activity, ImageView playIcon, ImageView pauseIcon) {
        this.activity = activity;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
    }

    @Override
    public final void onClick(View view) {
        // 1. Pausar o player se estiver tocando.
        if (PlayerHolder.player.isPlaying()) {
            PlayerHolder.player.pause();
        }

        // 2. Atualizar o estado visual do botão: ivPlay se torna visível, o botão Pause some.
        playIcon.setVisibility(View.VISIBLE);
        pauseIcon.setVisibility(View.GONE);
    }
}
