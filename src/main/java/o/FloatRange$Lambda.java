/*
 * Composable body for FloatRange's lambda instance: it draws one Text showing the
 * too-many-attempts description resource, start-aligned and styled from lerp.extraCallback. invoke
 * unpacks the Composer and the changed-flags Integer and returns Unit.
 */
package o;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class FloatRange$Lambda implements Function2 {
    /**
     * This single instance is wrapped by FloatRange.
     */
    public static final FloatRange$Lambda extraCallbackWithResult = new FloatRange$Lambda();

    FloatRange$Lambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument carries Compose's changed flags as a boxed number.
        ICustomTabsCallback((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    // Shows the too-many-attempts description text.
    public final void ICustomTabsCallback(Composer composer, int i) {
        // When the low two flag bits are 2 and the composer is skipping, only skipToGroupEnd runs,
        // reusing the earlier output.
        if (((i & 3) != 2) || (!composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the key FloatRange passes to composableLambdaInstance.
                ComposerKt.traceEventStart(1135265493, i, -1, "com.example.mobiletoken.idv.view.ui.ComposableSingletons$IdvActivationInterruptedScreenKt.lambda$1135265493.<anonymous> (IdvActivationInterruptedScreen.kt:26)");
            }
            // The final mask 65018 tells Text which parameters keep their defaults; the text,
            // style and alignment are passed explicitly.
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(com.cydalia.mobiletoken.R.string.IDENTITY_DOCUMENT_TOO_MANY_ATTEMPTS_DESCRIPTION, composer, 0), null, lerp.extraCallback.newSession(composer, lerp.onActivityResized), 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null, getPaint.onActivityResized.extraCallbackWithResult(), composer, 0, 0, 65018);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
