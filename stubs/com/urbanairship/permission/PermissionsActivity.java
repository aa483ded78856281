// Stand-in for the Airship SDK (not served here): the permission-request screen; the stand-in asks nothing and does not call back.
package com.urbanairship.permission;

import android.app.Activity;
import android.content.Context;

import androidx.core.util.Consumer;

public class PermissionsActivity extends Activity {
    public static <T> void extraCallback(Context context, String permission, Consumer<T> callback) {
    }
}
