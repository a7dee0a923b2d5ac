package app.search.di;

import com.android.photo.magic.app.search.SearchActivity;

/**
 * Supplies the injected members of a SearchActivity that already exists.
 */
public interface SearchActivityInjector {

    void inject(SearchActivity activity);
}
