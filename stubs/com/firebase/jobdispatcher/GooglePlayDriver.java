// Stand-in for Firebase JobDispatcher's driver (the real one needs Google Play services, a host
// program): it runs each scheduled job at once by starting its JobService.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

public class GooglePlayDriver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    void schedule(Job job) {
        context.startService(new Intent(context, job.service));
    }
}
