package videocrop.di;

import com.jess.arms.mvp.IView;

/**
 * View side of the crop screen; the activity drives the player and FFmpeg itself.
 */
public interface VideoCropView extends IView {
}
