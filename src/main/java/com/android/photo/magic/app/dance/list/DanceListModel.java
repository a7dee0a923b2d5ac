package com.android.photo.magic.app.dance.list;

import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

public class DanceListModel extends BaseModel implements IModel {

    protected DanceListModel() {
        // Passes null to BaseModel, so no repository manager is supplied.
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
