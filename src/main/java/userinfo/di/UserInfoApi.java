package userinfo.di;

import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.UploadUserInfoReq;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Every call returns a raw Observable, so subscribers cast what it emits.
 */
public interface UserInfoApi extends IModel {
    Observable submitUserInfo(UploadUserInfoReq req);

    Observable request(BaseReq baseRequest);

    Observable saveUserInfo(UploadUserInfoReq req);

    Observable modifyUserInfo(UploadUserInfoReq req);

    Observable resetUserInfo(UploadUserInfoReq req);
}
