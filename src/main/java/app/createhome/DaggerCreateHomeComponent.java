/*
 * Wires the create tab. The builder collects the app component and the fragment's FragmentModule.
 * inject then makes a CreateHomePresenter from a model over the app's repository manager and the
 * module's view, sets its error handler, and puts it into the fragment's presenter field.
 */
package app.createhome;

import com.android.photo.magic.app.create.home.CreateHomeModel;
import com.android.photo.magic.app.create.home.CreateHomePresenter;
import com.android.photo.magic.app.create.home.PresenterErrorHandlers;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/** Builds the create tab's presenter from the app component and the fragment's module. */
public final class DaggerCreateHomeComponent {
    private final Builder builder;

    private DaggerCreateHomeComponent(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a new model and presenter, so injecting a fragment twice replaces its
     * presenter instead of sharing one.
     */
    public void inject(CreateHomeFragment fragment) {
        CreateHomePresenter presenter = new CreateHomePresenter(new CreateHomeModel(builder.appComponent.repositoryManager()), builder.fragmentModule.provideView());
        // The subscribers take the handler when they are created, so it is set before any request.
        PresenterErrorHandlers.setErrorHandler(presenter, builder.appComponent.rxErrorHandler());
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenter);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FragmentModule fragmentModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws at once on a null argument, so build only has to catch a setter
            // that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public DaggerCreateHomeComponent build() {
            // inject needs both parts, so failing here stops a half-configured component from
            // hitting a null inside inject later.
            if (appComponent == null || fragmentModule == null) {
                throw new IllegalStateException("appComponent and fragmentModule must be set");
            }
            return new DaggerCreateHomeComponent(this);
        }
    }
}
