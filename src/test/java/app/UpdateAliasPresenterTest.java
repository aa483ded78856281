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

import o.CallLog;
import o.ConfirmationMessageProvider;
import shared.DemoModeManager;
import shared.UserManager;

/** Job 12: renaming a user keeps the trimmed name with the user, refuses a blank one, and stores none in demo mode. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAliasPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserManager users = new UserManager(context);
    private final DemoModeManager demoMode = new DemoModeManager(context);
    private final CallLog log = new CallLog();

    private UpdateAliasPresenter renaming() {
        ActiveUser user = new ActiveUser("token1", "key1", null, "Phone", "sv", "SE", null, true, false, true);
        new ActiveUserRepository(context).writeActiveUsers(List.of(user));
        UpdateAliasPresenter presenter = new UpdateAliasPresenter(users, demoMode, users.getUsers().get(0),
                new ConfirmationMessageProvider());
        presenter.attachView(log.view(UpdateAliasView.class));
        presenter.onViewReady();
        return presenter;
    }

    @Test
    public void aNewNameIsStoredTrimmedWithTheUser() {
        renaming().onAliasEntered("  Work phone ");

        assertEquals("Work phone", users.getUsers().get(0).getUserNameAlias());
        assertEquals(List.of("applyLanguage", "setAlias Phone", "setNextEnabled true", "onAliasSaved"), log.calls);
    }

    @Test
    public void aBlankNameIsRefusedAndADemoRenameIsNotStored() {
        UpdateAliasPresenter presenter = renaming();
        presenter.onAliasEntered("   ");
        demoMode.setLanguage(null);
        presenter.onAliasEntered("Demo");

        assertEquals("Phone", users.getUsers().get(0).getUserNameAlias());
        assertEquals(List.of("onInputStateChanged true", "showAliasError " + R.string.V38_NEW_NAME_ERR_INVALID_NAME,
                "onAliasSaved"), log.calls.subList(3, 6));
    }
}
