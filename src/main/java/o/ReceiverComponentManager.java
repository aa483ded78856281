/*
 * Gets the Hilt application-level component for a BroadcastReceiver's context. It resolves the
 * Application from the context's application context and requires it to be a
 * GeneratedComponentManager. Otherwise checkArgument fails, and its message names the class that
 * was found.
 */
package o;

import android.app.Application;
import android.content.Context;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class ReceiverComponentManager {
    public static Object generatedComponent(Context context) {
        Object[] args = new Object[1];
        Application application = Contexts.getApplication(context.getApplicationContext());
        boolean isHolder = application instanceof GeneratedComponentManager;
        args[0] = application.getClass();
        Preconditions.checkArgument(isHolder, "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s", args);
        return ((GeneratedComponentManager<?>) application).generatedComponent();
    }
}
