package app.mine.di;

import com.jess.arms.mvp.IView;

/**
 * 规范view层的接口
 */
public interface MineViewContract extends IView {
}
