package shared

import androidx.annotation.DrawableRes
import com.cydalia.mobiletoken.cc.CommonDialogFragment

/** A message dialog: the common dialog with an icon and a message, answering under the request key. */
object MessageDialog {

    fun newInstance(message: String, @DrawableRes iconRes: Int, requestKey: String): CommonDialogFragment =
        CommonDialogFragment.Builder()
            .setIconRes(iconRes)
            .setInfoDescription(message)
            .setResultKey(requestKey)
            .build()
}
