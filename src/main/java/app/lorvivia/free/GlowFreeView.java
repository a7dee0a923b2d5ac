package app.lorvivia.free;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface GlowFreeView extends IView {

  public void showProgress();

  public void showError(int titleId, String msg, String error);

  /**
   * Items arrive as a raw List; the caller decides the element type.
   */
  public void showItems(List items);

  public void showUserInfo(UserInfo userInfo);
}
