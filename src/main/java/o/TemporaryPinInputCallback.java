/*
 * Declares one callback that receives a TemporaryPinInputFragment instance.
 */
package o;

import com.cydalia.mobiletoken.enroll.view.TemporaryPinInputFragment;

public interface TemporaryPinInputCallback {
    void onFragmentReady(TemporaryPinInputFragment temporaryPinInputFragment);
}
