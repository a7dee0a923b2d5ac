package app.selectvideo.di;

import com.jess.arms.mvp.IModel;

/**
 * Marker for the select-video model; it adds nothing beyond IModel.
 */
public interface SelectVideoModelContract extends IModel {
}
