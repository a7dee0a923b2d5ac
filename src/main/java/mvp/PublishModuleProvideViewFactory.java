/*
 * Supplies the publish screen's view. get() returns the DanceView stored in PublishModule, which
 * is the same object on every call.
 */
package mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view that PublishModule was built with.
 */
public final class PublishModuleProvideViewFactory implements Factory {
    private final PublishModule module;

    public PublishModuleProvideViewFactory(PublishModule module) {
        this.module = module;
    }

    @Override
    public DanceView get() {
        // Throws with this message if the module was built with a null view.
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PublishModuleProvideViewFactory create(PublishModule module) {
        return new PublishModuleProvideViewFactory(module);
    }
}
