package publish;

import com.android.photo.magic.app.publish.detail.PublishDetailModel;

/**
 * Holds the view given at construction and hands it out unchanged.
 */
public class PublishDetailModule {
    private PublishDetailView view;

    public PublishDetailModule(PublishDetailView view) {
        this.view = view;
    }


    /**
     * Exposes the model as the data source interface.
     */
    PublishDetailDataSource asDataSource(PublishDetailModel model) {
        return model;
    }

    PublishDetailView getView(){ return this.view; }
}
