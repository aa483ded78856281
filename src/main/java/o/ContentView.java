/*
 * Hosts a portrait-capture step as a fragment whose whole UI is a Compose screen driven by an
 * activity-scoped PortraitCaptureViewModel. onCreateView wraps the screen in the shared scaffold
 * and passes it the view model plus four navigation callbacks. Each callback is a
 * function-reference object bound to this fragment; it calls back through the static bridges into
 * a private navigate method, which moves the nav controller to the next destination. Method
 * selection also passes the view model's country and then finishes the host activity.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import shared.ComposeScaffold;

/**
 * Fragment hosting the portrait capture step of identity verification.
 */
public final class ContentView extends Fragment {
    /**
     * The view model is created on first access, not at construction. Store, extras and factory
     * all come from the host activity, so the first read must happen while the fragment is
     * attached, and the instance is then shared with the activity.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PortraitCaptureViewModel.class), new ContentView$storeProvider(this), new ContentView$creationExtrasProvider(null, this), new ContentView$factoryProvider(this));

    // Accessors for the function-reference classes, which cannot reach the private members.
    public static final void access$navigateToUserPin(ContentView view, Country country) {
        view.navigateToUserPin(country);
    }

    public static final void access$navigateToUserIdScreen(ContentView view) {
        view.navigateToUserIdScreen();
    }

    public static final void access$navigateToActivationInterruptedScreen(ContentView view) {
        view.navigateToActivationInterruptedScreen();
    }

    public static final void access$navigateToMethodSelection(ContentView view) {
        view.navigateToMethodSelection();
    }

    /**
     * Lets the composable content fetch the view model; on the first call, reading it triggers
     * creation.
     */
    public static final PortraitCaptureViewModel access$getViewModel(ContentView view) {
        return view.getViewModel();
    }

    private final PortraitCaptureViewModel getViewModel() {
        // The first call builds the view model through the lazy; later calls return the same
        // instance held in the activity's store.
        return (PortraitCaptureViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // Returns a view whose content is this composable. The outer lambda is made once per
        // onCreateView call, while the inner one is remembered across recompositions.
        return FragmentKt.content(this, (Function2) ComposableLambdaKt.composableLambdaInstance(-1675453247, true, new Function2<Composer, Integer, Unit>() {
            public final void composeContent(Composer composer, int i) {
                // Skips the body when the composer allows skipping and the change bits show no
                // changed input, so the previous output is reused.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1675453247, i, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvCapturePortraitFragment.onCreateView.<anonymous> (IdvCapturePortraitFragment.kt:26)");
                }
                // The scaffold gets two false flags and the remembered inner lambda as its
                // content.
                ComposeScaffold.Screen(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1714382315, true, new Function2<Composer, Integer, Unit>() {
                    public final void composeContent(Composer composer2, int i2) {
                        if ((i2 & 3) == 2 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1714382315, i2, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvCapturePortraitFragment.onCreateView.<anonymous>.<anonymous> (IdvCapturePortraitFragment.kt:27)");
                        }
                        // The view model is read on every composition of this lambda; after the
                        // first read, the lazy returns the cached instance.
                        PortraitCaptureViewModel viewModel2 = ContentView.access$getViewModel(ContentView.this);
                        ContentView contentView = ContentView.this;
                        composer2.startReplaceGroup(5004770);
                        boolean changed = composer2.changedInstance(contentView);
                        Object rememberedValue = composer2.rememberedValue();
                        // A new callback object is built only when the fragment instance differs
                        // from the recorded one or nothing is remembered yet. Recompositions
                        // therefore reuse the same callback, and the screen sees a stable
                        // argument.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ContentView$userIdRef(contentView);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        composer2.endReplaceGroup();
                        Function0<Unit> onUserId = (Function0<Unit>) rememberedValue;
                        ContentView contentView2 = ContentView.this;
                        // The same remember pattern repeats for the other callbacks. Remembered
                        // values are matched by position, so reordering these blocks or skipping
                        // one conditionally would pair stored objects with the wrong slots.
                        composer2.startReplaceGroup(5004770);
                        boolean changed2 = composer2.changedInstance(contentView2);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new ContentView$userPinRef(contentView2);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        composer2.endReplaceGroup();
                        Function1<Country, Unit> onUserPin = (Function1<Country, Unit>) rememberedValue2;
                        ContentView contentView3 = ContentView.this;
                        composer2.startReplaceGroup(5004770);
                        boolean changed3 = composer2.changedInstance(contentView3);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new ContentView$methodSelectionRef(contentView3);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        composer2.endReplaceGroup();
                        Function0<Unit> onMethodSelection = (Function0<Unit>) rememberedValue3;
                        ContentView contentView4 = ContentView.this;
                        composer2.startReplaceGroup(5004770);
                        boolean changed4 = composer2.changedInstance(contentView4);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                            rememberedValue4 = new ContentView$activationInterruptedRef(contentView4);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        composer2.endReplaceGroup();
                        // The callbacks are passed in this order: user ID, PIN input with a
                        // country, method selection, then activation interrupted. The screen
                        // decides which one to call.
                        IdvPortraitCaptureScreenKt.IdvPortraitCaptureScreen(viewModel2, onUserId, onUserPin, onMethodSelection, (Function0<Unit>) rememberedValue4, composer2, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Unit invoke(Composer composer2, Integer num) {
                        composeContent(composer2, num.intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54), composer, 384, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Unit invoke(Composer composer, Integer num) {
                composeContent(composer, num.intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    private final void navigateToUserIdScreen() {
        // Each navigate method needs the fragment to sit inside a navigation host;
        // findNavController throws IllegalStateException otherwise.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idvCapturePortraitFragment_to_idv_user_id);
    }

    private final void navigateToUserPin(Country country) {
        // The country goes into the arguments under the key "country", and the PIN-input
        // destination must read it with the same key. bundleOf only accepts types a Bundle can
        // hold, such as a Parcelable or Serializable value.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idvCapturePortraitFragment_to_userPinInputFragment, BundleKt.bundleOf(TuplesKt.to("country", country)));
    }

    private final void navigateToActivationInterruptedScreen() {
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idvCapturePortraitFragment_to_idv_activation_interrupted);
    }

    private final void navigateToMethodSelection() {
        // Here the country comes from the view model rather than from a callback argument.
        androidx.navigation.fragment.FragmentKt.findNavController(this).navigate(com.cydalia.mobiletoken.R.id.action_idvCapturePortraitFragment_to_methodSelectionActivity, BundleKt.bundleOf(TuplesKt.to("country", getViewModel().getCountry())));
        // The host activity is finished after navigate is issued, so going back from the new
        // destination does not return to this capture step.
        requireActivity().finish();
    }
}
