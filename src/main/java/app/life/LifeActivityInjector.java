package app.life;

import com.android.photo.magic.app.life.LifeProduceActivity;

/**
 * Entry point that hands a LifeProduceActivity its injected dependencies.
 */
public interface LifeActivityInjector {
    void injectActivity(LifeProduceActivity activity);
}
