package app.work.constraints;

import android.content.Context;

import androidx.work.NetworkType;
import androidx.work.Logger;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;

/**
 * A Constraint Controller that watches for whether network is connected AND whether network is
 * not roaming.
 *
 */
public class NetworkNotRoamingController
        extends ConstraintController {

    private static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context,
                                       TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    boolean isConstrained(Object value) {
        return isNetworkSatisfied((NetworkState) value);
    }

    /**
     * Returns true while unmet: a disconnected or roaming network holds the work back. Unlike the
     * metered and validated checks, this applies on every API level.
     */
    boolean isNetworkSatisfied(NetworkState state) {
        return !state.isConnected() || !state.isNotRoaming();
    }
}
