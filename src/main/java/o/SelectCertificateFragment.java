/*
 * Hosts the certificate-selection Compose screen and moves to the authentication step when that
 * screen asks. onCreateView builds a Compose view whose ScreenContent places
 * SelectCertificateContent inside the shared scaffold. The content reads the view model and calls
 * navigateToAuthentication through static bridges. IdvViewModel comes lazily from the activity's
 * store, so the screen works on the instance shared across the activity.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.compose.FragmentKt;
import kotlin.Lazy;
import shared.ComposeScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SelectCertificateFragment extends Fragment {
    /**
     * Nothing is built until the first getValue. The providers then call requireActivity, so first
     * access has to come while the fragment is attached.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this, Reflection.getOrCreateKotlinClass(IdvViewModel.class), (Function0) new SelectCertificateFragment$StoreProvider(this),
        (Function0) new SelectCertificateFragment$ExtrasProvider(null, this),
        (Function0) new SelectCertificateFragment$FactoryProvider(this));

    private void navigateToAuthentication() {
        // Only the action id is passed, with no bundle, and unlike the other navigation methods
        // here the current activity is not finished.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idvSelectIdentityCertificateFragment_to_idv_start_authentication);
    }

    private IdvViewModel viewModel() {
        return (IdvViewModel) this.viewModel.getValue();
    }

    /**
     * Static bridges let SelectCertificateContent and its navigation reference reach this
     * fragment's private members.
     */
    public static final void access$navigateToAuthentication(SelectCertificateFragment selectCertificateFragment) {
        selectCertificateFragment.navigateToAuthentication();
    }

    public static final IdvViewModel access$getViewModel(SelectCertificateFragment selectCertificateFragment) {
        return selectCertificateFragment.viewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // FragmentKt.content returns a view that composes this lambda; the key -309767935 matches
        // the one ScreenContent traces with.
        return FragmentKt.content(this, (Function2) ComposableLambdaKt.composableLambdaInstance(-309767935, true, new ScreenContent()));
    }

    final class ScreenContent implements Function2 {
        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        ScreenContent() {
        }

        public final void content(Composer composer, int i) {
            if ((i & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-309767935, i, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvSelectIdentityCertificateFragment.onCreateView.<anonymous> (IdvSelectIdentityCertificateFragment.kt:24)");
            }
            // The content lambda is remembered under key 1668276523, the key
            // SelectCertificateContent traces with.
            ComposeScaffold.Screen(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1668276523, true, new SelectCertificateContent(SelectCertificateFragment.this), composer, 54), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
