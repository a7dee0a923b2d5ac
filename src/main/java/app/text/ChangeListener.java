package app.text;

import java.util.List;

/**
 * Callback contract for dispatching events and reporting list changes between views.
 */
public interface ChangeListener {
    void dispatch(Object target, s4.c_2 event);

    void notifyChange(DanceView view, int index, List list, DanceView other);
}
