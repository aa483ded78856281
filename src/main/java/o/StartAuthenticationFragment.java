/*
 * Fragment whose view is a Compose tree that shows the start-authentication screen inside
 * ComposeScaffold.Screen, with ContentLambda supplying the body. Its IdvViewModel is taken lazily
 * from the host activity's store, factory and extras, so other fragments of that activity share
 * it. Three private methods move on to the NFC, unsupported-document or method-selection
 * destinations. The public static bridges let the callback classes reach these private methods
 * from outside the class.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.compose.FragmentKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import shared.ComposeScaffold;

public final class StartAuthenticationFragment extends Fragment {
    /**
     * Nothing is created until getValue first runs, and that must happen while the fragment is
     * attached because all three providers call requireActivity. The extras producer is null, so
     * the activity's default extras are always used.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IdvViewModel.class), new StartAuthenticationFragment$ViewModelStoreProvider(this), (Function0) new StartAuthenticationFragment$CreationExtrasProvider(null, this), (Function0) new StartAuthenticationFragment$ViewModelFactoryProvider(this));

    public static final void navigateToMethodSelection(StartAuthenticationFragment fragment) {
        fragment.navigateToMethodSelectionScreen();
    }

    public static final IdvViewModel viewModelOf(StartAuthenticationFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void navigateToUnsupportedDocument(StartAuthenticationFragment fragment) {
        fragment.navigateToUnsupportedDocumentScreen();
    }

    public static final void navigateToNfc(StartAuthenticationFragment fragment) {
        fragment.navigateToNfcScreen();
    }

    private final IdvViewModel getViewModel() {
        return (IdvViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // The outer lambda only sets up the scaffold. The real screen body lives in ContentLambda,
        // wrapped with rememberComposableLambda so it is kept across recompositions at this level.
        return FragmentKt.content(this, (Function2) ComposableLambdaKt.composableLambdaInstance(-981951711, true, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer composer, int i) {
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-981951711, i, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvStartAuthenticationFragment.onCreateView.<anonymous> (IdvStartAuthenticationFragment.kt:25)");
                }
                ComposeScaffold.Screen(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-773416373, true, new ContentLambda(StartAuthenticationFragment.this), composer, 54), composer, 384, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }

    private final void navigateToMethodSelectionScreen() {
        // The country is read from the view model and bundled before navigating. The host activity
        // is finished right after, so this screen's activity closes once the method selection
        // destination has been requested.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idv_start_authentication_to_method_selection, BundleKt.bundleOf(TuplesKt.to("country", getViewModel().getCountry())));
        requireActivity().finish();
    }

    private final void navigateToUnsupportedDocumentScreen() {
        // Unlike method selection, the other two destinations pass no arguments and leave the
        // activity running.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idv_start_authentication_to_idvUnsupportedDocumentFragment);
    }

    private final void navigateToNfcScreen() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idv_start_authentication_to_idv_nfc);
    }
}
