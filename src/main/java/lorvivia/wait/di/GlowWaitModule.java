package lorvivia.wait.di;

import com.android.photo.magic.app.lorvivia.wait.GlowWaitModel;

public class GlowWaitModule {
    /**
     * Set only in the constructor; a null view is stored as given.
     */
    private GlowWaitViewContract view;

    // 构建GlowWaitModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
    public GlowWaitModule(GlowWaitViewContract view) {
        this.view = view;
    }

    GlowWaitViewContract getView() {
        return this.view;
    }

    /**
     * 简单地将具体的 {@link GlowWaitModel} 转成接口类型提供给
     * {@link com.android.photo.magic.app.lorvivia.wait.GlowWaitPresenter} 调用
     */
    GlowWaitModelContract bindModel(GlowWaitModel model) {
        // No conversion happens; the same object is returned under its interface type.
        return model;
    }

}
