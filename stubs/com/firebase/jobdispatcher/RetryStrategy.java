// Stand-in for Firebase JobDispatcher's RetryStrategy (not served here).
package com.firebase.jobdispatcher;

public class RetryStrategy {
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();
}
