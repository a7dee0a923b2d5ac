package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;

/**
 * A Constraint Controller that watches for whether network is connected AND whether network is
 * unmetered.
 *
 */
public class NetworkUnmeteredController
        extends ConstraintController {
    public NetworkUnmeteredController(Context context,
                                      TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        // TEMPORARILY_UNMETERED counts as this constraint only from API 30 (R); below that, such
        // work is not matched here.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && workSpec.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    boolean isConstrained(Object value) {
        return isNetworkSatisfied((NetworkState) value);
    }

    /**
     * Returns true while unmet: waits while disconnected or on a metered network.
     */
    boolean isNetworkSatisfied(NetworkState state) {
        return !state.isConnected() || state.isMetered();
    }
}
