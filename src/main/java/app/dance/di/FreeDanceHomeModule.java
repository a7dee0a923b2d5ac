package app.dance.di;

import com.android.photo.magic.app.dance.free.fragment.FreeDanceHomeModel;

public class  FreeDanceHomeModule {

    private FreeDanceHomeView view;

    public FreeDanceHomeModule(FreeDanceHomeView view) {
        this.view = view;
    }

    /**
     * The model itself serves as the FreeDanceHomeModel2 contract.
     */
    FreeDanceHomeModel2 provideContract(FreeDanceHomeModel model) {
        return model;
    }

    /**
     * Returns the view given to the constructor.
     */
    FreeDanceHomeView provideView() {
        return this.view;
    }
}
