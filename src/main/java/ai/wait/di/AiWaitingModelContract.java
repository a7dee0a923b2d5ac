package ai.wait.di;

import com.android.photo.magic.api.model.req.AiAbilityResultReq;

import io.reactivex.Observable;

import com.jess.arms.mvp.IModel;

public interface AiWaitingModelContract extends IModel {
    /**
     * Returns a raw Observable, so callers must cast the emitted items themselves.
     */
    Observable requestAiAbility(AiAbilityResultReq baseReq);
}
