/*
 * Shows that SettingsPresenterImpl with a real UserManager turns demo mode on so that a fresh
 * DemoModeManager on the same context reads it. The view calls are checked in order. The push
 * setter is expected to fail with a fixed IllegalStateException.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.CallLog;
import shared.DemoModeManager;
import shared.UserManager;

/**
 * The settings' demo-mode switch turns on the demo mode that the screens read and opens the
 * main screen; the push switch goes to the notification service, whose setter stands under a hidden name.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPresenterImplTest {

    @Test
    public void theDemoSwitchTurnsDemoModeOnAndThePushSwitchGoesToTheNotificationService() {
        Context context = RuntimeEnvironment.getApplication();
        CallLog log = new CallLog();
        // Only UserManager is real here; the first and last arguments are null and the third is a
        // plain Object.
        SettingsPresenterImpl presenter = new SettingsPresenterImpl(null, new UserManager(context), new Object(), null);
        presenter.attachView(log.view(SettingsView.class));

        presenter.setDemoModeEnabled(true);
        // A separate DemoModeManager sees the change, so the setting is stored in the context and
        // not only in the presenter.
        assertTrue(new DemoModeManager(context).isDemoMode());
        // The exact list fixes the order: tracking first, then opening the main screen, and
        // nothing else.
        assertEquals(List.of("trackElement SETTINGS_CODE_CALCULATOR null on", "openMain"), log.calls);
        try {
            presenter.setPushEnabled(false);
            // Reached only if setPushEnabled returns normally.
            fail("the notification service's setter is looked up by a hidden name");
        } catch (IllegalStateException e) {
            assertEquals("ClassResolver.resolve: the hidden name is not held by the project", e.getMessage());
        }
    }
}
