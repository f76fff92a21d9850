/*
 * Job for the Firebase JobDispatcher library that, each time it runs, starts LockService and then
 * StartLookServiceReceiver, using a foreground start on Android O and later. It logs when it
 * starts and when it stops.
 */
package com.priratro.lockandvault.service;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {
    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        Log.v("Running", "====>>>>MyJobService");
        final String packageName = getApplicationContext().getPackageName();
        // The start intent is limited to this app's own package.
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

        // no work is left running for this job
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters)
    {

        Log.v("Stopping", "====>>>>MyJobService");
        // Returning true asks the dispatcher to retry the job if it is stopped before it has
        // finished.
        return true;
    }
}
