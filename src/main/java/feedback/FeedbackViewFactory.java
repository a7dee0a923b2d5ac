/*
 * Each get() asks the repository-manager provider for its manager and wraps it in a new
 * FeedbackModel. The model is never shared between calls of this factory.
 */
package feedback;

import com.android.photo.magic.app.feedback.FeedbackModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new FeedbackModel on every get(). */
public final class FeedbackViewFactory implements Factory<FeedbackModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public FeedbackViewFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public FeedbackModel get() {
        return new FeedbackModel(repositoryManagerProvider.get());
    }

    /**
     * Static form of the constructor. The provider is stored and first called in get().
     */
    public static FeedbackViewFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new FeedbackViewFactory(repositoryManagerProvider);
    }
}
