package dance.browser.di;

import com.android.photo.magic.app.dance.browser.DanceBrowserModel;

public class DanceBrowserModule {
    private DanceBrowserView view;

    /**
     * 构建DanceBrowserModule时,将DanceBrowserView传入,供Dagger2使用
     */
    public DanceBrowserModule(DanceBrowserView view) {
        this.view = view;
    }

    /**
     * Returns the model itself, since DanceBrowserModel is also a DanceBrowserApi.
     */
    DanceBrowserApi provideApi(DanceBrowserModel model) {
        return model;
    }

    /**
     * Returns the view passed to the constructor. If that view is null, DanceBrowserViewFactory
     * throws.
     */
    DanceBrowserView provideView() {
        return view;
    }
}
