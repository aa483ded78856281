/*
 * Static helper only, and the private constructor blocks instances. show builds an info-icon
 * dialog titled with the channel, with a two-line message of recipient then reference, and shows
 * it on the given FragmentManager.
 */
package o;

import androidx.fragment.app.FragmentManager;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.cc.CommonDialogFragment;

/**
 * Debug builds only: shows through which channel the activation code was sent, to whom, and its
 * reference, so a tester can find the code.
 */
public final class ActivationCodeDebugDialog {
    private ActivationCodeDebugDialog() {
    }

    public static void show(String channel, String recipient, String reference, FragmentManager fragmentManager) {
        new CommonDialogFragment.Builder()
                .setIcon(R.drawable.ic_info)
                .setTitle(channel)
                .setMessage(recipient + "\n" + reference)
                .build()
                .show(fragmentManager);
    }
}
