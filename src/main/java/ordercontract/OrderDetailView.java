package ordercontract;

import com.android.photo.magic.api.model.entity.MealConfig;
import com.android.photo.magic.api.model.entity.OrderInfo;
import com.jess.arms.mvp.IView;

/** Implemented by every order screen; OrderDetailPresenter reports to it. */
public interface OrderDetailView extends IView {
    void onCreateSuccess(OrderInfo orderInfo);

    void onQueryListSuccess(MealConfig mealConfig);

    void onFailure();
}
