/*
 * Renders the screen body: it reads the fragment's view model, gets four navigation callbacks
 * bound to the fragment, and passes them all to IdvUserIdInputScreen. Each callback is kept in the
 * composition, so later passes with the same fragment give the input screen the same function
 * objects instead of new ones. The fragment captured at construction is the receiver of every
 * callback.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

final class IdvUserIdFragment$ScreenContent implements Function2 {
    final IdvUserIdFragment fragment;

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // When the two low bits of changed equal 2 and the composer allows skipping, the output of
        // the previous pass is kept and nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1113975289, changed, -1,
                    "com.cydalia.mobiletoken.idv.view.fragment.IdvUserIdFragment.onCreateView.<anonymous>.<anonymous> (IdvUserIdFragment.kt:27)");
        }
        IdvUserIdViewModel viewModel = IdvUserIdFragment.access$getViewModel(fragment);
        IdvUserIdFragment interruptedTarget = fragment;
        // The stored value is reused unless this group is new, in which case rememberedValue
        // returns Empty, or the fragment instance differs from the last pass. Only in those cases
        // is a fresh function reference built and stored. For example, the first pass gets Empty
        // and creates the reference, and later passes with the same fragment reuse it.
        composer.startReplaceGroup(5004770);
        boolean interruptedChanged = composer.changedInstance(interruptedTarget);
        Object interruptedValue = composer.rememberedValue();
        if (interruptedChanged || interruptedValue == Composer.Companion.getEmpty()) {
            interruptedValue = (KFunction) new IdvUserIdFragment$NavigateToActivationInterrupted(interruptedTarget);
            composer.updateRememberedValue(interruptedValue);
        }
        KFunction onActivationInterrupted = (KFunction) interruptedValue;
        composer.endReplaceGroup();
        IdvUserIdFragment pinInputTarget = fragment;
        // Each of the following groups repeats the same step. Their stored values are matched by
        // position in the composition, so they are read in the same order on every pass.
        composer.startReplaceGroup(5004770);
        boolean pinInputChanged = composer.changedInstance(pinInputTarget);
        Object pinInputValue = composer.rememberedValue();
        if (pinInputChanged || pinInputValue == Composer.Companion.getEmpty()) {
            pinInputValue = (KFunction) new IdvUserIdFragment$NavigateToPinInput(pinInputTarget);
            composer.updateRememberedValue(pinInputValue);
        }
        KFunction onPinInput = (KFunction) pinInputValue;
        composer.endReplaceGroup();
        IdvUserIdFragment methodSelectionTarget = fragment;
        composer.startReplaceGroup(5004770);
        boolean methodSelectionChanged = composer.changedInstance(methodSelectionTarget);
        Object methodSelectionValue = composer.rememberedValue();
        if (methodSelectionChanged || methodSelectionValue == Composer.Companion.getEmpty()) {
            methodSelectionValue = (KFunction) new IdvUserIdFragment$NavigateToMethodSelection(methodSelectionTarget);
            composer.updateRememberedValue(methodSelectionValue);
        }
        KFunction onMethodSelection = (KFunction) methodSelectionValue;
        composer.endReplaceGroup();
        IdvUserIdFragment portraitTarget = fragment;
        composer.startReplaceGroup(5004770);
        boolean portraitChanged = composer.changedInstance(portraitTarget);
        Object portraitValue = composer.rememberedValue();
        if (portraitChanged || portraitValue == Composer.Companion.getEmpty()) {
            portraitValue = (KFunction) new IdvUserIdFragment$NavigateBackToPortraitCapture(portraitTarget);
            composer.updateRememberedValue(portraitValue);
        }
        KFunction onPortraitCapture = (KFunction) portraitValue;
        composer.endReplaceGroup();
        // The activation-interrupted callback leads to the rescan document destination and the
        // portrait callback leads to portrait capture. The PIN input callback receives the chosen
        // Country.
        IdvUserIdInputScreenKt.IdvUserIdInputScreen(viewModel, (Function0) onMethodSelection, (Function0) onPortraitCapture,
                (Function0) onActivationInterrupted, (OneArgFunction) onPinInput, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    IdvUserIdFragment$ScreenContent(IdvUserIdFragment fragment) {
        this.fragment = fragment;
    }
}
