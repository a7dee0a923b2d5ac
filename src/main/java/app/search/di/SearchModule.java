package app.search.di;

import com.android.photo.magic.app.search.SearchModel;

public class SearchModule {

    private SearchView view;

    public SearchModule(SearchView view){
        this.view = view;
    }

    SearchView provideView(){
        return this.view;
    }

    SearchRepository provideRepository(SearchModel model){
        return model;
    }
}
