package app.collect;

/** Injects the collect list screen; CollectListComponent2 builds it. */
public interface CollectListComponent {
    void inject(CollectListFragment collectListFragment);
}
