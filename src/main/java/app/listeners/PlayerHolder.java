package app.listeners;

import android.media.MediaPlayer;

// Player compartilhado pelas telas de reprodução
public final class PlayerHolder {
    /**
     * A single static player is shared by every screen, and the pause and seek listeners all read
     * from this same instance.
     */
    public static MediaPlayer player = new MediaPlayer();
}
