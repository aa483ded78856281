/*
 * Robolectric test of UpdateAliasPresenter with a real UserManager, DemoModeManager and
 * ConfirmationMessageProvider on the test application. renaming() stores one user and readies the
 * presenter. Each test then feeds onAliasEntered and checks the stored alias, the logged view
 * calls, and the message a SettingsViewModel later reads from the same provider.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.model.ActiveUser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import o.CallLog;
import o.ConfirmationMessageProvider;
import shared.DemoModeManager;
import shared.PinSetupMessage;
import shared.SettingsViewModel;
import shared.UserManager;

/**
 * Renaming a user keeps the trimmed name with the user, and its confirmation for the settings screen;
 * a blank name is refused, and none is stored in demo mode.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAliasPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserManager users = new UserManager(context);
    private final DemoModeManager demoMode = new DemoModeManager(context);
    private final CallLog log = new CallLog();
    private final ConfirmationMessageProvider messages = new ConfirmationMessageProvider();

    /**
     * Writes a single user aliased Phone through ActiveUserRepository and reads it back through
     * UserManager, so the presenter and the assertions see the same stored user. attachView then
     * onViewReady produce the first three log entries.
     */
    private UpdateAliasPresenter renaming() {
        ActiveUser user = new ActiveUser("token1", "key1", null, "Phone", "sv", "SE", null, true, false, true);
        new ActiveUserRepository(context).writeActiveUsers(List.of(user));
        UpdateAliasPresenter presenter = new UpdateAliasPresenter(users, demoMode, users.getUsers().get(0), messages);
        presenter.attachView(log.view(UpdateAliasView.class));
        presenter.onViewReady();
        return presenter;
    }

    @Test
    public void aNewNameIsStoredTrimmedWithTheUserAndConfirmedOnTheSettingsScreen() throws InterruptedException {
        renaming().onAliasEntered("  Work phone ");

        assertEquals("Work phone", users.getUsers().get(0).getUserNameAlias());
        // applyLanguage, setAlias and setNextEnabled come from onViewReady; only onAliasSaved
        // follows the entry.
        assertEquals(List.of("applyLanguage", "setAlias Phone", "setNextEnabled true", "onAliasSaved"), log.calls);
        // A new SettingsViewModel on the same provider still receives the confirmation after the
        // renaming presenter is done; runBlocking with first waits for its first emission.
        Flow<PinSetupMessage> shown = new SettingsViewModel(messages).pinMessageFlow();
        assertEquals(new PinSetupMessage(R.string.V83_NEW_NAME_CONFIRM_TEXT),
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> FlowKt.first(shown, next)));
    }

    @Test
    public void aBlankNameIsRefusedAndADemoRenameIsNotStored() {
        UpdateAliasPresenter presenter = renaming();
        presenter.onAliasEntered("   ");
        demoMode.setLanguage(null);
        presenter.onAliasEntered("Demo");

        assertEquals("Phone", users.getUsers().get(0).getUserNameAlias());
        // subList(3, 6) skips the three onViewReady calls. The blank entry gives the input-state
        // and error calls, and the later entry gives only onAliasSaved while the alias stays
        // Phone.
        assertEquals(List.of("onInputStateChanged true", "showAliasError " + R.string.V38_NEW_NAME_ERR_INVALID_NAME,
                "onAliasSaved"), log.calls.subList(3, 6));
    }
}
