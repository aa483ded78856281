/*
 * Hosts a Compose screen backed by IdvUserIdViewModel and turns its four callbacks into navigation
 * actions. The view model is resolved lazily from the hosting activity's store, so it is shared at
 * activity level and outlives this fragment's views. onCreateView wraps a ComposeScaffold screen
 * whose content, IdvUserIdFragment$ScreenContent, calls the static access$ bridges. Those bridges
 * forward to the private navigation methods below.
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
import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import shared.ComposeScaffold;

public final class IdvUserIdFragment extends Fragment {
    /**
     * The store, extras and factory all come from the activity, and no custom extras producer is
     * given (null). As a result, fragments of the same activity that request IdvUserIdViewModel
     * this way get one shared instance, created on first getValue rather than when the fragment is
     * constructed.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IdvUserIdViewModel.class), (Function0) new IdvUserIdFragment$storeProducer(this), (Function0) new IdvUserIdFragment$extrasProducer(null, this), (Function0) new IdvUserIdFragment$viewModelFactory(this));

    /**
     * These static bridges let the function-reference and content classes reach private members.
     * Each one forwards to the matching private method with no extra logic.
     */
    public static final void access$navigateToMethodSelection(IdvUserIdFragment fragment) {
        fragment.navigateToMethodSelection();
    }

    public static final IdvUserIdViewModel access$getViewModel(IdvUserIdFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void access$navigateToRescanDocument(IdvUserIdFragment fragment) {
        fragment.navigateToRescanDocument();
    }

    public static final void access$navigateToPinInput(IdvUserIdFragment fragment, Country country) {
        fragment.navigateToPinInput(country);
    }

    public static final void access$navigateToCapturePortrait(IdvUserIdFragment fragment) {
        fragment.navigateToCapturePortrait();
    }

    /**
     * The first access resolves the lazy view model through requireActivity, so calling it before
     * the fragment is attached throws.
     */
    private final IdvUserIdViewModel getViewModel() {
        return (IdvUserIdViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // The returned view hosts the composable lambda built here. The lambda runs on every
        // composition of this fragment's content.
        return (View) FragmentKt.content(this,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-14125475, true, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer composer, int changed) {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-14125475, changed, -1,
                            "com.cydalia.mobiletoken.idv.view.fragment.IdvUserIdFragment.onCreateView.<anonymous> (IdvUserIdFragment.kt:26)");
                }
                // The inner content is remembered with rememberComposableLambda, so the same
                // ScreenContent instance, which captures this fragment, is kept across
                // recompositions.
                ComposeScaffold.Screen(false, false,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1113975289, true,
                        new IdvUserIdFragment$ScreenContent(IdvUserIdFragment.this), composer, 54), composer, 384, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }

    private final void navigateToPinInput(Country country) {
        // The selected country travels under the key country in the navigation bundle.
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idv_user_id_to_userPinInputFragment, BundleKt.bundleOf(TuplesKt.to("country", country)));
    }

    private final void navigateToCapturePortrait() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idv_user_id_to_idvCapturePortraitFragment);
    }

    private final void navigateToRescanDocument() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idv_user_id_to_idvRescanDocumentFragment);
    }

    private final void navigateToMethodSelection() {
        // The country passed here comes from the view model, not from the screen's callback.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idv_user_id_to_methodSelectionActivity, BundleKt.bundleOf(TuplesKt.to("country", getViewModel().getCountry())));
        // Finishing the host activity after navigating removes it from the task, so going back
        // from method selection does not return here. Finishing also clears the activity-scoped
        // view model.
        requireActivity().finish();
    }
}
