/*
 * Builds the app's Dagger component on Robolectric's application and runs real injections to see
 * how far each one gets. Injection sets fields one after another, so when a provider throws, the
 * fields it set earlier stay set and the later ones stay null; each test catches the exception and
 * then checks exactly that split. Activity components come from a retained component that needs a
 * SavedStateHandleHolder, which the tests make by reflection. Fragment components come from such
 * an activity component. One test hands an activity component to Hilt's view-model factory through
 * a small screen class.
 */
package internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cydalia.mobiletoken.usermanager.UserManagerActivity;
import com.cydalia.mobiletoken.usermanager.view.UserManagerFragment;
import com.cydalia.mobiletoken.usermanager.view.UserManagerFragment_GeneratedInjector;
import com.cydalia.mobiletoken.view.BankApplication;
import com.cydalia.mobiletoken.view.SplashScreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.SplashScreenInjector;
import o.ConfirmViewModel;
import o.ExtraChallengeOnlineViewModel;
import shared.OrderResult;

/**
 * The start: the component injects the application's fields in order from the modules' providers, and
 * the notification registry's provider stops in the hidden-name runtime, where the start stops by design; the
 * splash screen gets its fields the same way, the app-wide ones shared, up to the token view's hidden lookup.
 * The user list gets its fields through its setters up to the registry's lookup; the order's confirmation
 * screens get their view models from the component's factory, with the order that the screen was started with.
 */
@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {

    @Test
    public void theApplicationGetsItsCrashReporterThenStopsAtTheRegistrysHiddenLookup() {
        // The component needs the application context module, which component() always sets; the
        // last test shows the build fails without it.
        DaggerAppComponent component = component();
        BankApplication application = new BankApplication();
        try {
            // The exception comes from inside the injector, so any field assigned before the
            // failing provider keeps its value.
            component.injectBankApplication(application);
            fail("the registry's provider looks its class up by a hidden name");
        } catch (IllegalStateException e) {
            assertEquals("ReflectionCache.loadClass: the hidden name is not held by the project", e.getMessage());
        }
        // Checked after the catch, so a value here proves the crash reporter was injected before
        // the registry's provider threw.
        assertNotNull(application.crashlyticsManager);
    }

    @Test
    public void theSplashScreenGetsTheModulesClassesAndSharesTheAppWideOnesUpToTheTokenViewsHiddenLookup()
            throws Exception {
        // Hilt's retained-component manager hands the holder in; the test makes one as it does
        java.lang.reflect.Constructor<SavedStateHandleHolder> holder = SavedStateHandleHolder.class
                .getDeclaredConstructor(androidx.lifecycle.viewmodel.CreationExtras.class);
        // The constructor is reached through getDeclaredConstructor, and setAccessible lets the
        // test call it whatever its visibility.
        holder.setAccessible(true);
        DaggerAppComponent component = component();
        SplashScreen first = new SplashScreen();
        SplashScreen second = new SplashScreen();
        for (SplashScreen splash : new SplashScreen[] {first, second}) {
            // Each splash screen gets its own retained and activity component, both built from the
            // same app component. App-wide bindings should therefore be the same object for both
            // screens, while unscoped ones are new per screen.
            SplashScreenInjector injector = (SplashScreenInjector) ((ActivityComponentBuilderEntryPoint) component
                    .retainedComponentBuilder().savedStateHandleHolder(holder.newInstance((Object) null)).build())
                    .activityComponentBuilder().activity(splash).build();
            try {
                injector.injectSplashScreen(splash);
                fail("the token view's provider looks its class up by a hidden name");
            } catch (IllegalStateException e) {
                assertEquals("ReflectionCache.loadClass: the hidden name is not held by the project", e.getMessage());
            }
            // These fields are injected before the token view's provider runs, so all of them must
            // be set despite the exception.
            for (Object field : new Object[] {splash.userManager, splash.versionInfoService, splash.versionInfoUtil,
                    splash.platformUtils, splash.migrationUtils, splash.languageUtils, splash.analyticsTracker}) {
                assertNotNull(field);
            }
            // These two stay null, which pins them after the failing provider in the injection
            // order.
            assertNull(splash.ezioTools);
            assertNull(splash.notificationService);
        }
        // Same instance for both screens: these come from the one app component that both activity
        // components share.
        assertSame(first.launchParameters, second.launchParameters);
        assertSame(first.versionInfoUtil, second.versionInfoUtil);
        assertSame(first.crashlyticsManager, second.crashlyticsManager);
        // The screens get different user managers, so this binding is not kept at app scope.
        assertNotSame(first.userManager, second.userManager);
    }

    @Test
    public void theUserListGetsItsFieldsThroughItsSettersUpToTheRegistrysHiddenLookup() throws Exception {
        UserManagerFragment list = new UserManagerFragment();
        // The activity is made with new and never started; building the fragment component only
        // needs the activity object.
        UserManagerFragment_GeneratedInjector injector = (UserManagerFragment_GeneratedInjector)
                ((FragmentComponentBuilderEntryPoint) activityComponent(new UserManagerActivity()))
                        .fragmentComponentBuilder().fragment(list).build();
        try {
            injector.injectUserManagerFragment(list);
            fail("the registry's provider looks its class up by a hidden name");
        } catch (IllegalStateException e) {
            assertEquals("ReflectionCache.loadClass: the hidden name is not held by the project", e.getMessage());
        }
        // All of these are set before the registry's lookup throws, through the fragment's
        // setters.
        for (Object field : new Object[] {list.demoModeManager, list.analyticsTracker, list.languageUtils,
                list.userManager, list.platformUtils, list.launchParameters, list.commonSettingsService}) {
            assertNotNull(field);
        }
    }

    /** A screen on the component, as Hilt's activity bases hand it to the view-model factory. */
    public static final class Screen extends ComponentActivity implements GeneratedComponentManager<Object> {
        /**
         * Must be set before create(), because Hilt's view-model factory reads
         * generatedComponent() to reach the component's view-model bindings.
         */
        Object component;

        @Override
        public Object generatedComponent() {
            return component;
        }
    }

    @Test
    public void theConfirmationScreensGetTheirViewModelsWithTheirOrder() throws Exception {
        // The third argument is what getTitle() later returns, so "Pay" is the value the view
        // model must hand back.
        OrderResult order = new OrderResult("XCONFIRM", "web", "Pay", "<p>Pay</p>", true);
        // The view model reads the order from the intent under this extra key.
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class,
                new Intent().putExtra("extra_challenge_order_result", order));
        Screen screen = controller.get();
        // Assigned after get() but before create(), so the component is already in place when the
        // activity starts.
        screen.component = activityComponent(screen);
        controller.create();
        // getActivityFactory wraps the activity's default factory, so view models bound in the
        // component come from it.
        ViewModelProvider viewModels = new ViewModelProvider(screen,
                DefaultViewModelFactories.getActivityFactory(screen, screen.getDefaultViewModelProviderFactory()));
        // "Pay" only comes back if the view model found the order in the intent the screen was
        // started with.
        assertEquals("Pay", viewModels.get(ExtraChallengeOnlineViewModel.class).getExtraChallengeOrderResult().getTitle());
        assertNotNull(viewModels.get(ConfirmViewModel.class));
    }

    @Test
    public void theComponentIsNotBuiltWithoutTheApplicationsContext() {
        try {
            // No application context module has been given, so build() throws before any component
            // exists.
            DaggerAppComponent.builder().build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals(ApplicationContextModule.class.getCanonicalName() + " must be set", e.getMessage());
        }
    }

    /** The activity component of a screen, as Hilt's retained-component manager builds it. */
    private static Object activityComponent(Activity activity) throws Exception {
        java.lang.reflect.Constructor<SavedStateHandleHolder> holder = SavedStateHandleHolder.class
                .getDeclaredConstructor(androidx.lifecycle.viewmodel.CreationExtras.class);
        holder.setAccessible(true);
        // Each call builds a fresh app component through component(), so nothing app-wide is
        // shared between two calls.
        return ((ActivityComponentBuilderEntryPoint) component().retainedComponentBuilder()
                .savedStateHandleHolder(holder.newInstance((Object) null)).build())
                .activityComponentBuilder().activity(activity).build();
    }

    /**
     * Every call returns a new component, so app-wide instances never carry over from one test to
     * the next.
     */
    private static DaggerAppComponent component() {
        return DaggerAppComponent.builder()
                .applicationContextModule(new ApplicationContextModule(RuntimeEnvironment.getApplication()))
                .build();
    }
}
