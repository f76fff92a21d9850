// Stand-in for Firebase JobDispatcher (not served by any registry here): a small working
// replacement that starts the job's service as soon as the job is scheduled.
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Schedules the job: its service is started at once. */
    public void mustSchedule(Job job) {
        driver.schedule(job);
    }
}
