/*
 * Shows the rescan-document screen as Compose content inside a fragment and lets that content
 * leave through one navigation action. The view model is resolved lazily from the host activity.
 * The compose lambdas and BackNavigationFunction reach the private view model and navigation
 * through the public static accessors. onCreateView hands off to createComposeView, which wraps a
 * Screen scaffold around RescanDocumentFragmentContent bound to this fragment.
 */
package o;

import shared.ComposeScaffold;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.compose.FragmentKt;
import androidx.navigation.NavController;
import com.cydalia.mobiletoken.R;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class IdvRescanDocumentFragment extends Fragment {
    private final Lazy viewModel;

    public IdvRescanDocumentFragment() {
        Fragment fragment = (Fragment) this;
        // The ViewModel comes from the activity's store, factory and default extras, so it is
        // shared with every fragment of that activity that asks for IdvViewModel. The lazy
        // resolves on first access and calls requireActivity(), so it must not be read before the
        // fragment is attached.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(IdvViewModel.class), (Function0) new ViewModelStoreProvider(fragment), (Function0) new CreationExtrasProvider((Function0) null, fragment), (Function0) new ViewModelFactoryProvider(fragment));
    }

    // Accessors used by the compose lambdas and the function reference.
    public static final IdvViewModel accessViewModel(IdvRescanDocumentFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void accessNavigateBackToMethodSelection(IdvRescanDocumentFragment fragment) {
        fragment.navigateBackToMethodSelection();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createComposeView(inflater, container, savedInstanceState);
    }

    /**
     * The first call creates or fetches IdvViewModel from the activity's store, and later calls
     * return the cached instance.
     */
    private final IdvViewModel getViewModel() {
        return (IdvViewModel) this.viewModel.getValue();
    }

    public ComposeView createComposeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws NullPointerException when inflater is null; container and savedInstanceState are
        // not used.
        Intrinsics.checkNotNullParameter(inflater, "");
        return FragmentKt.content(this, (Function2) ComposableLambdaKt.composableLambdaInstance(-1119309139, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Recomposition skips this body only when the low two bits of changed are 2 and
                // the composer allows skipping; every other case composes the screen again.
                if (((changed & 3) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1119309139, changed, -1, "com.example.mobiletoken.idv.view.fragment.IdvRescanDocumentFragment.onCreateView.<anonymous> (IdvRescanDocumentFragment.kt:23)");
                    }
                    // The content lambda is remembered across recompositions and built around this
                    // fragment instance, so it can read the shared view model and trigger
                    // navigation.
                    ComposeScaffold.Screen(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1602415677, true, new RescanDocumentFragmentContent(IdvRescanDocumentFragment.this), composer, 54), composer, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }
        }));
    }

    private final void navigateBackToMethodSelection() {
        // findNavController throws IllegalStateException when the fragment is not hosted in a
        // navigation graph, and navigate throws when the current destination has no such action.
        NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(this);
        navController.navigate(R.id.action_idv_rescan_document_to_IdvSelectIdentityCertificateFragment);
    }
}
