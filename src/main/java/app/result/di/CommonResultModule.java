package app.result.di;

import com.android.photo.magic.app.result.common.CommonResultModel;

public class CommonResultModule {
    private ResultView view;

    public CommonResultModule(ResultView view) {
        this.view = view;
    }

    /**
     * Always returns the view given to the constructor.
     */
    ResultView provideView() {
        return this.view;
    }

    ResultApi provideApi(CommonResultModel model) {
        return model;
    }
}
