/*
 * Holds one static method that returns a lambda Factory. Each get() on that factory builds a new
 * presenter from the model and view providers, then injects the error handler.
 */
package di;

import com.android.photo.magic.app.agent.AgentProduceInjector;
import com.android.photo.magic.app.agent.AgentProducePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Makes the agent screen's presenter and hands it the app's error handler. */
public final class PresenterFactory {
    private PresenterFactory() {
    }

    public static Factory<AgentProducePresenter> providePresenter(Provider<AgentProduceModelContract> model, Provider<AgentProduceViewContract> view, Provider<RxErrorHandler> errorHandler) {
        return () -> {
            AgentProducePresenter presenter = new AgentProducePresenter(model.get(), view.get());
            // Injection follows construction, so the handler is absent while the constructor runs.
            AgentProduceInjector.injectRxErrorHandler(presenter, errorHandler.get());
            return presenter;
        };
    }
}
