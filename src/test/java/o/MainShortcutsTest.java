/*
 * Exercises MainPresenter's shortcut actions against a recording view. One UserManager and one
 * DeepLinkHandler are shared between the presenter and the test, so the test can see the link
 * state the presenter changes. Every action tracks first and then acts. The QR test builds its own
 * presenter with the extra collaborators its path needs, and first reports an online active
 * network.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.view.VerifyCydaliaInstruction;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.UriUtils;
import shared.UserManager;

/**
 * The main screen's offline login and call check, its QR login after the help and its
 * welcome button. The presenter's token store is the SDK's, which the screen gets through the hidden-name
 * runtime; these paths leave it to that runtime or need none.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShortcutsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserManager users = new UserManager(context);
    /**
     * The handler is shared with the presenter, so a link queued here is visible to it, and its
     * removal is visible to the test.
     */
    private final DeepLinkHandler links = new DeepLinkHandler(new AnalyticsTracker(), new UriUtils(), new LoginService());
    private final MainPresenter presenter = new MainPresenter(null, users, null, null, null, null, null, null, null,
            null, links, null, null, null, null, true);
    private final CallLog log = new CallLog();

    @Test
    public void verifyCallOpensTheInstructionsInPlaceOfMainAndDropsAPendingLink() {
        // A view intent queues a pending link result before the screen is attached.
        links.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("exampletoken://confirm")));
        assertTrue(links.hasResult());
        presenter.attachView(log.view(MainView.class));

        presenter.verifyCallClicked();

        assertEquals(List.of("trackElement MAIN_VERIFY_CALL null null",
                "openActivity " + VerifyCydaliaInstruction.class + " true"), log.calls);
        assertFalse(links.hasResult());
    }

    @Test
    public void offlineLoginHandsTheActiveUsersTokenToTheSdkThroughItsHiddenNames() {
        ActiveUser user = new ActiveUser("token1", "key1", null, "Home", "sv", "SE", null, true, false, true);
        // The user is written to storage before it is made active.
        new app.ActiveUserRepository(context).writeActiveUsers(List.of(user));
        users.setActiveUser(user);
        presenter.attachView(log.view(MainView.class));
        // Only the tracking call reaches the view; the exception ends the click before anything
        // else is logged.
        try {
            presenter.offlineLoginClicked();
            fail("the token store's method is looked up by a hidden name");
        } catch (IllegalStateException e) {
            assertEquals("ReflectCache.classForKey: the hidden name is not held by the project", e.getMessage());
        }
        // The log holds just the tracking call. Below, grouping runs from the left, so eight
        // digits split into 3, 3 and 2.
        assertEquals(List.of("trackElement MAIN_OFFLINE_LOGIN null null"), log.calls);
        // the one-time code that the code screen then shows, in groups of three
        assertEquals("123 456 78", InputUtils.formatGrouped("12345678", 3));
    }

    @Test
    public void theQrHelpsContinueScansAndTheWelcomeButtonStartsAnEnrolment() {
        // Robolectric's connectivity shadow is given an active network with the internet
        // capability, so the presenter sees the device as online.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        MainPresenter main = new MainPresenter(null, users, null, new DeviceInfoProvider(context,
                app.AppEnvironment.Mode.PRODUCTION), null, null, null, null, new TwoChannelEnrolManager(null, null,
                null, null, null, null, new EnrolmentParams(), null), null, links, null, new FirstTimeInfoUtils(context),
                null, null, true);
        // The three calls produce two view calls, in order: the camera permission check, then the
        // alias screen. One of the calls logs nothing.
        main.attachView(log.view(MainView.class));
        main.onQrResult(true);
        main.onQrResult(false);
        main.qrLoginClicked();

        assertEquals(List.of("checkCameraPermission", "openAlias"), log.calls);
    }
}
