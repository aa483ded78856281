package common;

import com.cydalia.mobiletoken.enroll.view.ActivationCodeFragment;

/**
 * Receives an {@link ActivationCodeFragment}.
 */
public interface ActivationCodeCallback {
    /**
     * @param view The activation code fragment.
     */
    void onResult(ActivationCodeFragment view);
}
