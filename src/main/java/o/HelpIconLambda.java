/*
 * Composable body that draws the help icon, with a localized content description, in a single Icon
 * call. invoke casts the generic Function2 arguments to a Composer and an int mask, calls content,
 * and returns Unit.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.cydalia.mobiletoken.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class HelpIconLambda implements Function2 {
    public static final HelpIconLambda INSTANCE = new HelpIconLambda();

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // When the low two bits of the changed mask equal 2 and the composer reports it may skip,
        // the whole group is skipped and the icon is not emitted again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end events are each guarded by the same trace check, so they are only emitted
        // as a pair while tracing is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(873623021, i, -1, "com.cydalia.mobiletoken.idv.view.ui.ComposableSingletons$IdvNfcScannerScreenKt.lambda$873623021.<anonymous> (IdvNfcScannerScreen.kt:259)");
        }
        IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_help, composer, 0), StringResources_androidKt.stringResource(R.string.V09_HELP, composer, 0), null, 0L, composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
