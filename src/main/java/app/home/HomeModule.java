package app.home;

import com.android.photo.magic.app.home.HomeModel;

public class HomeModule {

    private HomeView view;

    public HomeModule(HomeView view) {
        this.view = view;
    }

    HomeView provideHomeView() {
        return this.view;
    }

    /**
     * The HomeModel doubles as the HomeApi, and the same object is returned.
     */
    HomeApi provideHomeApi(HomeModel model) {
        return model;
    }
}
