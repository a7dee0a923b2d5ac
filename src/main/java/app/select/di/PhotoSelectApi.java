package app.select.di;

import com.android.photo.magic.api.model.req.SamplePhotoReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Every call returns a raw Observable, so callers cast the emitted items themselves; no element
 * type is checked here.
 */
public interface PhotoSelectApi extends IModel {

    Observable submitAiAbility(SubmitAiAbilityReq request);

    Observable watchAd(WatchAdReq request);

    Observable uploadInfo(UploadInfoReq request);

    Observable samplePhoto(SamplePhotoReq request);
}
