package o

import androidx.compose.runtime.ProvidableCompositionLocal
import com.cydalia.mobiletoken.analytics.TrackingElementId

/** The tracker that TrackedScreen provides to the Kotlin screens (AnalyticsUtils' composition local). */
val LocalTracker: ProvidableCompositionLocal<AnalyticsTracker> get() = AnalyticsUtils.getLocalAnalyticsTracker()

/** A click on [element], tracked as the Java screens track theirs (trackClick(element, null, null)). */
fun AnalyticsTracker.trackClick(element: TrackingElementId) = trackEvent(element, null, null)
