package app.work.constraints;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * Base of the network constraint controllers: a WorkSpec is held back while it has the constraint
 * and the tracker's current state does not meet it.
 */
public abstract class ConstraintController<T> {

    private final ConstraintTracker<T> tracker;

    ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    abstract boolean hasConstraint(WorkSpec workSpec);

    abstract boolean isConstrained(T value);

    public boolean isWorkSpecConstrained(WorkSpec workSpec) {
        T state = tracker.getState();
        return hasConstraint(workSpec) && state != null && isConstrained(state);
    }
}
