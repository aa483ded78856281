/*
 * Reports and requests the notification permission, choosing a path from the status provider's
 * permission state. Both methods first answer granted when notifications are already enabled. A
 * stored prompted flag, set by each request in the SUPPORTED or COMPAT state, lets later status
 * checks tell DENIED apart from NOT_DETERMINED. In the COMPAT state with no notification channels,
 * the request result is held back until an activity resumes, using a listener that removes itself.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.urbanairship.permission.PermissionsActivity;

class NotificationPermissionDelegate implements PermissionDelegate {

    /**
     * Preference key for the prompted flag; checkPermission reads it with a default of false.
     */
    private static final String PREF_PROMPTED = "NotificationsPermissionDelegate.prompted";
    private final String promptKey;
    private final PreferenceStore preferences;
    private final NotificationPermissionStatus statusProvider;
    private final PromptTracker promptTracker;
    private final ResumeListenerRegistry resumeListeners;
    private final PermissionRequester requester;

    NotificationPermissionDelegate(
            @NonNull String promptKey,
            @NonNull PreferenceStore preferences,
            @NonNull NotificationPermissionStatus statusProvider,
            @NonNull PromptTracker promptTracker,
            @NonNull ResumeListenerRegistry resumeListeners) {
        // Uses PermissionsActivity::extraCallback as the requester; the six-argument constructor
        // lets a caller supply another one.
        this(promptKey, preferences, statusProvider, promptTracker, resumeListeners, PermissionsActivity::extraCallback);
    }

    NotificationPermissionDelegate(
            @NonNull String promptKey,
            @NonNull PreferenceStore preferences,
            @NonNull NotificationPermissionStatus statusProvider,
            @NonNull PromptTracker promptTracker,
            @NonNull ResumeListenerRegistry resumeListeners,
            @NonNull PermissionRequester requester) {
        this.promptKey = promptKey;
        this.preferences = preferences;
        this.statusProvider = statusProvider;
        this.promptTracker = promptTracker;
        this.resumeListeners = resumeListeners;
        this.requester = requester;
    }

    @Override
    public void checkPermission(@NonNull Context context, @NonNull Consumer<PermissionStatus> callback) {
        PermissionStatus status;

        if (statusProvider.areNotificationsEnabled()) {
            status = PermissionStatus.GRANTED;
        } else {
            // Example: in the COMPAT state with the flag unset this gives NOT_DETERMINED, and
            // after one COMPAT or SUPPORTED request has set it, the same state gives DENIED.
            switch (statusProvider.getPermissionState()) {
                case SUPPORTED:
                case COMPAT:
                    status = preferences.getBoolean(PREF_PROMPTED, false)
                            ? PermissionStatus.DENIED
                            : PermissionStatus.NOT_DETERMINED;
                    break;

                case NOT_SUPPORTED:
                // NOT_SUPPORTED and any other state are reported as DENIED.
                default:
                    status = PermissionStatus.DENIED;
            }
        }
        
        // The callback runs on the calling thread, once per call.
        callback.accept(status);
    }

    @Override
    public void requestPermission(@NonNull Context context, @NonNull Consumer<PermissionRequestResult> callback) {
        if (statusProvider.areNotificationsEnabled()) {
            callback.accept(PermissionRequestResult.granted());
            return;
        }

        switch (statusProvider.getPermissionState()) {
            case SUPPORTED:
                // The flag is stored before the system request is made, so a later check that
                // still finds notifications disabled reports DENIED rather than NOT_DETERMINED.
                preferences.putBoolean(PREF_PROMPTED, true);

                requester.requestPermission(context,
                        Manifest.permission.POST_NOTIFICATIONS,
                        callback);
                break;

            case COMPAT:
                preferences.putBoolean(PREF_PROMPTED, true);
                // If channels already exist, no prompt is recorded and denied(true) is returned at
                // once.
                if (statusProvider.hasNotificationChannels()) {
                    callback.accept(PermissionRequestResult.denied(true));
                } else {
                    // Records the prompt under promptKey before waiting for the user to come back
                    // to an activity.
                    promptTracker.markPrompted(promptKey);
                    // Report the result once the user is back in an activity.
                    resumeListeners.register(new ResumeListener() {
                        @Override
                        public void onActivityResumed(@NonNull Activity activity) {
                            // Reads the enabled state again at resume time, so a change the user
                            // made while away is what gets reported.
                            if (statusProvider.areNotificationsEnabled()) {
                                callback.accept(PermissionRequestResult.granted());
                            } else {
                                callback.accept(PermissionRequestResult.denied(false));
                            }

                            // Unregisters after the first resume so the callback receives exactly
                            // one result.
                            resumeListeners.unregister(this);
                        }
                    });
                }

                break;

            case NOT_SUPPORTED:
                callback.accept(PermissionRequestResult.denied(true));
                break;
        }
    }

    /**
     * Issues the runtime request for a named permission and passes its result to the callback;
     * only the SUPPORTED path uses it.
     */
    interface PermissionRequester {
        void requestPermission(@NonNull Context context, @NonNull String permission, @NonNull Consumer<PermissionRequestResult> callback);
    }
}
