package app.selectvideo.di;

import com.android.photo.magic.app.select.video.SelectVideoModel;

/**
 * Holds the view passed at construction; provideView always returns it.
 */
public class SelectVideoModule {

    private SelectVideoViewContract view;

    public SelectVideoModule(SelectVideoViewContract view) {
        this.view = view;
    }

    /**
     * Exposes the concrete model as its contract.
     */
    SelectVideoModelContract bindModel(SelectVideoModel model) {
        return model;
    }

    SelectVideoViewContract provideView() {
        return view;
    }

}
