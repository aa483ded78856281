package o;

import com.cydalia.mobiletoken.enroll.view.VerifyUserIdFragment;

/**
 * Dagger-style component that supplies the verify user id fragment's dependencies.
 */
public interface VerifyUserIdComponent
{
    void showVerifyUserId(VerifyUserIdFragment fragment);
}
