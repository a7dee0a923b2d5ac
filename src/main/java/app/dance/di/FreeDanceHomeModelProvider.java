package app.dance.di;

import com.android.photo.magic.app.dance.free.fragment.FreeDanceHomeModel;

public final class FreeDanceHomeModelProvider implements ag.b_2 {
    private final qi.a_2 provider;

    public FreeDanceHomeModelProvider(qi.a_2 repositoryManagerProvider) {
        this.provider = repositoryManagerProvider;
    }

    public static FreeDanceHomeModelProvider create(qi.a_2 repositoryManager) {
        return new FreeDanceHomeModelProvider(repositoryManager);
    }

    /**
     * Builds a new FreeDanceHomeModel on every call from the repository provider's value; nothing
     * is cached.
     */
    public static FreeDanceHomeModel provideModel(qi.a_2 repositoryManager) {
        return new FreeDanceHomeModel((le.i_2) repositoryManager.get());
    }

    @Override
    public FreeDanceHomeModel get() {
        return provideModel(provider);
    }
}
