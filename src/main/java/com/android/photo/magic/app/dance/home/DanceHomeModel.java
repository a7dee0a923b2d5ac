package com.android.photo.magic.app.dance.home;

import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

public class DanceHomeModel extends BaseModel implements IModel {

    /**
     * Passes null to BaseModel, so no repository manager is supplied.
     */
    protected DanceHomeModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
