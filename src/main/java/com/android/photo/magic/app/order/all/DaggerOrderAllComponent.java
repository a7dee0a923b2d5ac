package com.android.photo.magic.app.order.all;

import com.android.photo.magic.app.order.OrderDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import ordercontract.ActivityModule;
import ordercontract.OrderDetailModelFactory;
import ordercontract.OrderDetailPresenterFactory;
import ordercontract.ProvideModelFactory;
import ordercontract.ProvideViewFactory;

import app.order.meal.OrderAllActivityInjector;

/**
 * Injects only mPresenter into OrderAllActivity. It is built through Builder, which requires both
 * appComponent and view.
 */
public final class DaggerOrderAllComponent implements OrderAllActivityInjector {
	private javax.inject.Provider orderDetailModelProvider;

	private javax.inject.Provider modelProvider;

	private javax.inject.Provider viewProvider;

	private RepositoryManagerProvider repositoryManagerProvider;

	private RxErrorHandlerProvider errorHandlerProvider;

	private javax.inject.Provider presenterProvider;

	private DaggerOrderAllComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {
		// Providers are created in dependency order: the model comes before modelProvider, and the
		// view comes before the presenter that takes both plus the error handler.
		this.orderDetailModelProvider =
				dagger.internal.DoubleCheck.provider(
						OrderDetailModelFactory.create(
								repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent)));
		this.modelProvider =
				dagger.internal.DoubleCheck.provider(
						ProvideModelFactory.create(
								builder.view, orderDetailModelProvider));
		this.viewProvider =
				dagger.internal.DoubleCheck.provider(ProvideViewFactory.create(builder.view));
		this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
		this.presenterProvider =
				dagger.internal.DoubleCheck.provider(
						OrderDetailPresenterFactory.create(
								modelProvider, viewProvider, errorHandlerProvider));
	}

	/**
	 * Each inject call asks presenterProvider for the presenter and sets it as mPresenter.
	 */
	private OrderAllActivity injectActivity(OrderAllActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(
				instance, (OrderDetailPresenter) presenterProvider.get());
		return instance;
	}

	@Override
	public void inject(OrderAllActivity activity) {
		injectActivity(activity);
	}

	public static final class Builder {
		private com.jess.arms.di.component.AppComponent appComponent;

		private ActivityModule view;

		private Builder() {}

		public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
			return this;
		}

		public Builder view(ActivityModule view) {
			this.view = dagger.internal.Preconditions.checkNotNull(view);
			return this;
		}

		/**
		 * Throws IllegalStateException when view or appComponent is missing; view is checked
		 * first.
		 */
		public OrderAllActivityInjector build() {
			if (view == null) {
				throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerOrderAllComponent(this);
		}
	}

	private static class RepositoryManagerProvider implements javax.inject.Provider {
		private final com.jess.arms.di.component.AppComponent appComponent;

		RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.integration.IRepositoryManager get() {
			// appComponent.repositoryManager() is read on every get(), not at construction.
			return dagger.internal.Preconditions.checkNotNull(
					appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class RxErrorHandlerProvider implements javax.inject.Provider {
		private final com.jess.arms.di.component.AppComponent appComponent;

		RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {
			return dagger.internal.Preconditions.checkNotNull(
					appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
