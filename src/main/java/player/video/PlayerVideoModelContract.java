package player.video;

import com.jess.arms.mvp.IModel;

/**
 * Model contract for the video player; it adds nothing to IModel.
 */
public interface PlayerVideoModelContract extends IModel {
}
