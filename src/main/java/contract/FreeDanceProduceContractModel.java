package contract;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Requests of the dance produce screen: the availability check, the video upload slot and the submit.
 */
public interface FreeDanceProduceContractModel extends IModel {
    Observable<SubmitImgResp> query(SubmitAiAbilityReq aiAbilityReq);

    Observable<SubmitImgResp> submitAiAbility(SubmitAiAbilityReq aiAbilityReq);

    Observable<VodUploadInfoResp> getUploadAuth(BaseReq baseReq);
}
