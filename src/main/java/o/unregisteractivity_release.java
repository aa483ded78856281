package o;

import com.cydalia.mobiletoken.enroll.view.ActivationCodeOrderCnFragment;

public interface unregisteractivity_release {
    /**
     * Single callback that takes the fragment. What it does with the fragment is left to
     * implementations.
     */
    void extraCallback(ActivationCodeOrderCnFragment activationCodeOrderCnFragment);
}
