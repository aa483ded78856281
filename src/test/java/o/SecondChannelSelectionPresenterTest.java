/*
 * Drives the second-channel presenter with a CallLog view, which records the view methods it
 * calls. Its manager is built from nulls apart from a fresh EnrolmentParams.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The second-channel list: with no SMS channel to preselect, Next waits until the user taps a channel. */
@RunWith(RobolectricTestRunner.class)
public class SecondChannelSelectionPresenterTest {
    private final CallLog log = new CallLog();
    private final SecondChannelSelectionPresenter presenter = new SecondChannelSelectionPresenter(
            new TwoChannelEnrolManager(null, null, null, null, null, null, new EnrolmentParams(), null));

    @Test
    public void nextWithoutAnSmsChannelWaitsForATap() {
        presenter.attachView(log.view(SecondChannelSelectionView.class));
        // The only listed channel is an email address, so although "sms" is passed there is no
        // channel of that kind to preselect.
        presenter.setup(Country.FI, "sms", List.of("email:anna@example.com"));
        assertTrue(log.called("showSecondChannels"));

        presenter.onNext();
        assertFalse(log.called("returnSelectedUri"));
        assertFalse(log.called("returnDirectSignUri"));
    }
}
