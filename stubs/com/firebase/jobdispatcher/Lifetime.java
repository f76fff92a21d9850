// Stand-in for Firebase JobDispatcher's Lifetime (not served here).
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int FOREVER = 2;
}
