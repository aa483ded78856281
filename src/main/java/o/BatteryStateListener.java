/*
 * Keeps the device's battery percentage and charging state current by registering a receiver for
 * the sticky battery broadcast, then feeding the returned intent through that receiver straight
 * away. Later broadcasts update the same volatile fields. onPopulateDispatch copies the fields
 * into each dispatch, and onDisable unregisters the receiver. The callback hears about low-battery
 * changes.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.tealium.internal.data.Dispatch;
import com.tealium.internal.listeners.DisableListener;
import com.tealium.internal.listeners.PopulateDispatchListener;
import com.tealium.library.Tealium;

/**
 * Listens for Battery State changes.
 */
public final class BatteryStateListener implements PopulateDispatchListener, DisableListener {

    private final Context context;
    private final BroadcastReceiver receiver;
    /**
     * Set to -1 when the last broadcast had no usable level or scale, and onPopulateDispatch then
     * leaves out the percent key.
     */
    private volatile int batteryPercent;
    /**
     * Holds the previous low-battery state so that crossing the 15 percent threshold can be
     * detected.
     */
    private volatile boolean lowBattery;
    /**
     * These fields are volatile so that writes made by the receiver are visible to whatever thread
     * populates dispatches.
     */
    private volatile boolean charging;

    /**
     * Construct a new Battery State Listener.
     *
     * @param context   Used to retrieve the device's battery state.
     * @param callback  Notified when the low battery state changes.
     */
    public BatteryStateListener(Context context, BatteryLevelCallback callback) {
        // Checked before getApplicationContext is called on it.
        if(context == null) {
            throw new IllegalArgumentException();
        }

        // The application context is used for both registering and unregistering, so the receiver
        // does not depend on the caller's lifetime.
        this.context = context.getApplicationContext();
        // createReceiver rejects a null callback, so the callback is validated here.
        this.receiver = createReceiver(callback);

        // Registering for the sticky battery broadcast returns the current state right away.
        Intent intent = this.context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // registerReceiver returns the sticky intent or null, and the receiver returns early on
        // null.
        receiver.onReceive(this.context, intent);
    }

    @Override
    public void onDisable(Tealium tealium) {
        // This must pair with the constructor's registration, because Android throws
        // IllegalArgumentException when unregistering a receiver that is not registered.
        context.unregisterReceiver(receiver);
    }

    @Override
    public void onPopulateDispatch(Dispatch dispatch) {
        if(batteryPercent != -1) {
            dispatch.put("device_battery_percent", batteryPercent + "");
        }

        // The charging flag is always written, as "true" or "false".
        dispatch.put("device_ischarging", charging + "");

    }

    private BroadcastReceiver createReceiver(final BatteryLevelCallback callback) {
        if(callback == null) {
            throw new IllegalArgumentException();
        }

        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent == null) {
                    return;
                }

                // A value of -1 marks an extra that the intent does not carry.
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

                // A zero scale is excluded so that no percent is derived from a division by zero.
                if(level != -1 && scale != -1 && scale != 0) {

                    // For example, a level of 37 on a scale of 50 gives 0.74 times 100, which is
                    // 74.
                    batteryPercent = Math.round(((float) level / scale) * 100);
                    // 15 percent counts as low, but 16 does not.
                    boolean newLowBattery = batteryPercent <= 15;

                    // The XOR is true only when the old and new states differ, for example false
                    // before and 12 percent now.
                    if(lowBattery ^ newLowBattery) {
                        lowBattery = newLowBattery;

                        // Only notify on a state change.
                        notifyLowBatteryChanged();
                    }
                } else {
                    // When the level is unknown, the low flag resets and the callback fires
                    // whatever the previous state was.
                    batteryPercent = -1;
                    lowBattery = false;

                    notifyLowBatteryChanged();
                }

                // If the status is missing, the previous charging value is kept.
                if(status != -1) {
                    // A full battery is reported as charging.
                    charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
                }
            }

            private void notifyLowBatteryChanged() {
                LowBatteryEvent event = new LowBatteryEvent(lowBattery);
                callback.onLowBatteryChanged(event);
            }
        };
    }
}
