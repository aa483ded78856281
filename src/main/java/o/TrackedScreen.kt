/*
 * Bridges a Kotlin composable lambda to a Java entry point that takes the lambda's compiled
 * Function2 form.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.cydalia.mobiletoken.analytics.TrackingScreenUri

/**
 * The Kotlin screens' way into o.AnalyticsUtils.withTracking: reports [screen] each time the host
 * starts and provides the tracker (AnalyticsUtils.getLocalAnalyticsTracker()) to [content].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TrackedScreen(screen: TrackingScreenUri, content: @Composable () -> Unit) {
    // The cast holds because a composable lambda without parameters compiles to a function of the
    // composer and change flags; the final 0 passes no change flags.
    AnalyticsUtils.withTracking(screen, content as Function2<Composer, Int, Unit>, currentComposer, 0)
}
