package api.log;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.UploadFileResp;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Paths start with a slash, so Retrofit resolves them against the root of the base URL host.
 */
public interface ApiService {

    /**
     * Returns a Call so the caller can enqueue it with a plain Retrofit callback.
     */
    @POST("/client/user/upload_log")
    @Headers("Domain-Name: log")
    Call<UploadFileResp> uploadLog(@Body RequestBody requestBody);

    @POST("/client-log/save_user_action_log_v2")
    @Headers("Domain-Name: log")
    Observable<BaseResp> saveUserActionLog(@Body UserActionLogSaveReq request);

}
