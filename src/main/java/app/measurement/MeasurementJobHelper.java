/*
 * Backs a job service with logging and upload dispatch, resolving the shared hub from the stored
 * context on each call. handleJobStart reads the action extra and, only for the upload action,
 * posts a DispatchTask to the engine's scheduler with a callback holding the job parameters; other
 * actions are only logged. The rebind and unbind hooks only log the intent action.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;

import app.ads.DispatchTask;
import app.common.Checks;

public final class MeasurementJobHelper {
    public final Context context;

    public MeasurementJobHelper(Context context) {
        Checks.checkNotNull(context);
        this.context = context;
    }

    public final MeasurementLogger getLogger() {
        MeasurementHub hub = MeasurementHub.getInstance(this.context, null, null);
        return hub.logger();
    }

    public final void handleJobStart(JobParameters jobParameters) {
        MeasurementLogger logger = MeasurementHub.getInstance(this.context, null, null)
                .logger();
        // A missing action extra yields null, which matches no action and is only logged.
        String string = jobParameters.getExtras()
                .getString("action");
        logger.verbose.log(string, "Local AppMeasurementJobService called. action");
        if ("com.google.android.gms.measurement.UPLOAD".equals(string)) {
            UploadJobCallback finisher = new UploadJobCallback(this, logger, jobParameters);
            MeasurementEngine engine = MeasurementEngine.getInstance(this.context);
            engine.scheduler().post(new DispatchTask(engine, finisher, 5));
        }
    }

    public final void logRebind(Intent intent) {
        // A null intent is logged as an error rather than dereferenced.
        if (intent == null) {
            getLogger().error.log("onRebind called with null intent");
            return;
        }
        String action = intent.getAction();
        getLogger().verbose.log(action, "onRebind called. action");
    }

    public final void logUnbind(Intent intent) {
        if (intent == null) {
            getLogger().error.log("onUnbind called with null intent");
            return;
        }
        String action = intent.getAction();
        getLogger().verbose.log(action, "onUnbind called for intent. action");
    }
}
