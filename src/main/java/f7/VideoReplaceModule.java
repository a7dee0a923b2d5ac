package f7;

import com.android.photo.magic.app.replace.video.VideoReplaceModel;

/**
 * Holds the single view for this screen; every view lookup returns it.
 */
public class VideoReplaceModule {
    private VideoReplaceView view;

    /**
     * 创建 VideoReplaceModule 的新实例，并使用提供的 VideoReplaceView 进行初始化。
     *
     * @param view 要使用的 VideoReplaceView 实例
     */
    public VideoReplaceModule(VideoReplaceView view) {
        this.view = view;
    }

    /**
     * 为 VideoReplaceModel 提供 VideoReplaceApi 实例。
     *
     * @param model 提供 API 的 VideoReplaceModel 实例
     */
    VideoReplaceApi provideApi(VideoReplaceModel model) {
        // The model is itself the api, so no separate object is created.
        return model;
    }

    /**
     * 获取与此VideoReplaceModule关联的VideoReplaceView实例。
     *
     * @return 与此VideoReplaceModule关联的VideoReplaceView实例
     */
    VideoReplaceView getView() {
        return view;
    }

}
