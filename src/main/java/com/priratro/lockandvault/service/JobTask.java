/*
 * Runs a JobService's job on an AsyncTask. The background step logs the numbers 1 to 10 and hands
 * back the first job parameters; the completion step reports the job finished without asking for a
 * reschedule.
 */
package com.priratro.lockandvault.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;
import android.util.Log;

class JobTask extends AsyncTask {
    private final JobService jobService;

    public JobTask(JobService jobService) {
        this.jobService = jobService;
    }

    protected JobParameters processParams(JobParameters... jobParameters) {
        for(int number=1;number<=10;number++){
            Log.e("number","num"+number);
        }
        // Only the first argument is kept, so execute must be given at least one.
        return  jobParameters[0];
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return processParams((JobParameters[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        finishJob((JobParameters) o);
    }

    protected void finishJob(JobParameters jobParameters) {
        jobService.jobFinished(jobParameters, false);
    }
}
