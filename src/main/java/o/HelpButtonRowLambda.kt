/*
 * Composable row content that renders a HelpButton; pressing it records the
 * IDV_HELP_BUTTON_PRESSED event and then calls setHelpVisible with the held state and true.
 */
package o

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cydalia.mobiletoken.analytics.TrackingElementId

internal class HelpButtonRowLambda(
    private val hint: AnalyticsTracker,
    private val state: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        HelpButton {
            showHelp(hint, state)
        }
    }

    /**
     * The tracking call runs before the visibility change; the rowScope parameter plays no part
     * here.
     */
    private fun showHelp(hint: AnalyticsTracker, state: MutableState<Boolean>) {
        hint.trackEvent(TrackingElementId.IDV_HELP_BUTTON_PRESSED)
        setHelpVisible(state, true)
    }
}
