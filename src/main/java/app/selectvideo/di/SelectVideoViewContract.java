package app.selectvideo.di;

import java.util.List;

import com.jess.arms.mvp.IView;

/**
 * 选择视频的View的接口
 */
public interface SelectVideoViewContract extends IView {
    /**
     * Receives the videos to display; the list is raw, so elements are untyped.
     */
    void showVideos(List videoData);
}
