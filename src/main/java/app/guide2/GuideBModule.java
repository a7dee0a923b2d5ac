package app.guide2;

import com.android.photo.magic.app.guide.b.GuideBModel;

/**
 * Holds the fragment as the view. provideApi returns the model unchanged.
 */
public class GuideBModule {
    private GuideBView view;

    public GuideBModule(GuideBView view) {
        this.view = view;
    }

    GuideBModelApi provideApi(GuideBModel model) {
        return model;
    }

    GuideBView getView() {
        return view;
    }
}
