/*
 * Drives the PIN presenter, built with null collaborators, through a CallLog view. An MTAError
 * with code -24 must open the error dialog, and the same code returned as the dialog's result must
 * reset the screen.
 */
package o;

import static org.junit.Assert.assertTrue;

import com.cydalia.mobiletoken.model.MTAError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The PIN screen: a wrong PIN shows the invalid-PIN dialog, and its try-again lets the user type the PIN anew. */
@RunWith(RobolectricTestRunner.class)
public class TemporaryPinPresenterTest {
    private final CallLog log = new CallLog();
    private final TemporaryPinPresenter presenter = new TemporaryPinPresenter(null, null, null, null, null, null);

    @Test
    public void tryAgainAfterAWrongPinEndsLoadingAndClearsTheInput() {
        presenter.attachView(log.view(TemporaryPinView.class));
        presenter.onError(new MTAError(null, -24));
        assertTrue(log.called("showErrorDialog"));

        // Dropping the first step's calls makes the next checks see only what onErrorCodeResult
        // does.
        log.calls.clear();
        presenter.onErrorCodeResult(-24);
        assertTrue(log.calls.contains("setLoading false"));
        assertTrue(log.calls.contains("clearPin"));
    }
}
