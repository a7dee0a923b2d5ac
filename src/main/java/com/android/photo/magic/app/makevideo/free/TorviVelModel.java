package com.android.photo.magic.app.makevideo.free;

import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

public class TorviVelModel extends BaseModel implements IModel {


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Passes null to BaseModel, so this model has no repository manager.
	 */
	protected TorviVelModel() {
		super(null);
	}
}
