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
	private qi.a_2 orderDetailModelProvider;

	private qi.a_2 modelProvider;

	private qi.a_2 viewProvider;

	private RepositoryManagerProvider repositoryManagerProvider;

	private RxErrorHandlerProvider errorHandlerProvider;

	private qi.a_2 presenterProvider;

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
				ag.a_2.b(
						OrderDetailModelFactory.create(
								repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent)));
		this.modelProvider =
				ag.a_2.b(
						ProvideModelFactory.create(
								builder.view, orderDetailModelProvider));
		this.viewProvider =
				ag.a_2.b(ProvideViewFactory.create(builder.view));
		this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
		this.presenterProvider =
				ag.a_2.b(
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
		private je.a_2 appComponent;

		private ActivityModule view;

		private Builder() {}

		public Builder appComponent(je.a_2 appComponent) {
			this.appComponent = ag.d_2.a(appComponent);
			return this;
		}

		public Builder view(ActivityModule view) {
			this.view = ag.d_2.a(view);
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
				throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
			}
			return new DaggerOrderAllComponent(this);
		}
	}

	private static class RepositoryManagerProvider implements qi.a_2 {
		private final je.a_2 appComponent;

		RepositoryManagerProvider(je.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public le.i_2 get() {
			// appComponent.h() is read on every get(), not at construction.
			return ag.d_2.b(
					appComponent.h(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class RxErrorHandlerProvider implements qi.a_2 {
		private final je.a_2 appComponent;

		RxErrorHandlerProvider(je.a_2 appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {
			return ag.d_2.b(
					appComponent.d(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
