/*
 * Renders the device-not-supported screen with Compose and, on request, navigates to the method
 * selection activity and finishes the current one. The country passed along comes from an
 * IdvViewModel resolved lazily through the store, extras and factory producers, all of which read
 * from requireActivity(). Outside code reaches the private navigation method through the static
 * navigateBack bridge, which BackToMethodSelectionReference calls.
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
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.compose.FragmentKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

/**
 * Shows that the device is not supported and offers navigation back to the method selection.
 */
public final class IdvDeviceNotSupportedFragment extends Fragment {
    /**
     * The view model is created on the first getValue call, which must come while the fragment is
     * attached, because every producer calls requireActivity().
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IdvViewModel.class), new ViewModelStoreProducer(this), new CreationExtrasProducer(null, this), new ViewModelFactoryProducer(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) createComposeView(inflater, container, savedInstanceState);
    }

    private final IdvViewModel getViewModel() {
        return (IdvViewModel) viewModel.getValue();
    }

    public ComposeView createComposeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The returned ComposeView hosts the composable lambda below as its content.
        return FragmentKt.content(this, (Function2) ComposableLambdaKt.composableLambdaInstance(330263137, true, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer composer, int i) {
                // Compose skip check: when the low two bits of the change flags equal 2 and the
                // composer allows skipping, nothing is emitted again.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(330263137, i, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvDeviceNotSupportedFragment.onCreateView.<anonymous> (IdvDeviceNotSupportedFragment.kt:24)");
                }
                // The screen body is DeviceNotSupportedFragmentContent bound to this fragment,
                // remembered under a fixed key.
                ComposeScaffold.Screen(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(785667447, true, new DeviceNotSupportedFragmentContent(IdvDeviceNotSupportedFragment.this), composer, 54), composer, 384, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
    }

    public static final void navigateBack(IdvDeviceNotSupportedFragment idvDeviceNotSupportedFragment) {
        idvDeviceNotSupportedFragment.navigateBackToMethodSelection();
    }

    private final void navigateBackToMethodSelection() {
        // The country travels to the destination under the bundle key "country".
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idv_device_not_supported_to_methodSelectionActivity, BundleKt.bundleOf(TuplesKt.to("country", getViewModel().getCountry())));
        // The activity is finished right after navigate is called, so it does not stay beneath the
        // method selection activity.
        requireActivity().finish();
    }
}
