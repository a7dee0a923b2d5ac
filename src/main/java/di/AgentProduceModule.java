package di;

import com.android.photo.magic.app.agent.AgentProduceModel;

/** Hands the agent screen's view and model to its component. */
public class AgentProduceModule {
    private final AgentProduceViewContract view;

    public AgentProduceModule(AgentProduceViewContract view) {
        this.view = view;
    }

    AgentProduceViewContract provideService() {
        return view;
    }

    AgentProduceModelContract provideAgentModel(AgentProduceModel model) {
        return model;
    }
}
