/*
 * Keeps an on/off flag in Compose snapshot state and supplies a Saver that persists only the
 * current Boolean. On restore, a new holder is built from that Boolean plus the startEnabled
 * passed to saver, not the saved instance's own startEnabled.
 */
package o

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

internal class SpinEnabled(val startEnabled: Boolean, initialValue: Boolean) {

    /**
     * Snapshot state, so composables that read value() recompose when enable or disable changes
     * it.
     */
    private val valueState = mutableStateOf<Boolean>(value = initialValue)

    private fun setValue(value: Boolean) {
        valueState.value = value
    }

    fun value(): Boolean = valueState.value
    fun enable() = setValue(true)
    fun disable() = setValue(false)

    companion object {
        fun saver(startEnabled: Boolean): Saver<SpinEnabled, *> = Saver(
            save = { spinEnabled ->
                save(spinEnabled)
            },
            restore = { spinEnabledValue ->
                restoreSpinEnabled(startEnabled = startEnabled, spinEnabledValue)
            }
        )

        private fun SaverScope.save(spinEnabled: SpinEnabled): Boolean {
            return spinEnabled.value()
        }

        private fun restoreSpinEnabled(
            startEnabled: Boolean,
            value: Boolean,
        ): SpinEnabled {
            return SpinEnabled(
                startEnabled = startEnabled,
                initialValue = value,
            )
        }
    }
}
