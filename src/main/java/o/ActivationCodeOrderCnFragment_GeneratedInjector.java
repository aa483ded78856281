package o;

import com.cydalia.mobiletoken.enroll.view.ActivationCodeOrderCnFragment;

public interface ActivationCodeOrderCnFragment_GeneratedInjector {
    /**
     * Single callback that takes the fragment. What it does with the fragment is left to
     * implementations.
     */
    void extraCallback(ActivationCodeOrderCnFragment activationCodeOrderCnFragment);
}
