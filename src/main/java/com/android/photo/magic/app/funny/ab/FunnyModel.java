package com.android.photo.magic.app.funny.ab;

import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

public class FunnyModel extends BaseModel implements IModel {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds with no repository manager. Being protected, only subclasses or this package can
     * create it.
     */
    protected FunnyModel() {
        super(null);
    }
}
