package app.guide2;

import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Network calls for guide B. GuideBModule returns the model as this type.
 */
public interface GuideBModelApi extends IModel {
    Observable uploadInfo(UploadInfoReq info);

    Observable submitAiAbility(SubmitAiAbilityReq info);
}
