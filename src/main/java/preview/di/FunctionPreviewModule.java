package preview.di;

/**
 * Hands the view given to its constructor and the model built from the repository manager to the
 * preview component.
 */
public class FunctionPreviewModule {
    private final FunctionPreviewViewContract view;

    public FunctionPreviewModule(FunctionPreviewViewContract view) {
        this.view = view;
    }

    FunctionPreviewModelContract provideModel(FunctionPreviewModelContract model) {
        return model;
    }

    FunctionPreviewViewContract provideView() {
        return view;
    }
}
