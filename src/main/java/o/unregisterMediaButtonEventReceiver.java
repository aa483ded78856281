/*
 * Binds the generic MediaSessionCompatMediaSessionImplApi19 base to Date.
 */
package o;

import java.text.DateFormat;
import java.util.Date;

public class unregisterMediaButtonEventReceiver extends MediaSessionCompatMediaSessionImplApi19<Date> {
    /**
     * The shared instance and the no-argument constructor pass null for both the flag and the
     * DateFormat.
     */
    public static final unregisterMediaButtonEventReceiver extraCallback = new unregisterMediaButtonEventReceiver();

    public unregisterMediaButtonEventReceiver() {
        this(null, null);
    }

    public unregisterMediaButtonEventReceiver(Boolean bool, DateFormat dateFormat) {
        super(Date.class, bool, dateFormat);
    }
}
