package com.android.photo.magic.app.lorvivia.retry;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import renrozo.di.RenroZoApiFactory;
import renrozo.di.RenroZoInjector;
import renrozo.di.RenroZoModelFactory;
import renrozo.di.RenroZoModule;
import renrozo.di.RenroZoPresenterFactory;
import renrozo.di.RenroZoViewFactory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that builds the retry screen graph from RenroZoModule and AppComponent and injects
 * the presenter into RenroZoActivity.
 */
public final class RenroZoComponent implements RenroZoInjector {
	private RepositoryManagerProvider repositoryManagerProvider;
	private Provider renroZoModelProvider;
	private Provider provideModelProvider;
	private Provider provideViewProvider;
	private RxErrorHandlerProvider rxErrorHandlerProvider;
	private Provider renroZoPresenterProvider;
	
	public static Builder builder() {
		return new Builder();
	}
	
	private void initialize(Builder builder) {
		repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
		// Providers wrapped by DoubleCheck create their value once per component on first get.
		// Each one must be created after the providers it is given.
		renroZoModelProvider = DoubleCheck.provider(RenroZoModelFactory.create(repositoryManagerProvider));
		provideModelProvider = DoubleCheck.provider(RenroZoApiFactory.create(builder.renroZoModule, renroZoModelProvider));
		provideViewProvider = DoubleCheck.provider(RenroZoViewFactory.create(builder.renroZoModule));
		// This provider is not wrapped, so every get reads the handler from the app component
		// again.
		rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
		// The presenter factory also receives the error handler provider, which is presumably how
		// errorHandler is filled in.
		renroZoPresenterProvider = DoubleCheck.provider(
				RenroZoPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
	}
	
	private RenroZoActivity injectRenroZoActivity(RenroZoActivity activity) {
		// Only the presenter is injected into the activity.
		BaseActivity_MembersInjector.injectMPresenter(activity, (RenroZoPresenter) renroZoPresenterProvider.get());
		return activity;
	}
	
	@Override
	public void inject(RenroZoActivity activity) {
		injectRenroZoActivity(activity);
	}
	
	private RenroZoComponent(Builder builder) {
		initialize(builder);
	}
	
	public static final class Builder {
		private RenroZoModule renroZoModule;
		private AppComponent appComponent;
		
		public Builder initialize(AppComponent appComponent) {
			// Null is rejected here, when the value is set, not later in build.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
		
		/**
		 * Both the module and the app component are required. A missing one fails with
		 * IllegalStateException naming its class.
		 */
		public RenroZoInjector build() {
			if (renroZoModule == null) {
				throw new IllegalStateException(RenroZoModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new RenroZoComponent(this);
		}
		
		public Builder module(RenroZoModule renroZoModule) {
			this.renroZoModule = Preconditions.checkNotNull(renroZoModule);
			return this;
		}
		
		private Builder() {
		}
	}
	
	private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
		private final AppComponent appComponent;
		
		RepositoryManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public IRepositoryManager get() {
			// Throws if the app component returns null.
			return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
		private final AppComponent appComponent;
		
		RxErrorHandlerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public RxErrorHandler get() {
			// Throws if the app component returns null.
			return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
