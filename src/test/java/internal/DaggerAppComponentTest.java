package internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.cydalia.mobiletoken.view.BankApplication;
import com.cydalia.mobiletoken.view.SplashScreen;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.SplashScreenInjector;

/**
 * Job 14, the start: the component injects the application's fields in order from the modules' providers, and
 * the notification registry's provider stops in the hidden-name runtime, where the start stops by design; the
 * splash screen gets its fields the same way, the app-wide ones shared, up to the token view's hidden lookup.
 */
@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {

    @Test
    public void theApplicationGetsItsCrashReporterThenStopsAtTheRegistrysHiddenLookup() {
        DaggerAppComponent component = component();
        BankApplication application = new BankApplication();
        try {
            component.injectBankApplication(application);
            fail("the registry's provider looks its class up by a hidden name");
        } catch (IllegalStateException e) {
            assertEquals("ReflectionCache.loadClass: the hidden name is not held by the project", e.getMessage());
        }
        assertNotNull(application.crashlyticsManager);
    }

    @Test
    public void theSplashScreenGetsTheModulesClassesAndSharesTheAppWideOnesUpToTheTokenViewsHiddenLookup()
            throws Exception {
        // Hilt's retained-component manager hands the holder in; the test makes one as it does
        java.lang.reflect.Constructor<SavedStateHandleHolder> holder = SavedStateHandleHolder.class
                .getDeclaredConstructor(androidx.lifecycle.viewmodel.CreationExtras.class);
        holder.setAccessible(true);
        DaggerAppComponent component = component();
        SplashScreen first = new SplashScreen();
        SplashScreen second = new SplashScreen();
        for (SplashScreen splash : new SplashScreen[] {first, second}) {
            SplashScreenInjector injector = (SplashScreenInjector) ((ActivityComponentBuilderEntryPoint) component
                    .retainedComponentBuilder().savedStateHandleHolder(holder.newInstance((Object) null)).build())
                    .activityComponentBuilder().activity(splash).build();
            try {
                injector.injectSplashScreen(splash);
                fail("the token view's provider looks its class up by a hidden name");
            } catch (IllegalStateException e) {
                assertEquals("ReflectionCache.loadClass: the hidden name is not held by the project", e.getMessage());
            }
            for (Object field : new Object[] {splash.userManager, splash.versionInfoService, splash.versionInfoUtil,
                    splash.platformUtils, splash.migrationUtils, splash.languageUtils, splash.analyticsTracker}) {
                assertNotNull(field);
            }
            assertNull(splash.ezioTools);
            assertNull(splash.notificationService);
        }
        assertSame(first.launchParameters, second.launchParameters);
        assertSame(first.crashlyticsManager, second.crashlyticsManager);
        assertNotSame(first.userManager, second.userManager);
    }

    @Test
    public void theComponentIsNotBuiltWithoutTheApplicationsContext() {
        try {
            DaggerAppComponent.builder().build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals(ApplicationContextModule.class.getCanonicalName() + " must be set", e.getMessage());
        }
    }

    private static DaggerAppComponent component() {
        return DaggerAppComponent.builder()
                .applicationContextModule(new ApplicationContextModule(RuntimeEnvironment.getApplication()))
                .build();
    }
}
