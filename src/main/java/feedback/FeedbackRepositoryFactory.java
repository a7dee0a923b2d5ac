/*
 * Each get() returns the FeedbackView held by the module, the same object every time. It throws a
 * NullPointerException with the given message if the module holds null.
 */
package feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the module's feedback screen as the FeedbackView. */
public final class FeedbackRepositoryFactory implements Factory<FeedbackView> {
    private final FeedbackModule module;

    public FeedbackRepositoryFactory(FeedbackModule module) {
        this.module = module;
    }

    @Override
    public FeedbackView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedbackRepositoryFactory create(FeedbackModule module) {
        return new FeedbackRepositoryFactory(module);
    }
}
