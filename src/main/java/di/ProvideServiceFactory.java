/*
 * Returns a factory whose every get() hands back the view held by the module. It fails with a
 * NullPointerException if that view is null.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** The agent screen's view, through the module. */
public final class ProvideServiceFactory {
    private ProvideServiceFactory() {
    }

    public static Factory<AgentProduceViewContract> provideService(AgentProduceModule module) {
        return () -> Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
