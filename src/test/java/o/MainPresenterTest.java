/*
 * Drives MainPresenter's order outcomes through a recording view, passing null for every
 * collaborator these paths do not reach. signIn runs before each scenario and, in this order,
 * stores the users, makes the first one active and attaches the view. Assertions use log.called to
 * check that a call was logged, and print the whole log on failure.
 */
package o;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import app.AppEnvironment;
import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;
import com.cydalia.mobiletoken.model.MTAError;
import com.cydalia.mobiletoken.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ActiveUserRepository;
import app.UriUtils;
import shared.OrderResult;
import shared.UserManager;

/**
 * An order with an extra challenge opens it from the main screen (the confirmation's own
 * path needs the biometric channel check, whose service takes BankApplication's context, and tests
 * run under a plain Application); a failed order's code chooses the dialog and, when it is closed,
 * the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CallLog log = new CallLog();
    /**
     * This is a mutable copy, so a test can add a second user before signIn stores the list.
     */
    private final List<ActiveUser> users = new ArrayList<>(List.of(
            new ActiveUser("token-1", "key-1", null, "Anna", "fi", "FI", "private", true, false, true)));
    private final MainPresenter presenter = new MainPresenter(null, new UserManager(context), null,
            new DeviceInfoProvider(context, AppEnvironment.Mode.PRODUCTION), null, null, null, null, null, null,
            new DeepLinkHandler(new AnalyticsTracker(), new UriUtils(), new LoginService()), null, null, null, null, false);

    private void signIn() {
        new ActiveUserRepository(context).saveActiveUsers(users);
        new UserManager(context).setActiveUser(users.get(0));
        presenter.attachView(log.view(MainView.class));
    }

    @Test
    public void anOrderWithAnExtraChallengeOpensIt() {
        signIn();
        // This order is handed to openExtraChallenge unchanged; the logged string is its toString.
        OrderResult challenge = new OrderResult("XCONFIRM", "web");
        presenter.onOrderSuccess(challenge);
        assertTrue(log.calls.toString(), log.called("openExtraChallenge " + challenge));
    }

    @Test
    public void aFailedOrdersCodeChoosesTheDialogAndTheNextScreen() {
        users.add(new ActiveUser("token-2", "key-2", null, "Bo", "fi", "FI", "private", true, false, true));
        signIn();
        // Code -37 chooses the locked-PIN dialog with a got-it button, and the time given as the
        // third argument is passed through to it.
        presenter.onOrderFailure(new MTAError(null, -37), null, "15:00");
        assertTrue(log.calls.toString(), log.called("showErrorWithCode " + R.drawable.ic_secure_lock + " "
                + R.string.V15_ERR_LOCKED_PIN_HEADER + " " + R.string.V15_ERR_LOCKED_PIN_BODY + " "
                + R.string.GEN_GOT_IT + " 15:00"));
        // Code -17 chooses the info dialog with a take-over button instead.
        presenter.onOrderFailure(new MTAError(null, -17), null, null);
        assertTrue(log.calls.toString(), log.called("showErrorDialog " + R.drawable.ic_info + " " + R.string.GEN_BTN_TAKE_OVER));

        // A restored failure carries only its code under orderFailureData, and the code alone
        // picks the screen: -37 opens user selection, -18 the settings activity.
        Bundle failure = new Bundle();
        failure.putInt("orderFailureData", -37);
        presenter.onOrderFailureRestored(failure);
        assertTrue(log.calls.toString(), log.called("openUserManager userselection"));
        failure.putInt("orderFailureData", -18);
        presenter.onOrderFailureRestored(failure);
        assertTrue(log.calls.toString(), log.called("openActivity " + SettingsActivity.class + " true"));
    }
}
