/*
 * Reports whether the device runs Android API level 31 or newer.
 */
package o;

import android.os.Build;

public final class Sdk31Check {
    public static final Sdk31Check INSTANCE = new Sdk31Check();

    private Sdk31Check() {
    }

    public final boolean isAtLeastApi31() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
