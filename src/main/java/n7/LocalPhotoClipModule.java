package n7;

import com.android.photo.magic.app.select.clip.LocalPhotoClipModel;

public class LocalPhotoClipModule {
    private LocalPhotoClipView view;

    //构建LocalPhotoClipModule时,将View的实现类传进来,这样就可以提供View的实现类
    public LocalPhotoClipModule(LocalPhotoClipView view) {
        this.view = view;
    }

    /**
     * Exposes the model only as LocalPhotoClipApi, so the presenter depends on the interface.
     */
    LocalPhotoClipApi bindModel(LocalPhotoClipModel model) {
        return model;
    }

    //提供View(),供presenter绑定用
    LocalPhotoClipView provideView() {
        return this.view;
    }

}
