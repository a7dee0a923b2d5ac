/*
 * Returns a lambda factory. On each get() it takes the AgentProduceModel from its provider, routes
 * it through the module's provideAgentModel and rejects a null result.
 */
package di;

import com.android.photo.magic.app.agent.AgentProduceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** The agent screen's model as its contract, through the module. */
public final class ProvideAgentModelFactory {
    private ProvideAgentModelFactory() {
    }

    public static Factory<AgentProduceModelContract> provideAgentModel(AgentProduceModule module, Provider<AgentProduceModel> model) {
        return () -> Preconditions.checkNotNull(module.provideAgentModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
