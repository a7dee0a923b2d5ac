package player.video;

import com.android.photo.magic.app.play.PlayerVideoActivity;

public interface PlayerVideoComponent {
    /**
     * Entry point that injects the video player's dependencies into the activity.
     */
    void inject(PlayerVideoActivity activity);
}
