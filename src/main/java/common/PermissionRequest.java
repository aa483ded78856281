/*
 * A builder: with() binds the screen, forPhoneState sets the permission, withRationale and
 * ifGranted are optional, and request() acts on what was set. A permission must be chosen before
 * request() runs.
 */
package common;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.cydalia.mobiletoken.view.MTABaseActivity;

/**
 * Asks a screen's runtime permission: when it is already held the granted action runs at once;
 * otherwise the request goes out under code 157, which the screen's onRequestPermissionsResult
 * answers. With a rationale, the screen's explanation dialog comes first and asks on its result.
 */
public final class PermissionRequest {
    /**
     * The screen receives this code with the permission results of requests sent from here.
     */
    public static final int REQUEST_CODE = 157;

    private final MTABaseActivity activity;
    private String permission;
    private boolean rationale;
    private Runnable onGranted;

    private PermissionRequest(MTABaseActivity activity) {
        this.activity = activity;
    }

    public static PermissionRequest with(MTABaseActivity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest forPhoneState() {
        this.permission = Manifest.permission.READ_PHONE_STATE;
        return this;
    }

    public PermissionRequest withRationale() {
        this.rationale = true;
        return this;
    }

    public PermissionRequest ifGranted(Runnable onGranted) {
        this.onGranted = onGranted;
        return this;
    }

    public void request() {
        // The granted check comes first, so a permission that is already held never shows the
        // rationale.
        if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            if (onGranted != null) {
                onGranted.run();
            }
        } else if (rationale && Manifest.permission.READ_PHONE_STATE.equals(permission)) {
            activity.ensurePhonePermission(true);
        } else {
            // onGranted does not run on this path; any follow-up happens in the screen's
            // permission result.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        }
    }
}
