/*
 * Turns the tag "job_demo_tag" into a job that starts LockService. The job library asks the
 * creator for a job by tag; other tags get null.
 */
package com.priratro.lockandvault.service;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

/**
 * Creates the job that SplashActivity schedules ("job_demo_tag"): it starts the lock service.
 */
public class LockJobCreator implements JobCreator {

    @Override
    public Job create(@NonNull String tag) {
        // Returning null tells the job library this creator has no job for that tag.
        if (!"job_demo_tag".equals(tag)) {
            return null;
        }
        return new Job() {
            @NonNull
            @Override
            protected Result onRunJob(@NonNull Params params) {
                // Only starts the service and reports SUCCESS at once, without waiting for it to
                // run.
                getContext().startService(new Intent(getContext(), LockService.class));
                return Result.SUCCESS;
            }
        };
    }
}
