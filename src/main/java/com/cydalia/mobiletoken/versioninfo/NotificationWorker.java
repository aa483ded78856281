/*
 * WorkManager worker that turns its input Data into one local notification. doWork reads the
 * channel id, notification id, icon, title, text and an optional event type. It builds a
 * back-stack pending intent that opens PushNotificationActivity. It posts the notification only
 * when POST_NOTIFICATIONS is granted. Whenever doWork finishes it returns success, so a denied
 * permission or missing fields do not cause a retry.
 */
package com.cydalia.mobiletoken.versioninfo;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cydalia.mobiletoken.notification.view.PushNotificationActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationWorker extends Worker {

    public static final Companion INSTANCE;
    public static final int DEFAULT_FLAGS;
    private final Context context;
    private final WorkerParameters workerParams;


    public NotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(workerParams, "");
        this.context = context;
        this.workerParams = workerParams;
    }


    @Override
    public Result doWork() {
        Data data = workerParams.getInputData();
        Intrinsics.checkNotNullExpressionValue(data, "");
        // The "notificationId" key holds the channel id given to the builder; a missing value
        // becomes the empty string.
        String notificationChannelId = data.getString("notificationId");
        if (notificationChannelId == null) {
            notificationChannelId = "";
        }
        // The "channelId" key holds the notification id, which also serves as the pending intent's
        // request code; it is -1 when absent, as is a missing icon.
        int id = data.getInt("channelId", -1);
        int icon = data.getInt("icon", -1);
        // Unlike the description, a missing title stays null.
        String title = data.getString("title");
        String description = data.getString("desc");
        if (description == null) {
            description = "";
        }
        String eventType = data.getString("eventType");
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        Intrinsics.checkNotNullExpressionValue(taskStackBuilder, "");
        Context ctx = context;
        Intent intent = new Intent(ctx, PushNotificationActivity.class);
        intent.setFlags(268468224);
        // The event_type extra is added only when the input carries an event type.
        if (eventType != null) {
            intent.putExtra("event_type", eventType);
        }
        // Adds the activity together with its declared parent stack, so pressing back from the
        // opened screen goes through the parents.
        taskStackBuilder.addNextIntentWithParentStack(intent);
        // Notifications that share an id also share this request code, so they map to the same
        // pending intent.
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(id, 201326592);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, notificationChannelId);
        // Auto-cancel removes the notification from the shade once it is tapped.
        Notification notification = notificationBuilder.setContentIntent(pendingIntent).setSmallIcon(icon).setContentTitle((CharSequence) title).setContentText((CharSequence) description).setPriority(2).setAutoCancel(true).build();
        Intrinsics.checkNotNullExpressionValue(notification, "");
        // Without the permission the built notification is dropped, and the worker still reports
        // success.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // Posting again with an id already shown replaces that earlier notification.
            NotificationManagerCompat.from(context).notify(id, notification);
        }
        Result success = Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "");
        return success;
    }

    static
    {
        INSTANCE = new Companion(null);
        DEFAULT_FLAGS = 8;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
