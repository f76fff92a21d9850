package com.priratro.lockandvault.service;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;

/**
 * Broadcast receiver for adding the {@link LockJobCreator}.
 */
public final class AddReceiver extends JobCreator.AddJobCreatorReceiver {

    /**
     * Adds the {@link LockJobCreator} to the given {@link JobManager}.
     */
    @Override
    protected void addJobCreator(@NonNull Context context, @NonNull JobManager jobManager) {
        // A new creator is built on every broadcast, so each delivery registers one more
        // LockJobCreator with the manager.
        jobManager.addJobCreator(new LockJobCreator());
    }
}
