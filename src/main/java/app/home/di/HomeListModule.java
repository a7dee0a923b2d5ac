package app.home.di;

import com.android.photo.magic.app.home.list.HomeListModel;

public class HomeListModule {
    private HomeListView view;

    public HomeListModule(HomeListView view) {
        this.view = view;
    }

    /**
     * The model itself is returned as the repository, so both are one object.
     */
    HomeListRepository provideRepository(HomeListModel model){
        return model;
    }

    HomeListView provideView(){
        return view;
    }
}
