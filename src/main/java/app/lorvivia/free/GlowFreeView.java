package app.lorvivia.free;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface GlowFreeView extends IView {

  public void getAuthFailed();

  public void showError(int titleId, String msg, String error);

  /**
   * The upload slots, one per photo.
   */
  public void showItems(List<UploadInfo> items);

  public void showUserInfo(UserInfo userInfo);
}
