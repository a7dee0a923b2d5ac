package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;

/**
 * A Constraint Controller that watches for whether network is connected.
 *
 */
public class NetworkConnectedController
        extends ConstraintController {
    public NetworkConnectedController(Context context,
                                      TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    boolean isConstrained(Object value) {
        return isNetworkSatisfied((NetworkState) value);
    }

    /**
     * Returns true while the constraint is unmet, so true holds the work back. Below API 26 any
     * connected network counts; from API 26 it must also be validated.
     */
    boolean isNetworkSatisfied(NetworkState state) {
        // From API 26 on, the network must also be validated
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !state.isConnected() || !state.isValidated();
        }
        return !state.isConnected();
    }
}
