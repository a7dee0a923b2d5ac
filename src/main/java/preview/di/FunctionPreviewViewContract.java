/*
 * View contract of the preview screen, which receives an untyped list to show.
 */
package preview.di;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface FunctionPreviewViewContract extends IView {
    void showFunctionList(List list);
}
