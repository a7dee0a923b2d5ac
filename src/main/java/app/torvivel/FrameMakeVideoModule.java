package app.torvivel;

import com.android.photo.magic.app.makevideo.frame.FrameMakeVideoModel;

public class FrameMakeVideoModule {
    private FrameMakeVideoView view;

    //构建FrameMakeVideoModule时,将View的实现类传进来,这样就可以提供View的实现类
    public FrameMakeVideoModule(FrameMakeVideoView view) {
        this.view = view;
    }

    /**
     * Hands the model out only as FrameMakeVideoApi, so the presenter sees just the interface.
     */
    FrameMakeVideoApi bindModel(FrameMakeVideoModel model) {
        return model;
    }

    //提供View(),供presenter绑定用
    FrameMakeVideoView provideView() {
        return this.view;
    }

}
