/*
 * Sends each resumed activity into a producer channel with trySend, which returns without
 * suspending.
 */
package o

import android.app.Activity
import kotlinx.coroutines.channels.ProducerScope

internal class ResumeListener(
    private val channel: ProducerScope<Activity>,
) : ActivityCallbackBase() {
    override fun onActivityResumed(activity: Activity) {
        channel.trySend(activity)
    }

}
