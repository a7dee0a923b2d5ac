package com.android.photo.magic.app.mine;

import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.mine.di.MineModelContract;
import app.mine.di.MineViewContract;

public class MinePresenter extends BasePresenter<MineModelContract, MineViewContract> {
	/**
	 * Filled by MinePresenterInjector after construction, not by the constructor; onDestroy sets
	 * it back to null.
	 */
	RxErrorHandler errorHandler;
	private List items = new ArrayList();

	public MinePresenter(MineModelContract model, MineViewContract viewContract) {
		super(model, viewContract);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		errorHandler = null;
	}

}
