// Stand-in for Firebase JobDispatcher's JobParameters (not served here): the job handed to a
// JobService; its callers read nothing from it.
package com.firebase.jobdispatcher;

public class JobParameters {
}
