package app.listeners;

import xyz.jalvelio.chinesenewyearsongs.MediaActivity;

// Atualiza a barra a cada segundo enquanto o progresso estiver ativo
public final class SeekBarUpdater implements Runnable {

    public final MediaActivity activity;

    //Construtor
    public SeekBarUpdater(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The updater reschedules itself every 1000 ms only while progressUpdating is true.
        // Setting it to false ends the loop after the current run.
        if (this.activity.progressUpdating) {
            this.activity.seekBar.setProgress(PlayerHolder.player.getCurrentPosition());
            this.activity.handler.postDelayed(this, 1000);
        }
    }
}
