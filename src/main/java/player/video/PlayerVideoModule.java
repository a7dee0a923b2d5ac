package player.video;

import com.android.photo.magic.app.play.PlayerVideoModel;

public class PlayerVideoModule {
    private PlayerVideoViewContract view;

    /**
     * 构建PlayerVideoModule时,将View的实现类传进来,这样就可以提供View的实例
     */
    public PlayerVideoModule(PlayerVideoViewContract view) {
        // A null view is accepted here. PlayerVideoViewProvider rejects it only when the view is
        // requested.
        this.view = view;
    }

    PlayerVideoModelContract bindModel(PlayerVideoModel model) {
        return model;
    }

    PlayerVideoViewContract getView() {
        return this.view;
    }
}
