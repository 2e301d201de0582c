package app.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import xyz.jalvelio.chinesenewyearsongs.MediaActivity;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MediaActivity activity;
    public final SeekBar seekBar;

    public MediaCompletionListener(MediaActivity activity, SeekBar seekBar) {
        this.activity = activity;
        this.seekBar = seekBar;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Limpar o progresso do SeekBar
        seekBar.setProgress(0);

        // The seek bar is cleared before either branch runs. With repeat off, the next button's
        // click is reused, so wrap-around, the interstitial and the UI updates all behave exactly
        // as a manual tap would.
        if (activity.repeatEnabled) {
            // Se repeat estiver on, chama o método de reprodução no MediaActivity (activity)
            activity.startPlayback();
        } else {
            // Simula um clique no botão de próxima música
            activity.nextButton.performClick();
        }
    }
}
