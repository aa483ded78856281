/*
 * Starts the IDV navigation graph in a bare FragmentActivity and checks one exit: the rescan
 * screen reports itself to the tracker, then navigates to certificate selection without finishing
 * the activity. The custom application supplies the tracker through its generated component. Every
 * tracker it hands out writes into one static list, which setUp empties.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.analytics.TrackingScreenUri;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The IDV flow's exits: the rescan screen, drawn in Compose and tracked as invalid credentials, leads back
 * to certificate selection and keeps the flow going (the other exits end it at method selection).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IdvExitScreensTest.TrackedApp.class)
public class IdvExitScreensTest {
    /** The screens that the tracker was told about. */
    static final List<TrackingScreenUri> SCREENS = new ArrayList<>();

    /** An application whose component hands the Compose screens a recording tracker, as the app's does. */
    public static class TrackedApp extends Application implements GeneratedComponentManager<Object> {
        /**
         * One component per application, so every lookup returns the same instance.
         */
        private final Object component = new Component();

        @Override
        public Object generatedComponent() {
            return component;
        }
    }

    static class Component implements GeneratedComponent, ExtendedTrackerProvider {
        @Override
        public AnalyticsTracker getTracker() {
            // A new tracker is made per call, but all of them append to the shared static list.
            return new AnalyticsTracker() {
                @Override
                public void trackScreen(TrackingScreenUri screen) {
                    SCREENS.add(screen);
                }
            };
        }
    }

    private FragmentActivity activity;
    private NavController nav;
    private NavHostFragment host;

    @Before
    public void setUp() {
        // The list is static and outlives each test instance, so it must be emptied before each
        // run.
        SCREENS.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra("key_country", Country.FI);
        activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        host = NavHostFragment.create(R.xml.activity_idv_navigation_graph);
        // commitNow attaches the host synchronously, so its NavController is ready on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
    }

    @Test
    public void rescanIsTrackedAndLeadsBackToCertificateSelection() {
        nav.navigate(R.id.idvRescanDocumentFragment);
        // Navigation and Compose work are posted to the main looper; idling it runs them, so the
        // screen is shown and tracked before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SCREENS.contains(TrackingScreenUri.IDV_INVALID_CREDENTIALS));

        // The host's child manager reports the displayed destination's fragment as its primary
        // navigation fragment, which is cast here to the rescan screen.
        IdvRescanDocumentFragment.accessNavigateBackToMethodSelection(
                (IdvRescanDocumentFragment) host.getChildFragmentManager().getPrimaryNavigationFragment());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.idv_select_identity_certificate, nav.getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
    }
}
