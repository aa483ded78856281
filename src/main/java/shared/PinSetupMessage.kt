package shared

import androidx.annotation.StringRes

/** A message to show once the PIN setting is done. */
data class PinSetupMessage(@StringRes val messageResId: Int)
