/*
 * Bound service whose onBind returns the same static Binder to every client; binding to it gives a
 * connection with no methods of its own.
 */
package com.cydalia.mobiletoken.api.customtabs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public final class KeepAliveService extends Service {

    public static final Companion Companion = new Companion();
    public static final int SERVICE_ID = 8;
    private static final Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public static final class Companion {

        private Companion() {
        }

    }
}
