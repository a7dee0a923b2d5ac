package app.createhome;

/** Hands the create tab's view to its component. */
public class FragmentModule {
    private final CreateHomeViewContract view;

    public FragmentModule(CreateHomeViewContract view) {
        this.view = view;
    }

    CreateHomeViewContract provideView() {
        return view;
    }
}
