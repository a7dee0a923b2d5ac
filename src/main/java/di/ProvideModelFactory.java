package di;

import com.android.photo.magic.app.agent.AgentProduceModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the agent screen's model over the app's repository manager. */
public final class ProvideModelFactory {
    private ProvideModelFactory() {
    }

    public static Factory<AgentProduceModel> provideModel(Provider<IRepositoryManager> repositoryManager) {
        return () -> new AgentProduceModel(repositoryManager.get());
    }
}
