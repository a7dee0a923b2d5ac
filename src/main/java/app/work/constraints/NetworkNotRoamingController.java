package app.work.constraints;

import android.content.Context;

import androidx.work.NetworkType;
import androidx.work.j_2;

import executor.TaskExecutor;
import model.PayManager;
import network.NetworkState;
import trackers.Trackers;

/**
 * A Constraint Controller that watches for whether network is connected AND whether network is
 * not roaming.
 *
 */
public class NetworkNotRoamingController
        extends ConstraintController {

    private static final String TAG = j_2.f("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context,
                                       TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(PayManager workSpec) {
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
