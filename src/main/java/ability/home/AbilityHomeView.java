package ability.home;

import java.util.List;

import com.jess.arms.mvp.IView;

public interface AbilityHomeView extends IView {
    /**
     * Elements are cast to HomeCategory by the implementing fragment.
     */
    void showCategories(List list);
}
