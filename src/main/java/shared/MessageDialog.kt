/*
 * Builds a CommonDialogFragment with an icon and a message, and makes its closing report a
 * fragment result under the caller's key. The bundle repeats that key as "result_key" and sets
 * "was_cancelled_key" to false. A screen learns that the user closed the dialog by listening under
 * the same key on the parent fragment manager.
 */
package shared

import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.cydalia.mobiletoken.cc.CommonDialogFragment

/** A message dialog: the common dialog with an icon and a message, answering under the request key. */
object MessageDialog {

    fun newInstance(message: String, @DrawableRes iconRes: Int, requestKey: String): CommonDialogFragment =
        CommonDialogFragment.Builder()
            .setIconRes(iconRes)
            .setInfoDescription(message)
            .build()
            .apply {
                // Without a result key the common dialog answers nothing under its shared request
                // key (a screen's listener there opens the app settings); its only button, OK,
                // closes it, so its removal is the answer, handed on under the caller's request key.
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && isRemoving) {
                        // isRemoving is checked so that a destroy caused by rotation or by the
                        // host going away sends nothing; only an actual removal of the dialog
                        // answers.
                        parentFragmentManager.setFragmentResult(
                            requestKey,
                            bundleOf("result_key" to requestKey, "was_cancelled_key" to false),
                        )
                    }
                })
            }
}
