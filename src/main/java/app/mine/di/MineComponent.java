package app.mine.di;

/**
 * Injects the Mine screen's presenter into a MineFragment.
 */
public interface MineComponent {
    void inject(MineFragment fragment);
}
