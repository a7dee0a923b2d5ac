/*
 * Each get() takes a FeedbackModel from its provider and passes it through the module's
 * provideModel, which returns it unchanged as a FeedbackModelContract. So the contract a presenter
 * receives is whatever model the provider made.
 */
package feedback;

import com.android.photo.magic.app.feedback.FeedbackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Exposes the FeedbackModel as the module's FeedbackModelContract. */
public final class FeedbackServiceFactory implements Factory<FeedbackModelContract> {
    private final FeedbackModule module;
    private final Provider<FeedbackModel> modelProvider;

    public FeedbackServiceFactory(FeedbackModule module, Provider<FeedbackModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FeedbackModelContract get() {
        // A null from provideModel fails here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedbackServiceFactory create(FeedbackModule module, Provider<FeedbackModel> modelProvider) {
        return new FeedbackServiceFactory(module, modelProvider);
    }
}
