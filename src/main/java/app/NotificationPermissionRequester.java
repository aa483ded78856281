/*
 * Requests the POST_NOTIFICATIONS runtime permission from an activity and reports through a
 * CompletableResult handed back as a DeferredResult. When no request is needed, the result
 * finishes at once. Otherwise a launcher registered on the activity delivers the user's answer,
 * which is stored and then finished.
 */
package app;

import android.os.Build;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionRequester {
    public static final NotificationPermissionRequester INSTANCE = new NotificationPermissionRequester();

    private NotificationPermissionRequester() {
    }

    public static final DeferredResult<Boolean> requestPermission(AppCompatActivity appCompatActivity) {
        // Kotlin null checks: a null activity throws at once.
        Intrinsics.checkNotNullParameter(appCompatActivity, "");
        final CompletableResult result = CompletableResult.create();
        Intrinsics.checkNotNullExpressionValue(result, "");
        // The notification permission only needs a runtime request from API 33 on.
        if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(appCompatActivity, "android.permission.POST_NOTIFICATIONS") == 0) {
            // Also reached when checkSelfPermission returns 0, PERMISSION_GRANTED. The result
            // finishes without complete being called, so no Boolean is stored on this path.
            result.finish();
        } else {
            // registerForActivityResult throws if the activity has already reached STARTED, so
            // this must run early in the activity's lifecycle.
            appCompatActivity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> onPermissionResult(result, granted)).launch("android.permission.POST_NOTIFICATIONS");
        }
        return (DeferredResult<Boolean>) result;
    }

    private static final void onPermissionResult(CompletableResult result, boolean granted) {
        // The granted flag is stored before finish so that whatever reacts to finishing can read
        // it.
        result.complete(granted);
        result.finish();
    }
}
