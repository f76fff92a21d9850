/*
 * Accessibility service whose event and interrupt callbacks are empty, so it does nothing with
 * what it receives.
 */
package com.priratro.lockandvault.service;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

public class FakeAccessibilityService extends AccessibilityService {

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {


    }

    @Override
    public void onInterrupt() {

    }

}
