// Stand-in for Firebase JobDispatcher's Trigger (not served here): the stand-in driver runs every
// job at once, whatever its window.
package com.firebase.jobdispatcher;

public class Trigger {

    public static Trigger executionWindow(int windowStart, int windowEnd) {
        return new Trigger();
    }
}
