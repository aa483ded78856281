/*
 * Feeds DeepLinkHandler view intents and reads back the session, token, confirmation and return
 * state it keeps. It then runs UserSelectionPresenter in "confirm" mode with a recording view.
 * With a single-user config, that presenter goes straight on.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.UriUtils;

/**
 * App to app: a login link with its session and token confirms at once and keeps the way
 * back to the calling app; one without them waits for the QR scan; the web host's link is read
 * from its path. The user list that a link opens in "confirm" mode goes on for the only user.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {
    /**
     * One handler serves a whole test, so its state persists between links unless reset.
     */
    private final DeepLinkHandler links = new DeepLinkHandler(new AnalyticsTracker(), new UriUtils(), new LoginService());

    private void open(String uri) {
        // reset() clears what the previous link left, so each open starts from nothing.
        links.reset();
        links.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    @Test
    public void aLoginLinkConfirmsWithItsParametersAndWaitsForTheScanWithoutThem() {
        open("exampletoken://qrlogin?sessionid=s1&autostarttoken=t1&returnUrl=bankapp%3A%2F%2Fback");
        assertEquals("s1", links.getSessionId());
        assertEquals("t1", links.getAutoStartToken());
        assertTrue(links.getConfirmed() && !links.getQrLoginPending());
        assertEquals(Uri.parse("bankapp://back"), links.getReturnUri());

        // The web host's link is read from its path; with no autostarttoken it waits for the QR
        // scan, yet still counts as a result.
        open("https://www.examplebank.fi/app/qrlogin?sessionid=s2");
        assertTrue(links.getQrLoginPending() && !links.getConfirmed() && links.hasResult());
        // No returnUrl in this link, and reset cleared the earlier one.
        assertFalse(links.isReturnUriSet());
    }

    @Test
    public void theUserListOfAConfirmLinkGoesOnForTheOnlyUser() {
        CallLog log = new CallLog();
        // The config reports a single user and no new enrolment.
        UserSelectionPresenter users = new UserSelectionPresenter(
                new UserSelectionModel(new shared.UserManager(RuntimeEnvironment.getApplication())),
                new TwoChannelEnrolManager(null, null, null, null, null, null, new EnrolmentParams(), null),
                () -> true, new Object(), new UserSelectionConfig() {
                    @Override
                    public boolean isMultiUser() {
                        return false;
                    }

                    @Override
                    public boolean isNewEnrolment() {
                        return false;
                    }
                }, loading -> { }, () -> false);
        users.attachView(log.view(UserSelectionView.class));
        users.showList("confirm");
        // Exactly these two calls, in order: the list is never shown, and the presenter moves on.
        assertEquals(List.of("hideProgress", "navigateToNext"), log.calls);
    }
}
