/*
 * Hosts the restricted-age Compose screen and owns the one action it exposes: going back to method
 * selection. onCreateView returns a Compose view whose ScreenContent wraps RestrictedAgeContent in
 * the shared scaffold. That content calls navigateBackToMethodSelection through a bound function
 * reference. The IdvViewModel is resolved lazily from the activity's store, so it is the same
 * instance that other activity-scoped users see.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RestrictedAgeFragment extends Fragment {
    /**
     * Created on the first getValue and cached after that. The three providers run at that point
     * and each calls requireActivity, so the first read must happen while the fragment is
     * attached.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this, Reflection.getOrCreateKotlinClass(IdvViewModel.class), (Function0) new RestrictedAgeFragment$StoreProvider(this),
        (Function0) new RestrictedAgeFragment$ExtrasProvider(null, this),
        (Function0) new RestrictedAgeFragment$FactoryProvider(this));

    /**
     * Static bridge that lets RestrictedAgeContent$NavigateAction, which sits outside this class,
     * reach the private navigation method.
     */
    public static final void access$navigateBackToMethodSelection(RestrictedAgeFragment restrictedAgeFragment) {
        restrictedAgeFragment.navigateBackToMethodSelection();
    }

    private IdvViewModel getViewModel() {
        return (IdvViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The composable lambda is built once per view creation, and FragmentKt.content returns a
        // view that composes it. Its key -145617183 matches the one ScreenContent traces with.
        return FragmentKt.content(this, (Function2) ComposableLambdaKt.composableLambdaInstance(-145617183, true, new ScreenContent()));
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
                ComposerKt.traceEventStart(-145617183, i, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvRestrictedAgeFragment.onCreateView.<anonymous> (IdvRestrictedAgeFragment.kt:25)");
            }
            // Remembers the wrapping lambda under key 246807819, the same key RestrictedAgeContent
            // traces with.
            ComposeScaffold.Screen(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(246807819, true, new RestrictedAgeContent(RestrictedAgeFragment.this), composer, 54), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    private final void navigateBackToMethodSelection() {
        // Passes the view model's country under the key "country" to the method-selection
        // destination, then finishes the current activity. Reading the country here creates the
        // view model if nothing has read it yet.
        androidx.navigation.fragment.FragmentKt.findNavController(this)
            .navigate(com.cydalia.mobiletoken.R.id.action_idvRestrictedAgeFragment_to_methodSelectionActivity,
                BundleKt.bundleOf(TuplesKt.to("country", getViewModel().getCountry())));
        requireActivity().finish();
    }
}
