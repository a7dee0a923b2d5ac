package app.mine.di;

import com.jess.arms.mvp.IModel;

/**
 * 规范model层的接口
 */
public interface MineModelContract extends IModel {
}
