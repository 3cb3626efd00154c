/*
 * Runs a short-lived foreground service that shows an ongoing, silent notification while the
 * clipboard is cleared and the vault locked. Each start rebuilds the notification, enters the
 * foreground and schedules stopRunnable one second later on the main looper. Rescheduling on every
 * start means only the last start's deadline counts. If the system ends the foreground time first,
 * either onTimeout overload stops the service. It then locks a valid active session and runs the
 * clipboard cleaner from the application's lock manager bundle.
 */
package com.zaltalix.android.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.zaltalix.android.ZaltaLixApplication;
import com.zaltalix.android.R;

import unnamed.AndroidApiCompat;
import unnamed.AppDependencies;
import unnamed.LockReason;
import unnamed.ServiceBundle;
import unnamed.SessionHandle;
import unnamed.StopRunnable;

public final class LockService extends Service {

    /**
     * Holds the most recent start id passed to onStartCommand.
     */
    public int startId;
    /**
     * Tied to the main looper, so stopRunnable runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final StopRunnable stopRunnable = new StopRunnable(this, (byte) 2);

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        // The pending stop is removed so it cannot run after the service is destroyed.
        handler.removeCallbacks(stopRunnable);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        this.startId = startId;
        Notification.Builder builder;
        // From API 26 a notification needs a channel id. Older releases use the builder without
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // A low-importance notification makes no sound. Creating an existing channel again
            // leaves it unchanged, so doing it on every start is harmless.
            NotificationChannel channel = new NotificationChannel("lock", "Clearing the clipboard and locking", NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
            builder = new Notification.Builder(this, "lock");
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setSmallIcon(R.drawable.ic_launcher_foreground).setContentTitle("ZaltaLix").setContentText("Clearing the clipboard and locking").setOngoing(true).build();
        // On API 34 and later the foreground start goes through AndroidApiCompat. Earlier releases
        // call startForeground with notification id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            AndroidApiCompat.startForegroundNotification(this, notification);
        } else {
            startForeground(1, notification);
        }
        // Removing before posting keeps at most one pending stop. A second start within the second
        // pushes the stop back to one second after that start.
        handler.removeCallbacks(stopRunnable);
        handler.postDelayed(stopRunnable, 1000);
        // The service is not recreated if its process is killed.
        return START_NOT_STICKY;
    }

    // Foreground time ran out: stop, lock an open session and run the clipboard cleaner.
    @Override
    public final void onTimeout(int startId) {
        handler.removeCallbacks(stopRunnable);
        stopSelf();
        ServiceBundle serviceBundle = ((ZaltaLixApplication) getApplication()).getLockManager();
        AppDependencies dependencies = serviceBundle.dependencies;
        SessionHandle session = dependencies.activeSession;
        // A session is locked only when it exists and is valid. The clipboard cleaner runs in
        // every case.
        if (session != null && session.isValid()) {
            dependencies.lock(LockReason.USER);
        }
        serviceBundle.clipboardCleaner.invoke();
    }

    /**
     * Runs the same steps in the same order as the single-argument overload.
     */
    @Override
    public final void onTimeout(int startId, int foregroundServiceType) {
        handler.removeCallbacks(stopRunnable);
        stopSelf();
        ServiceBundle serviceBundle = ((ZaltaLixApplication) getApplication()).getLockManager();
        AppDependencies dependencies = serviceBundle.dependencies;
        SessionHandle session = dependencies.activeSession;
        if (session != null && session.isValid()) {
            dependencies.lock(LockReason.USER);
        }
        serviceBundle.clipboardCleaner.invoke();
    }
}
