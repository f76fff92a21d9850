// Stand-in for Firebase JobDispatcher's RetryStrategy (not served here); `a` is the default one.
package com.firebase.jobdispatcher;

public class RetryStrategy {
    public static final RetryStrategy a = new RetryStrategy();
}
