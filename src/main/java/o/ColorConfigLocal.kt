/*
 * staticCompositionLocalOf means that a change in the provided value recomposes the whole provided
 * subtree, not only its readers. Without a provider, readers get ColorConfig(), whose isLocal is
 * false.
 */
package o

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Which colour set the design kit's composables draw with: the standard one, or the "local" one
 * (provided through [ColorConfigLocal] around the screens that use it).
 */
class ColorConfig(private val local: Boolean = false) {
    fun isLocal(): Boolean = local
}

object ColorConfigLocal {
    private val localColorConfig = staticCompositionLocalOf { ColorConfig() }

    fun get(): ProvidableCompositionLocal<ColorConfig> = localColorConfig
}
