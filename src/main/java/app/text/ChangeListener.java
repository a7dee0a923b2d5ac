package app.text;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Callback contract for dispatching events and reporting list changes between views.
 */
public interface ChangeListener {
    void dispatch(Object target, LottieValueCallback event);

    void notifyChange(KeyPath view, int index, List list, KeyPath other);
}
