/*
 * Installs itself as the process-wide uncaught-exception handler. On a crash it turns the stack
 * trace into text, calls the listener field if one is set, and writes a log file holding the app
 * version, the Build fields and the trace. It then schedules a restart of SplashActivity and kills
 * the process. init must run first: it stores the Context used for the package lookup, the
 * listener call and the restart alarm, and it keeps the previous default handler.
 * uncaughtException drives the flow through handleException, which waits for the listener before
 * returning.
 */
package com.dortano.yn.app.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.dortano.yn.mvp.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * 捕获全局异常
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Eagerly built singleton; with the private constructor, getInstance is the only way to reach
     * it.
     */
    private static final CrashHandler instance = new CrashHandler();
    private Context context;
    /**
     * Default handler from before init; it is called only when handleException returns false,
     * which happens only for a null throwable.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Filled by collectDeviceInfo on each crash; because it is a HashMap, repeated keys overwrite
     * earlier values and the iteration order in the log is unspecified.
     */
    private Map<String, String> deviceInfo = new HashMap<>();
    /**
     * Nothing in this class changes it, so device info is always collected and the log is always
     * written.
     */
    private boolean writeLogs = true;
    /**
     * When null or empty, logs go to a "crash" folder under the external storage root.
     */
    private String crashDir;
    private CrashListener listener;

    private CrashHandler() {
    }

    public interface CrashListener {
        void onCrash(Context context, String crashInfo);
    }

    private void collectDeviceInfo(Context context) {
        try {
            // A missing versionName is stored as the literal text "null", and versionCode is
            // turned into a string by concatenation.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info != null) {
                String versionName = info.versionName == null ? "null" : info.versionName;
                String versionCode = info.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reads every field declared on Build by reflection; the "" argument is ignored because
        // these fields are static.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get("").toString());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Writes one "key=value" line per device entry, each ending in CRLF, followed by the trace. It
     * returns the file name, or null when storage is not mounted or the write fails.
     */
    private String saveCrashLog(String crashInfo) {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\r\n");
        }

        sb.append(crashInfo);

        long timestamp = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        // The millisecond suffix keeps names distinct when two crashes happen in the same second,
        // e.g. crash-<date-time>-<millis>.log.
        String crashFileName = "crash-" + format.format(new Date()) + "-" + timestamp + ".log";

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dirFile = null;
            FileOutputStream fos = null;
            try {
                if (TextUtils.isEmpty(crashDir)) {
                    dirFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "crash");
                } else {
                    dirFile = new File(crashDir);
                }
                if (!dirFile.exists()) {
                    // mkdir creates only the last folder; if a custom crashDir has missing
                    // parents, opening the file throws FileNotFoundException and the method
                    // returns null.
                    dirFile.mkdir();
                }
                fos = new FileOutputStream(new File(dirFile, crashFileName));
                // getBytes() with no argument uses the platform default charset.
                fos.write(sb.toString().getBytes());
                fos.close();

                return crashFileName;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public PendingIntent getRestartIntent(Context context, int flags, Intent restartIntent) {
        PendingIntent restartPendingIntent = PendingIntent.getActivity(context, 1, restartIntent, flags);
        return restartPendingIntent;
    }

    public boolean handleException(final Throwable throwable) {
        // Clears the default handler before anything else, so an exception thrown later in this
        // process no longer comes back into this handler.
        Thread.setDefaultUncaughtExceptionHandler(null);
        if (throwable == null) {
            return false;
        }

        final StringWriter writer = new StringWriter();
        PrintWriter pWriter = new PrintWriter(writer);
        throwable.printStackTrace(pWriter);

        Throwable cause = throwable.getCause();
        // After the top-level trace, prints the trace of each nested cause in turn until getCause
        // returns null.
        while (cause != null) {
            cause.printStackTrace(pWriter);
            cause = cause.getCause();
        }
        pWriter.close();
        final String result = writer.toString();

        // The listener runs on a new thread with its own Looper so it can use handlers or toasts
        // while the crashing thread writes the log; onCrash returns before the process is killed.
        final CountDownLatch listenerDone = new CountDownLatch(1);
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                try {
                    if (listener != null) {
                        listener.onCrash(context, result);
                    }
                } finally {
                    listenerDone.countDown();
                }
                // loop() runs until the process is killed; the latch has already been released, so
                // this does not block the crashing thread.
                Looper.loop();
            }
        }.start();

        // Device info and the log file are handled on the crashing thread while the listener runs
        // on its own thread.
        if (writeLogs) {
            collectDeviceInfo(context);
            saveCrashLog(result);
        }
        try {
            // Blocks until onCrash returns or throws; on interrupt, the flag is restored and the
            // method goes on to return true.
            listenerDone.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        return true;
    }

    /**
     * Returns this so calls can be chained after getInstance().
     */
    public CrashHandler init(Context context) {
        this.context = context;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        return this;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // The restart branch runs when the crash was handled, and also when it was not handled but
        // there is no earlier handler.
        if (!handleException(e) && defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            try {
                //重新启动APP
                Intent intent = new Intent(context, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // FLAG_ONE_SHOT lets the pending intent fire only once; FLAG_ACTIVITY_CLEAR_TASK
                // starts SplashActivity in a fresh task.
                PendingIntent restartIntent = getRestartIntent(context, PendingIntent.FLAG_ONE_SHOT,intent);
                AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // RTC fires about one second later by wall-clock time and does not wake a sleeping
                // device.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
                //退出程序
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                Log.e("finishAllActivity", "restart activity");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
