package player.video;

import com.jess.arms.mvp.IView;

/**
 * View contract for the video player; it adds nothing to IView.
 */
public interface PlayerVideoViewContract extends IView {
}
