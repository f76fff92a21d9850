/*
 * Checks two data services against a Robolectric context. For IntruderRecordService it covers
 * insert and the handler-driven update that saves a record's photo path. For TimeLockService it
 * covers per-profile listing and its two removal methods. Results are read back through fresh
 * service calls.
 */
package com.priratro.lockandvault.service;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.priratro.lockandvault.data.IntruderRecord;
import com.priratro.lockandvault.data.PasswordStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void intruderRecordGetsItsPhotoPathThroughTheHandler() {
        IntruderRecordService service = new IntruderRecordService(context);
        IntruderRecord record = new IntruderRecord();
        record.setLookDate(new Date());
        record.setResolver("com.example.mail");
        // insertRecord returns a positive value once the record is stored.
        assertTrue(service.insertRecord(record) > 0);

        // The handler reads currentRecord and name when it handles message 1. They are set by hand
        // here, and the main looper is then idled so the message runs before the check.
        service.currentRecord = record;
        service.name = "/photos/intruder.jpg";
        service.handler.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();

        // A new service instance reads the data back from storage, so the path must have been
        // saved, not just set on the object.
        List<IntruderRecord> records = new IntruderRecordService(context).loadRecords();
        assertEquals(1, records.size());
        assertEquals("/photos/intruder.jpg", records.get(0).getPicPath());
        assertEquals("com.example.mail", records.get(0).getResolver());
    }

    @Test
    public void timeLocksAreListedByProfileAndRemovedByName() {
        TimeLockService service = new TimeLockService(context);
        PasswordStore work = new PasswordStore(1L, "work");
        PasswordStore night = new PasswordStore(2L, "night");
        // Game is in both profiles and chat only in work. This lets the two removal methods be
        // told apart.
        service.addTimeLock("com.example.game", work);
        service.addTimeLock("com.example.chat", work);
        service.addTimeLock("com.example.game", night);

        assertEquals(2, service.getTimeLocks(work).size());
        // Removing by name drops the package from every profile (work 2 to 1, night 1 to 0).
        // removeTimeLock drops it only from the profile given.
        service.removeTimeLocksByName("com.example.game");
        assertEquals(1, service.getTimeLocks(work).size());
        assertEquals(0, service.getTimeLocks(night).size());
        service.removeTimeLock("com.example.chat", work);
        assertEquals(0, service.getTimeLocks(work).size());
    }
}
