/*
 * A Dagger factory whose get() asks FunctionPreviewModule.provideView for the view given to the
 * module's constructor. No view is built here, so each get() yields that same instance.
 */
package preview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view passed to the module's constructor.
 */
public final class FunctionPreviewViewProvider implements Factory<FunctionPreviewViewContract> {
    private final FunctionPreviewModule module;

    private FunctionPreviewViewProvider(FunctionPreviewModule module) {
        this.module = module;
    }

    public static FunctionPreviewViewProvider create(FunctionPreviewModule module) {
        return new FunctionPreviewViewProvider(module);
    }

    @Override
    public FunctionPreviewViewContract get() {
        // A module built with a null view fails here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
