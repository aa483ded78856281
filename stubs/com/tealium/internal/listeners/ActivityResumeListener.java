// Stand-in for the Tealium SDK (not served here): only the listener method that the project calls and implements.
package com.tealium.internal.listeners;

import android.app.Activity;

public interface ActivityResumeListener extends MainListener {
    void onActivityResume(Activity activity);
}
