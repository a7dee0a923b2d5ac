package app.guide2;

/**
 * GuideBComponent implements this and sets the fragment's presenter.
 */
public interface GuideBInjector {
    void inject(GuideBFragment fragmentGuideBFragment);
}
