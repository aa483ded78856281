/*
 * Shows an NFC screen built with Compose. onCreateView returns a composable that wraps
 * ComposeContent in ComposeScaffold.Screen, and ComposeContent hands the activity-scoped
 * IdvViewModel plus nine callbacks to NfcNavigation; those callbacks reach the private methods
 * here through the static accessors. The navigation callbacks move the navigation controller along
 * actions leaving this destination, and the settings callback launches the system NFC settings
 * activity. Starting and cancelling a scan are delegated to the host activity when it implements
 * NfcHost and are ignored otherwise.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.compose.FragmentKt;
import com.cydalia.mobiletoken.R;
import kotlin.Lazy;
import shared.ComposeScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class IdvNfcFragment extends Fragment {
    /**
     * The view model is kept in the activity's store and built with the activity's factory and
     * extras, so it outlives this fragment and is shared with anything else in that activity
     * asking for IdvViewModel.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IdvViewModel.class), new IdvNfcFragment$viewModelStore(this), new IdvNfcFragment$creationExtras(null, this), new IdvNfcFragment$viewModelFactory(this));

    // Accessors used by the function references created in ComposeContent.
    public static final void access$navigateToCapturePortraitScreen(IdvNfcFragment fragment) {
        fragment.navigateToCapturePortraitScreen();
    }

    /**
     * Returns the lazily created view model; the first call creates or fetches it, so it must run
     * while the fragment is attached.
     */
    public static final IdvViewModel access$getViewModel(IdvNfcFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void access$cancelScanning(IdvNfcFragment fragment) {
        fragment.cancelScanning();
    }

    public static final void access$navigateToNfcSettings(IdvNfcFragment fragment) {
        fragment.navigateToNfcSettings();
    }

    public static final void access$navigateToExpiredDocumentScreen(IdvNfcFragment fragment) {
        fragment.navigateToExpiredDocumentScreen();
    }

    public static final void access$navigateToUnsupportedDocumentScreen(IdvNfcFragment fragment) {
        fragment.navigateToUnsupportedDocumentScreen();
    }

    public static final void access$navigateToUnsupportedCountryScreen(IdvNfcFragment fragment) {
        fragment.navigateToUnsupportedCountryScreen();
    }

    public static final void access$startScanning(IdvNfcFragment fragment) {
        fragment.startScanning();
    }

    public static final void access$navigateToRestrictedAgeScreen(IdvNfcFragment fragment) {
        fragment.navigateToRestrictedAgeScreen();
    }

    public static final void access$navigateToRescanDocumentScreen(IdvNfcFragment fragment) {
        fragment.navigateToRescanDocumentScreen();
    }

    private final void navigateToCapturePortraitScreen() {
        // findNavController throws when the fragment is not inside a navigation host, and navigate
        // throws when the current destination lacks the action, so every navigation method assumes
        // this fragment is still the shown destination.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(R.id.action_idv_nfc_to_idvCapturePortraitFragment);
    }

    private final void navigateToExpiredDocumentScreen() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(R.id.action_idv_nfc_to_idvExpiredDocumentScreen);
    }

    private final void navigateToRescanDocumentScreen() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(R.id.action_idv_nfc_to_idv_rescan_document);
    }

    private final void navigateToUnsupportedDocumentScreen() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(R.id.action_idv_nfc_to_idvUnsupportedDocumentFragment);
    }

    private final void navigateToNfcSettings() {
        // Unlike the navigation methods, this becomes a silent no-op when there is no activity
        // rather than a crash; the intent action opens the system NFC settings screen.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
        }
    }

    private final void navigateToUnsupportedCountryScreen() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(R.id.action_idv_nfc_to_idvUnSupportedCountryFragment);
    }

    private final void navigateToRestrictedAgeScreen() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(R.id.action_idv_nfc_to_idvRestrictedAgeFragment);
    }

    /**
     * The first call triggers the lazy delegate to build or fetch the model from the activity's
     * store, and later calls return that same instance.
     */
    private final IdvViewModel getViewModel() {
        return (IdvViewModel) this.viewModel$delegate.getValue();
    }

    private final void startScanning() {
        // The activity, not this fragment, performs the scan; when the activity is missing or does
        // not implement NfcHost, the request is dropped without error.
        NfcHost nfcHost = getNfcHost();
        if (nfcHost != null) {
            nfcHost.startScanning();
        }
    }

    private final void cancelScanning() {
        // The fallback matches startScanning: without an NfcHost activity, the cancel request is
        // ignored.
        NfcHost nfcHost = getNfcHost();
        if (nfcHost != null) {
            nfcHost.cancelScanning();
        }
    }

    private final NfcHost getNfcHost() {
        FragmentActivity activity = getActivity();
        // instanceof is false for null, so this returns null both before attachment and for
        // activities that do not implement NfcHost.
        return activity instanceof NfcHost ? (NfcHost) activity : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This throws if inflater is null; the inflater is otherwise unused because the view comes
        // from Compose.
        Intrinsics.checkNotNullParameter(inflater, "");
        // FragmentKt.content builds the fragment's view from this composable; the outer lambda
        // supplies the scaffold and nests ComposeContent as its content.
        return FragmentKt.content(this, (Function2) ComposableLambdaKt.composableLambdaInstance(512580865, true, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                Content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void Content(Composer composer, int changed) {
                // The skip rule matches ComposeContent: low bits equal to 2 with a skipping
                // composer leave the group untouched, and the return comes before the trace start,
                // so no unmatched traceEventEnd runs.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(512580865, changed, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvNfcFragment.onCreateView.<anonymous> (IdvNfcFragment.kt:29)");
                }
                // The content lambda's key here is the same one ComposeContent uses when it starts
                // its own trace event.
                ComposeScaffold.Screen(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(2079491115, true, new ComposeContent(IdvNfcFragment.this), composer, 54), composer, 384, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }
}
