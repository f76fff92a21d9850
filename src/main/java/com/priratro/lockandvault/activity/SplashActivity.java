/*
 * Starting screen that requests the storage, camera and phone-state permissions and schedules
 * background jobs through three schedulers. It then queues a message for SplashHandler and starts
 * LockService when locking is enabled. startNextActivity routes to first-use setup or to the
 * number or gesture check screen, passing along any deepLink extra. The permission request does
 * not block these steps, and its outcome is only reported in onRequestPermissionsResult.
 */
package com.priratro.lockandvault.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.priratro.lockandvault.service.JobScheduleService;
import com.priratro.lockandvault.service.LockService;
import com.priratro.lockandvault.service.MyJobService;
import com.priratro.lockandvault.util.LockSettings;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;

public class SplashActivity extends BaseActivity {

    private SplashHandler handler;
    /**
     * First use takes priority over the lock type. Otherwise the number check is used when
     * LockSettings says so, and the gesture check in every other case. A deepLink extra is copied
     * only when it is present and non-empty. The splash screen finishes, so Back does not return
     * to it.
     */
    final void startNextActivity() {
        Intent intent = null;
        if (LockSettings.isFirstUse()) {
            intent = new Intent(this, StepActivity.class);
        } else if (LockSettings.isNumberLock()) {
            if (getIntent().getStringExtra("deepLink") != null && !getIntent().getStringExtra("deepLink").isEmpty()) {
                intent = new Intent(this, NumberCheckActivity.class).putExtra("deepLink", getIntent().getStringExtra("deepLink"));
            } else {
                intent = new Intent(this, NumberCheckActivity.class);
            }
        } else {
            if (getIntent().getStringExtra("deepLink") != null && !getIntent().getStringExtra("deepLink").isEmpty()) {
                intent = new Intent(this, GestureCheckActivity.class).putExtra("deepLink", getIntent().getStringExtra("deepLink"));
            } else {
                intent = new Intent(this, GestureCheckActivity.class);
            }
        }
        startActivity(intent);
        this.finish();

    }

    /**
     * Cancel has no listener, so it only closes the dialog.
     */
    private void showDialog(String msg, DialogInterface.OnClickListener okListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setMessage(msg)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }


    /**
     * Returns false at the first permission not granted, so true means all three are granted.
     */
    private boolean hasPermissions() {
        int res = 0;
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};

        for (String perms : permissions) {
            res = ContextCompat.checkSelfPermission(getApplicationContext(), perms);
            if (!(res == PackageManager.PERMISSION_GRANTED)) {
                return false;
            }
        }
        return true;
    }

    void requestPermissions() {
        // The array must keep the same order in which onRequestPermissionsResult reads it:
        // storage, camera, phone state. 200 is the request code matched there.
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};
        ActivityCompat.requestPermissions(this, permissions, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 检查应用所需要的所有权限，如果没有权限，则请求权限
        if (!hasPermissions()) {
            requestPermissions();
        }

        // Schedules a one-off job tagged job_demo_tag to start at once.
        new com.evernote.android.job.JobRequest.Builder("job_demo_tag")
                .startNow()
                .build()
                .schedule();

        // 定时任务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PersistableBundle persistableBundle = new PersistableBundle();
            // Uses platform job id 1, and scheduling again with the same id replaces the earlier
            // job. setPersisted keeps the job across reboots, which the platform allows only for
            // apps holding RECEIVE_BOOT_COMPLETED.
            JobInfo jobInfo = new JobInfo.Builder(1, new ComponentName(this, JobScheduleService.class))
                    .setRequiresDeviceIdle(false)
                    .setRequiresCharging(false) // we don't care if the device is charging or not
                    .setPeriodic(3000)//ms
                    .setPersisted(true)
                    .setExtras(persistableBundle)
                    .build();
            JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(jobInfo);
        }


        // 定时任务
        com.firebase.jobdispatcher.FirebaseJobDispatcher dispatcher = new com.firebase.jobdispatcher.FirebaseJobDispatcher(new com.firebase.jobdispatcher.GooglePlayDriver(getApplicationContext()));

        Bundle myExtrasBundle = new Bundle();
        myExtrasBundle.putString("some_keyy", "some_valuee");

        // A recurring job that lasts forever, runs somewhere in a 0 to 60 second window and
        // retries with exponential backoff. Setting replaceCurrent to false keeps an already
        // scheduled job with this tag instead of replacing it.
        Job myJob = dispatcher.newJobBuilder()
                // the JobService that will be called
                .setService(MyJobService.class)
                // uniquely identifies the job
                .setTag("my-unique-tag-testtt")
                .setRecurring(true)
                // persist past a device reboot
                .setLifetime(Lifetime.FOREVER)
                // 0 到 60 秒内执行
                .setTrigger(com.firebase.jobdispatcher.Trigger.executionWindow(0, 60))
                .setReplaceCurrent(false)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .setExtras(myExtrasBundle)
                .build();
        // mustSchedule throws an exception instead of returning a result code when scheduling
        // fails.
        dispatcher.mustSchedule(myJob);

        handler = new SplashHandler(SplashActivity.this);
        // Message 0 is put on SplashHandler's queue rather than handled inside this call.
        Message message = new Message();
        message.what = 0;
        handler.sendMessage(message);
        // 如果设置过程序锁，则启动程序锁
        if (LockSettings.isLockEnabled()) {
            String appPkg = getPackageName();
            // setPackage limits the intent to this app's own LockService.
            Intent iL = new Intent(this, LockService.class).setPackage(appPkg);
            startService(iL);
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestcode, String permissions[], int[] grantresults) {
        switch (requestcode) {
            case 200:
                // An empty result means the request was interrupted, and nothing is reported.
                if (grantresults.length > 0) {
                    // The indexes follow the order of the request array: 0 is storage, 1 is camera
                    // and 2 is phone state.
                    boolean storageaccepted = grantresults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean cameraaccepted = grantresults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean phoneaccepted = grantresults[2] == PackageManager.PERMISSION_GRANTED;

                    if (storageaccepted && cameraaccepted && phoneaccepted) {
                        Toast.makeText(this, "Permission Granted, Now you can access this app.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, "Permission Denied, You cannot use this app.", Toast.LENGTH_LONG).show();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // From Android 6.0, the explanation dialog is offered only when the
                            // system says the storage permission should be explained; this is
                            // false once the user has chosen not to be asked again.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showDialog("You need to allow access to both the permissions", new PermissionRationaleListener(SplashActivity.this));
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
