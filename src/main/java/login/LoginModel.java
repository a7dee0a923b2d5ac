package login;

import com.android.photo.magic.api.model.req.LoginReq;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface LoginModel extends IModel {
    /**
     * Returns a raw Observable; callers must cast the emitted items themselves.
     */
    Observable login(LoginReq loginReq);
}
