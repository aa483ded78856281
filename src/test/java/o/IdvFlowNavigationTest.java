/*
 * Walks the IDV navigation graph in a bare FragmentActivity by calling each screen's own
 * navigation entry points, then checking the destination or started activity that follows. Every
 * test starts from setUp's host, and current() is called after each step: it idles the main looper
 * so pending navigation and composition finish before the fragment is read. View models are taken
 * from the activity, so a test reaches the same instance a screen uses. The Compose helpers at the
 * end find the screen's semantics tree and drive it as a user would.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.cydalia.mobiletoken.R;
import com.cydalia.mobiletoken.methodselection.MethodSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Collections;
import java.util.List;

import mrz.MrzParser;
import sdk.PassportData;

/**
 * The IDV flow's spine: the IDV graph starts on consent, and each screen's own navigation leads on to the
 * next (certificate selection, start authentication, the NFC reader) or back to method selection;
 * the MRZ reader's error and the chip read's outcomes lead to their exits; the portrait hands on to
 * the user id, whose Next follows the typed id. The screens share the activity's view models, built
 * from the country the flow was started for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IdvFlowNavigationTest.TrackedApplication.class)
public class IdvFlowNavigationTest {
    /** The screens look their tracker up from the application, as they do in the app's component. */
    public static final class TrackedApplication extends Application implements GeneratedComponentManager<Object> {
        private static final class Component implements GeneratedComponent, TrackerProvider {
            @Override
            public AnalyticsTracker getTracker() {
                return new AnalyticsTracker();
            }
        }

        @Override
        public Object generatedComponent() {
            // Each call makes a fresh component with a plain tracker; these tests only need the
            // screens to find one.
            return new Component();
        }
    }

    private FragmentActivity activity;
    private NavController nav;
    private NavHostFragment host;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class)
                .putExtra("key_country", Country.FI);
        activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        host = NavHostFragment.create(R.xml.activity_idv_navigation_graph);
        // The host is attached synchronously, so the NavController is ready when setUp reads it on
        // the next line.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        nav = host.getNavController();
    }

    /**
     * Returns the fragment of the current destination after running everything queued on the main
     * looper. Without the idle, a navigation that was just requested would not yet be committed.
     */
    private Fragment current() {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void consentLeadsThroughCertificateSelectionAndAuthenticationToTheChipReader() {
        assertEquals(R.id.idvConsentFragment, nav.getCurrentDestination().getId());
        IdvConsentFragment.accessNavigateToCertificateSelection((IdvConsentFragment) current());
        assertEquals(R.id.idv_select_identity_certificate, nav.getCurrentDestination().getId());
        // Each step casts current() to the screen the previous step should have reached, so a
        // wrong destination fails with a ClassCastException before the assertion.
        SelectCertificateFragment.access$navigateToAuthentication((SelectCertificateFragment) current());
        assertEquals(R.id.idv_start_authentication, nav.getCurrentDestination().getId());
        StartAuthenticationFragment.navigateToNfc((StartAuthenticationFragment) current());
        assertEquals(R.id.idv_nfc, nav.getCurrentDestination().getId());
    }

    @Test
    public void decliningConsentOpensMethodSelectionForTheCountryAndEndsTheFlow() {
        IdvConsentFragment.accessNavigateBackToMethodSelection((IdvConsentFragment) current());
        // Declining leaves the graph: the next started activity is method selection, its country
        // extra equals the key_country passed to the activity, and the activity finishes.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MethodSelectionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Country.FI, started.getSerializableExtra("country"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anMrzReaderThatCannotStartEndsAtTheUnsupportedDocumentScreen() {
        // With the camera allowed, start authentication runs the MRZ reader; its OCR cannot start here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        nav.navigate(R.id.idv_start_authentication);
        // Idling lets start authentication run its MRZ reader, whose failure then navigates on;
        // the returned fragment is not used.
        current();
        assertEquals(R.id.idvUnsupportedDocumentFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void aChipReadOfTheScannedDocumentLeadsToItsOutcomesScreen() {
        nav.navigate(R.id.idv_nfc);
        current();
        // The view model is scoped to the activity, so this is the same instance the chip-reading
        // screen holds.
        IdvViewModel viewModel = new ViewModelProvider(activity).get(IdvViewModel.class);
        // The specimen passport's MRZ (expired 2012-04-15), as the start-authentication step hands it on.
        viewModel.setInputData(new MrzParser().parse("P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\n"
                + "L898902C36UTO7408122F1204159ZE184226B<<<<<10"));
        // An empty PassportData is read; the destination then follows the MRZ set just before.
        viewModel.onPassportRead(new PassportData());
        current();
        assertEquals(R.id.idv_expired_document, nav.getCurrentDestination().getId());
        assertEquals(IdvViewModel.NfcState.Idle.INSTANCE, viewModel.getNfcState().getValue());
    }

    @Test
    public void thePortraitHandsOnToTheUserIdWhoseNextFollowsTheTypedId() {
        nav.navigate(R.id.idvCapturePortraitFragment);
        current();
        // The face camera returned a portrait: the capture step hands on to the user id.
        new ViewModelProvider(activity).get(PortraitCaptureViewModel.class).onCaptured("file:portrait", null);
        // current() idles the looper first, so the view taken here already belongs to the user id
        // screen.
        View screen = current().requireView();
        assertEquals(R.id.idv_user_id, nav.getCurrentDestination().getId());
        type(screen, "1234");
        // Four digits leave Next disabled; nine enable it.
        assertFalse(nextEnabled(screen));
        type(screen, "123456789");
        assertTrue(nextEnabled(screen));
    }

    /**
     * Types by invoking the SetText semantics action on every node that offers one, with a plain
     * AnnotatedString carrying no styles. It then idles the looper so the screen recomposes before
     * it is inspected.
     */
    private void type(View screen, String userId) {
        for (SemanticsNode node : nodes(screen)) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                        .invoke(new AnnotatedString(userId, Collections.emptyList(), Collections.emptyList()));
            }
        }
        current();
    }

    /**
     * Finds the first node whose text contains the localised Next label and treats it as enabled
     * unless it carries the Disabled property. A node without text becomes the string "null"
     * through String.valueOf.
     */
    private boolean nextEnabled(View screen) {
        String next = activity.getString(R.string.GEN_BTN_NEXT);
        for (SemanticsNode node : nodes(screen)) {
            if (String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(next)) {
                return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
            }
        }
        throw new AssertionError("no " + next + " button");
    }

    /**
     * Searches depth-first for the first Compose root (a view implementing RootForTest) and
     * returns all its semantics nodes. A subtree with no root yields an empty list, and the search
     * moves on to the next child.
     */
    private static List<SemanticsNode> nodes(View view) {
        if (view instanceof RootForTest) {
            return SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, true);
        }
        // The ViewGroup check sits in the loop condition, so a plain view skips the loop and
        // returns the empty list.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            List<SemanticsNode> nodes = nodes(((ViewGroup) view).getChildAt(i));
            if (!nodes.isEmpty()) {
                return nodes;
            }
        }
        return Collections.emptyList();
    }
}
