package videocrop.di;

import com.jess.arms.mvp.IModel;

/**
 * Model side of the crop screen. The screen asks nothing of the server, so it adds no members.
 */
public interface VideoCropModelApi extends IModel {
}
