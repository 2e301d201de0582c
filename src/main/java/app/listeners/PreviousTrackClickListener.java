package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import xyz.jalvelio.chinesenewyearsongs.MediaActivity;

// CLIQUE DO BOTÃO ANTERIOR
public final class PreviousTrackClickListener implements View.OnClickListener {
    public final MediaActivity activity;
    public final TextView countdownText;
    public final TextView nowPlayingText;
    public final TextView lyricsText;
    public final ImageView playButton;
    public final ImageView pauseButton;

    public PreviousTrackClickListener(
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

        // Indices are 1-based and wrap around. From song 1, or any value at or below 1, the index
        // moves to songCount. For example, with songCount 20, song 1 goes to 20 and song 5 goes to
        // 4.
        if (current > 1) {
            activity.currentSong = current - 1;
        } else {
            activity.currentSong = activity.songCount;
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
        // Pause is shown because loadSong is expected to leave the new song playing. The two icons
        // must stay mutually exclusive.
        pauseButton.setVisibility(View.VISIBLE);

        // 5. Resetar o SeekBar para o início da nova música
        activity.seekBar.setProgress(0);
    }
}
