/*
 * Shows a Compose screen for an unsupported identity document and can send the user on to method
 * selection. The view model is created lazily from the host activity's store, extras and factory,
 * so the activity holds it rather than this fragment. onCreateView hosts ComposeScaffold.Screen
 * around content built from this fragment. A bound reference reaches the private navigation method
 * through a static bridge. Navigation reads the country from the view model, then finishes the
 * activity.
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
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.compose.FragmentKt;
import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class IdvUnsupportedDocumentFragment extends Fragment {
    /**
     * The view model is created only on the first getValue, and that call needs the fragment to be
     * attached.
     */
    private final Lazy viewModel;

    public IdvUnsupportedDocumentFragment() {
        final Fragment fragment = this;
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(IdvViewModel.class), new IdvUnsupportedDocumentFragment$ViewModelStoreSupplier(fragment), new IdvUnsupportedDocumentFragment$CreationExtrasSupplier(null, fragment), new IdvUnsupportedDocumentFragment$ViewModelFactorySupplier(fragment));
    }

    /**
     * Static bridge that lets function references outside this class call the private
     * navigateToMethodSelection.
     */
    public static final void callNavigateToMethodSelection(IdvUnsupportedDocumentFragment fragment) {
        fragment.navigateToMethodSelection();
    }

    private final IdvViewModel getViewModel() {
        return (IdvViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkNotNullParameter(layoutInflater, "");
        // Returns a Compose-backed view whose content is the composable lambda below.
        return (View) FragmentKt.content(this, (Function2) ComposableLambdaKt.composableLambdaInstance(-1701435295, true, new Function2() {
            @Override
            public Object invoke(Object o1, Object o2) {
                composeScreen((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void composeScreen(Composer el, int changed) {
                // Recomposition is skipped only when the changed flags report no change and the
                // composer allows skipping. Otherwise the screen is emitted again.
                if ((changed & 3) != 2 || !el.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1701435295, changed, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvUnsupportedDocumentFragment.onCreateView.<anonymous> (IdvUnsupportedDocumentFragment.kt:25)");
                    }
                    ComposeScaffold.Screen(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1492899957, true, new UnsupportedDocumentFragmentContent(IdvUnsupportedDocumentFragment.this), el, 54), el, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                // Reached when skipping, so the content composed earlier stays in place.
                el.skipToGroupEnd();
            }
        }));
    }

    private final void navigateToMethodSelection() {
        // Passes the view model's country to the destination under the key country. Reading the
        // view model requires the fragment to be attached.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idvUnsupportedDocumentFragment_to_methodSelectionActivity, BundleKt.bundleOf(TuplesKt.to("country", getViewModel().getCountry())));
        // Finishing the host activity after navigating means it does not remain once the
        // destination is opened.
        requireActivity().finish();
    }
}
