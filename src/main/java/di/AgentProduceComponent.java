package di;

import com.android.photo.magic.app.agent.AgentProduceActivity;

/** Injects the agent screen; DaggerAgentProduceComponent builds it. */
public interface AgentProduceComponent {
    void inject(AgentProduceActivity activity);
}
