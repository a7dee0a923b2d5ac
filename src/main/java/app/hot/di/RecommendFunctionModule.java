package app.hot.di;

import com.android.photo.magic.app.hot.RecommendFunctionModel;

public class RecommendFunctionModule {

    private RecommendFunctionView view;

    public RecommendFunctionModule(RecommendFunctionView view) {
        this.view = view;
    }

    /**
     * The model itself is returned as the api, so both are one instance.
     */
    RecommendFunctionApi provideApi(RecommendFunctionModel model) {
        return model;
    }

    RecommendFunctionView getView() {
        return view;
    }

}
