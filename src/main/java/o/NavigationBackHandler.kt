/*
 * Uses BackHandler's default enabled flag, so every back press goes to onBack while composed.
 */
package o

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * Hands the system back press of a compose screen to [onBack] instead of the default navigation.
 */
@Composable
fun NavigationBackHandler(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
}
