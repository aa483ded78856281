package internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.cydalia.mobiletoken.view.BankApplication;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 14, the start: the component injects the application's fields in order from the modules' providers, and
 * the notification registry's provider stops in the hidden-name runtime, where the start stops by design.
 */
@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {

    @Test
    public void theApplicationGetsItsCrashReporterThenStopsAtTheRegistrysHiddenLookup() {
        DaggerAppComponent component = DaggerAppComponent.builder()
                .applicationContextModule(new ApplicationContextModule(RuntimeEnvironment.getApplication()))
                .build();
        BankApplication application = new BankApplication();
        try {
            component.injectBankApplication(application);
            fail("the registry's provider looks its class up by a hidden name");
        } catch (IllegalStateException e) {
            assertEquals("ReflectionCache.loadClass: the hidden name is not held by the project", e.getMessage());
        }
        assertNotNull(application.crashlyticsManager);
    }
}
