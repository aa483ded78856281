/*
 * Follows the two PINs and the user's names through the enrolment manager. The submission must
 * fail at Enroller.fetchEnrolmentInfo, yet by then both PIN wrappers must already be in the
 * enrolment context. enrolUser then runs on enrolment info set directly on the params.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.WrapperBase;

/**
 * The temporary PIN and the PIN that the user chose go to the token SDK's enrolment in its
 * context (the SDK's enrolment is not held: its stand-in refuses), and the enrolled user's alias and user id
 * are kept for the completion screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoChannelEnrolManagerTest {

    @Test
    public void thePinsGoToTheEnrolmentAndTheNamesToTheCompletionScreen() {
        Context context = RuntimeEnvironment.getApplication();
        TwoChannelEnrolManager manager = new TwoChannelEnrolManager(null, new Enroller(), null, new UserStore(context),
                null, null, new EnrolmentParams(), null);
        WrapperBase temporaryPin = new WrapperBase() { };
        WrapperBase userPin = new WrapperBase() { };
        manager.setResult(temporaryPin);

        // test() subscribes and records the outcome, so the expected error is asserted instead of
        // thrown.
        manager.submitPin(userPin).test().assertError(e -> e.getMessage().equals(
                "Enroller.fetchEnrolmentInfo runs in the token SDK's hidden runtime, which the project does not hold"));
        // assertSame requires the very wrappers passed in, not copies.
        assertSame(temporaryPin, manager.getParams().getEnrolmentContext().getTemporaryPin());
        assertSame(userPin, manager.getParams().getEnrolmentContext().getUserPin());

        manager.setCountry(Country.FI);
        manager.setUserNameAlias("Anna");
        manager.getParams().setEnrolmentInfo(new EnrolmentInfo("user-7", "device-1", "registration-1"));
        manager.enrolUser();
        // The alias from setUserNameAlias becomes the authenticated name, and the first
        // EnrolmentInfo argument becomes the registered one.
        assertEquals("Anna", manager.getParams().getAuthenticatedUsername());
        assertEquals("user-7", manager.getParams().getRegisteredUsername());
    }
}
