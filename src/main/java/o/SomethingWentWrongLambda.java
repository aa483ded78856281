/*
 * Composable body that shows the GEN_ERR_INTERNAL string as start-aligned body text in the theme's
 * text colour. invoke unpacks the Composer and the changed mask, calls content, and always returns
 * Unit.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import com.cydalia.mobiletoken.R;

final class SomethingWentWrongLambda implements Function2 {
    public static final SomethingWentWrongLambda INSTANCE = new SomethingWentWrongLambda();

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // If the low two bits of the mask are 2 and the composer is skipping, the group is skipped
        // and the text is not emitted again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end sit behind the same check, so they occur only together while tracing
        // is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1386327520, i, -1, "com.cydalia.mobiletoken.cc.view.ComposableSingletons$SomethingWentWrongDialogKt.lambda$1386327520.<anonymous> (SomethingWentWrongDialog.kt:20)");
        }
        TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.GEN_ERR_INTERNAL, composer, 0), null, ThemeColors.INSTANCE.textColor(composer, ThemeColors.$stable), 0L, null, null, null, 0L, null, TextKt.textAlignStart(), 0L, 0, false, 0, 0, null, TextStyles.INSTANCE.getBody(), composer, 0, 0, 65018);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
