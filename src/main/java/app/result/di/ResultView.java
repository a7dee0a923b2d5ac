package app.result.di;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface ResultView extends IView {
    /**
     * Takes a raw List; element type is not checked here.
     */
    void showItems(List logoList);
}
