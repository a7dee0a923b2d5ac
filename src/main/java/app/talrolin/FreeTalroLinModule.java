package app.talrolin;

import com.android.photo.magic.app.talrolin.FreeTalroLinModel;

public class FreeTalroLinModule {
    /**
     * Must be non-null, because the factories null-check what provideView and provideModel return.
     */
    private FreeTalroLinView view;

    /**
     * 构建FreeTalroLinModule时,将View的实现类作为参数传入
     */
    public FreeTalroLinModule(FreeTalroLinView view) {
        this.view = view;
    }

    FreeTalroLinView provideView() {
        return this.view;
    }

    FreeTalroLinModelContract provideModel(FreeTalroLinModel model) {
        return model;
    }
}
