package com.android.photo.magic.app.production.list;

import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

public class ProductionListModel extends BaseModel
  implements IModel {

    /**
     * Passes null as the base model's repository manager argument.
     */
    protected ProductionListModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
