package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import xyz.jalvelio.chinesenewyearsongs.MediaActivity;

// CLIQUE DO BOTÃO PRÓXIMO
public final class NextTrackClickListener implements View.OnClickListener {

    public final MediaActivity activity;
    public final TextView countdownText;
    public final TextView nowPlayingText;
    public final TextView lyricsText;
    public final ImageView playButton;
    public final ImageView pauseButton;

    public NextTrackClickListener(
            MediaActivity activity,
            TextView countdownText,
            TextView nowPlayingText,
            TextView lyricsText,
            ImageView playButton,
            ImageView pauseButton) {
        this.activity = activity;
        this.countdownText = countdownText;
        this.nowPlayingText = nowPlayingText;
        this.lyricsText = lyricsText;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
    }

    @Override
    public final void onClick(View view) {
        // 1. Chama o intersticial da MediaActivity
        activity.maybeShowInterstitial();

        // 2. Atualizar o índice da música atual
        int current = activity.currentSong;

        // The index wraps forward and is 1-based. At songCount or above it goes back to 1. For
        // example, with songCount 20, song 20 goes to 1 and song 7 goes to 8.
        if (current < activity.songCount) {
            activity.currentSong = current + 1;
        } else {
            activity.currentSong = 1;
        }

        // 3. Carregar a música e atualizar a UI
        activity.loadSong(
                activity.seekBar,
                countdownText,
                nowPlayingText,
                lyricsText,
                activity.currentSong
        );

        // 4. Atualizar visualmente o botão Play/Pause
        // ivPause fica visível e ivPlay some.
        playButton.setVisibility(View.GONE);
        // The icons are switched as though the newly loaded song is already playing.
        pauseButton.setVisibility(View.VISIBLE);

        // 5. Resetar o SeekBar para o início da nova música
        activity.seekBar.setProgress(0);
    }
}
