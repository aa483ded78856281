/*
 * Hosts the unsupported-country Compose screen and sends the user on to method selection, carrying
 * the country along. onCreateView returns a Compose view whose ScreenContent wraps
 * UnsupportedCountryContent in the shared scaffold. That content reads the country from the view
 * model and gets a bound reference to navigateToMethodSelection. IdvViewModel is looked up lazily
 * in the activity's store, so the country shown and the country sent come from one shared
 * instance.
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

public final class UnsupportedCountryFragment extends Fragment {
    /**
     * The lazy runs its three providers on the first getValue and caches the result. Because each
     * provider calls requireActivity, that first read must happen after the fragment is attached.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this, Reflection.getOrCreateKotlinClass(IdvViewModel.class),
        (Function0) new UnsupportedCountryFragment$StoreProvider(this),
        (Function0) new UnsupportedCountryFragment$ExtrasProvider(null, this),
        (Function0) new UnsupportedCountryFragment$FactoryProvider(this)
    );

    private void navigateToMethodSelection() {
        // Sends the view model's country under the key "country" and then finishes the current
        // activity, so this screen is not left running once method selection opens.
        androidx.navigation.fragment.FragmentKt.findNavController(this)
            .navigate(
                com.cydalia.mobiletoken.R.id.action_idvUnSupportedCountryFragment_to_methodSelectionActivity,
                BundleKt.bundleOf(TuplesKt.to("country", viewModel().getCountry()))
            );
        requireActivity().finish();
    }

    private IdvViewModel viewModel() {
        return (IdvViewModel) this.viewModel.getValue();
    }

    /**
     * Static bridges give UnsupportedCountryContent and its navigation reference access to this
     * fragment's private members.
     */
    public static final void access$navigateToMethodSelection(UnsupportedCountryFragment unsupportedCountryFragment) {
        unsupportedCountryFragment.navigateToMethodSelection();
    }

    public static final IdvViewModel access$getViewModel(UnsupportedCountryFragment unsupportedCountryFragment) {
        return unsupportedCountryFragment.viewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // FragmentKt.content returns a view that composes this lambda; the key 735366311 is the
        // one ScreenContent traces with.
        return FragmentKt.content(this, (Function2) ComposableLambdaKt.composableLambdaInstance(735366311, true, new ScreenContent()));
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
                ComposerKt.traceEventStart(735366311, i, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvUnSupportedCountryFragment.onCreateView.<anonymous> (IdvUnSupportedCountryFragment.kt:25)");
            }
            // The content lambda is remembered under key -1356034479, the key
            // UnsupportedCountryContent traces with, so recomposition keeps the same wrapper.
            ComposeScaffold.Screen(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1356034479, true, new UnsupportedCountryContent(UnsupportedCountryFragment.this), composer, 54), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
