package app.collection.di;

import com.android.photo.magic.app.collection.CollectionListActivity;

/**
 * Fills the activity's injected members from this component's bindings.
 */
public interface CollectionListInjector {
    void inject(CollectionListActivity activity);
}
