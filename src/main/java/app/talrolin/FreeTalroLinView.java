package app.talrolin;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface FreeTalroLinView extends IView {

  public void showError(int titleId, String msg, String error);

  public void showItems(List items);

  public void showUserInfo(UserInfo userInfo);

  public void showResult(int stateId, String type, List list);

  /**
   * Takes the same arguments as showError: a title id, a message and a detail text.
   */
  public void showMessage(int titleId, String msg, String error);
}
