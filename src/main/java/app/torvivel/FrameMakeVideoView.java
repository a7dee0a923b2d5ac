package app.torvivel;

import com.android.photo.magic.api.model.entity.UserInfo;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface FrameMakeVideoView extends IView {

    void showUserInfo(UserInfo info);

    void showRecommendations(List result);

    /**
     * Result, ad and error callbacks all carry abilityCode and abilityName, identifying which
     * ability the outcome belongs to.
     */
    void showAiAbilityResult(int abilityCode,String abilityName,List result);
    void showAdResult(int abilityCode,String abilityName,String url);

    void showAiAbilityError(int abilityCode,String abilityName,String tip);



}
