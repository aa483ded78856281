/*
 * A composable lambda that draws DeviceNotSupportedScreen for one fragment. invoke unboxes the
 * composer and the change bits and calls content. content remembers a function reference to the
 * fragment's back-to-selection action, keyed on the fragment instance, and hands it to the screen
 * as its only callback. Trace events wrap the body only while tracing is on.
 */
package o;

import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Inner composable content of the not-supported screen, hosted inside the app theme.
 */
final class DeviceNotSupportedFragmentContent implements Function2 {
    /**
     * Both the target of the back action and the key that decides when that action is rebuilt.
     */
    final IdvDeviceNotSupportedFragment fragment;

    DeviceNotSupportedFragmentContent(IdvDeviceNotSupportedFragment idvDeviceNotSupportedFragment) {
        this.fragment = idvDeviceNotSupportedFragment;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The change bits arrive boxed and are unboxed to an int before use.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skips when the inputs are unchanged and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(785667447, i, -1, "com.cydalia.mobiletoken.idv.view.fragment.IdvDeviceNotSupportedFragment.onCreateView.<anonymous>.<anonymous> (IdvDeviceNotSupportedFragment.kt:25)");
        }
        final IdvDeviceNotSupportedFragment idvDeviceNotSupportedFragment = this.fragment;
        // The replace group scopes the remembered slot; start and end must pair on both paths,
        // whether the value is rebuilt or not.
        composer.startReplaceGroup(5004770);
        boolean changedInstance = composer.changedInstance(idvDeviceNotSupportedFragment);
        Object rememberedValue = composer.rememberedValue();
        // The callback is rebuilt only when the fragment instance changes or nothing is remembered
        // yet. Otherwise the same reference is kept across recompositions, so the screen sees a
        // stable lambda.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // The reference is later cast through KFunction to Function0, so it must take no
            // arguments.
            rememberedValue = new BackToMethodSelectionReference(idvDeviceNotSupportedFragment);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The screen receives the back navigation as its click callback.
        DeviceNotSupportedScreen.Content((Function0) ((KFunction) rememberedValue), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
