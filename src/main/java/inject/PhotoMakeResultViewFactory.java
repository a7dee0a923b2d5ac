/*
 * Supplies the result screen's view. get() returns the object PhotoMakeModule was constructed
 * with, so every call yields that same object.
 */
package inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by the module.
 */
public final class PhotoMakeResultViewFactory implements Factory {
    private final PhotoMakeModule module;

    public PhotoMakeResultViewFactory(PhotoMakeModule module) {
        this.module = module;
    }

    @Override
    public PhotoMakeResultView get() {
        // checkNotNull throws at injection time if the module was built with a null view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PhotoMakeResultViewFactory create(PhotoMakeModule module) {
        return new PhotoMakeResultViewFactory(module);
    }
}
