package app.main.di;

import com.android.photo.magic.app.main.MainModel;

/**
 * Holds the view given at construction, so every request for MainView returns that same instance.
 */
public class MainModule {

    private MainView view;

    public MainModule(MainView view){
        this.view = view;
    }

    MainView provideView(){
        return this.view;
    }

    /**
     * Binds MainModel as MainRepository by returning it unchanged.
     */
    MainRepository provideRepository(MainModel model){
        return model;
    }
}
