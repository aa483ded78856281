/*
 * Single method through which a UserPinInputFragment receives its injection.
 */
package common;

import com.cydalia.mobiletoken.enroll.view.UserPinInputFragment;

public interface UserPinInputFragmentInjector {
    void inject(UserPinInputFragment userPinInputFragment);
}
