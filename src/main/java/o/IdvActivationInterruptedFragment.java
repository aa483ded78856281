/*
 * Shows a Compose screen whose only behaviour defined here is a back handler. The handler
 * navigates to method selection, passing the country held by a view model scoped to the hosting
 * activity, and then closes that activity. The view model is created lazily through three lambdas
 * that each read from the activity. Content runs from onCreateView through ComposeScaffold.Screen
 * into IdvContentLambda, which binds the handler to navigateToMethodSelection through a function
 * reference and the static access bridge.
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

import com.cydalia.mobiletoken.R;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class IdvActivationInterruptedFragment extends Fragment {

    private final Lazy viewModel;

    public IdvActivationInterruptedFragment() {
        Fragment fragment = this;
        // The view model is shared with the hosting activity.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(fragment,
                Reflection.getOrCreateKotlinClass(IdvViewModel.class),
                new IdvActivationInterruptedFragment$viewModelStore(fragment),
                new IdvActivationInterruptedFragment$creationExtras(null, fragment),
                new IdvActivationInterruptedFragment$viewModelFactory(fragment));
    }

    /**
     * A static bridge that lets the function reference in another class reach the private
     * navigation method.
     */
    public static final void access$navigateToMethodSelection(IdvActivationInterruptedFragment fragment) {
        fragment.navigateToMethodSelection();
    }

    private IdvViewModel getViewModel() {
        return (IdvViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The lambda is created with tracking enabled under the key -1454447647, the same key that
        // is passed to traceEventStart.
        return FragmentKt.content(this,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1454447647, true,
                new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // When the low two bits equal 2 and the composer allows skipping, the whole group
                // is skipped and the previous output is kept.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1454447647, changed, -1,
                            "com.cydalia.mobiletoken.idv.view.fragment.IdvActivationInterruptedFragment.onCreateView.<anonymous> (IdvActivationInterruptedFragment.kt:25)");
                }
                // The content lambda is remembered across recompositions under key -1024115189. It
                // receives this fragment, which it uses to build the back callback.
                ComposeScaffold.Screen(false, false,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1024115189,
                        true, new IdvContentLambda(IdvActivationInterruptedFragment.this), composer, 54),
                        composer, 384, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }

    private void navigateToMethodSelection() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(
                R.id.action_idv_activation_interrupted_to_methodSelectionActivity,
                BundleKt.bundleOf(TuplesKt.to("country", getViewModel().getCountry()))
        );
        // Finishing runs after navigate has been asked to start the destination, so the hosting
        // activity is closed instead of staying underneath it.
        requireActivity().finish();
    }
}
