package lorvivia.result;

import com.android.photo.magic.app.lorvivia.result.GlowResultModel;

public class GlowResultModule {
    private GlowResultViewContract view;

    /**
     * 构建GlowResultModule时,将View的实现类传进来,这样就可以提供View的实例
     */
    public GlowResultModule(GlowResultViewContract view) {
        // A null view is accepted here. GlowResultViewProvider rejects it only when the view is
        // requested.
        this.view = view;
    }

    GlowResultModelContract bindModel(GlowResultModel model) {
        return model;
    }

    GlowResultViewContract getView() {
        return this.view;
    }
}
