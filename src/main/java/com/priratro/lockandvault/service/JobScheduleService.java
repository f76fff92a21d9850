/*
 * Platform job that, each time it runs, starts LockService and then StartLookServiceReceiver,
 * using a foreground start on Android O and later, and then passes its parameters to a JobTask.
 */
package com.priratro.lockandvault.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

public class JobScheduleService extends JobService {
    @Override
    public boolean onStartJob(final JobParameters params) {
        final String packageName = getApplicationContext().getPackageName();
        final Intent lockServiceIntent = new Intent(getApplicationContext(), LockService.class).setPackage(packageName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getApplicationContext().startForegroundService(lockServiceIntent);
        } else {
            getApplicationContext().startService(lockServiceIntent);
        }

        Intent lookServiceIntent = new Intent(getApplicationContext(), StartLookServiceReceiver.class).setPackage(packageName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getApplicationContext().startForegroundService(lookServiceIntent);
        } else {
            getApplicationContext().startService(lookServiceIntent);
        }

        // Returning false tells the scheduler no work is left for this job, even though the
        // JobTask has just been started.
        new JobTask(this).execute(new JobParameters[]{params});
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means the scheduler will not reschedule a job that is stopped.
        return false;
    }
}
