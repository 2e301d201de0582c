package app.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** Stand-in for the measurement service's upload callback: logs the upload done and finishes the job. */
public final class UploadJobCallback implements Runnable {
    public final MeasurementJobHelper helper;
    public final MeasurementLogger logger;
    public final JobParameters parameters;

    public UploadJobCallback(MeasurementJobHelper helper, MeasurementLogger logger, JobParameters parameters) {
        this.helper = helper;
        this.logger = logger;
        this.parameters = parameters;
    }

    /** Only a job service's helper has a job to finish. */
    @Override
    public final void run() {
        logger.verbose.log("Upload request processed");
        if (helper.context instanceof JobService) {
            ((JobService) helper.context).jobFinished(parameters, false);
        }
    }
}
