package ai.wait.di;

import com.android.photo.magic.app.wait.AiWaitingModel;

public class AiWaitingModule {
    /**
     * Set only in the constructor; a null view is stored as given.
     */
    private AiWaitingViewContract view;

    // 构建AiWaitingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public AiWaitingModule(AiWaitingViewContract view) {
        this.view = view;
    }

    AiWaitingViewContract getView() {
        return this.view;
    }

    /**
     * 简单地将具体的 {@link AiWaitingModel} 转成接口类型提供给
     * {@link com.android.photo.magic.app.wait.AiWaitingPresenter} 调用
     */
    AiWaitingModelContract bindModel(AiWaitingModel model) {
        // No conversion happens; the same object is returned under its interface type.
        return model;
    }

}
