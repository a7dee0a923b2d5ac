package app.work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.Logger;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.Trackers;

/**
 * A Constraint Controller that watches for whether network is connected AND whether network is
 * metered on API versions Android Oreo and above. If the device is below API Oreo, only the
 * connected state is checked.
 */
public class NetworkMeteredController
        extends ConstraintController {

    private static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context,
                                    TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isConstrained(Object value) {
        return isNetworkSatisfied((NetworkState) value);
    }

    /**
     * Returns true while unmet. A connected metered network satisfies it; a disconnected one, or
     * from API 26 an unmetered one, holds the work back.
     */
    boolean isNetworkSatisfied(NetworkState state) {
        // Below API 26 metering is not checked, so any connected network passes, and the message
        // is logged on every evaluation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.isConnected();
        }

        return !state.isConnected() || !state.isMetered();
    }
}
