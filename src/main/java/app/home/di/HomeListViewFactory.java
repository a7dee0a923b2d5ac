package app.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view the module was built with, so every get() gives the same fragment.
 */
public final class HomeListViewFactory implements Factory {
    private final HomeListModule module;

    public HomeListViewFactory(HomeListModule module) {
        this.module = module;
    }

    @Override
    public HomeListView get() {
        return provideView(module);
    }

    public static HomeListViewFactory create(HomeListModule module) {
        return new HomeListViewFactory(module);
    }

    public static HomeListView provideView(HomeListModule module) {
        return provideViewOf(module);
    }

    public static HomeListView provideViewOf(HomeListModule module) {
        // A null view fails on the first get(), which is when the presenter is built.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
