package f7;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.ReplaceObjectReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Each call returns a raw Observable, so subscribers must cast the emitted items themselves.
 */
public interface VideoReplaceApi extends IModel {

    Observable replaceObject(ReplaceObjectReq videoFaceReq);

    Observable submitAiAbility(SubmitAiAbilityReq submitAiAbilityReq);

    Observable postBaseRequest(BaseReq baseReq);

}
