// Stand-in for the Airship SDK (not served here): the receiver whose callbacks the app overrides; no push ever arrives, so none is called.
package com.urbanairship.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class BaseIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** The channel was registered. */
    protected abstract void ˊ();

    protected abstract void ˊ(PushMessage message);

    /** A background push arrived. */
    protected abstract void ˋ(PushMessage message);

    /** A notification was opened; true when handled. */
    protected abstract boolean ˊ(Context context, PushMessage message);

    protected abstract boolean ˎ(PushMessage message);

    protected abstract void ˏ(PushMessage message);
}
