/*
 * Composable that shows an error dialog with a header, an error icon, a fixed content lambda and
 * an OK button, handing its one callback to both of ContentDialog's callback arguments. It follows
 * the Compose restart-group protocol: it opens a group, skips the body when its input is known
 * unchanged, and registers invokeDialog so a recomposition re-calls it.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import com.cydalia.mobiletoken.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SomethingWentWrongDialogKt {
    public static final void SomethingWentWrongDialog(Function0<Unit> actionCallback, Composer composer, int i) {
        int i2;
        NullChecks.checkNotNullParameter(actionCallback, "");
        Composer startRestartGroup = composer.startRestartGroup(-1503847876);
        // When the caller gave no change bits for the callback (i & 6 is 0), it is compared with
        // the stored instance: changed gives 4, unchanged gives 2.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(actionCallback) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skips only when the callback is known unchanged and the composer allows skipping.
        if ((i2 & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1503847876, i2, -1, "com.cydalia.mobiletoken.cc.view.SomethingWentWrongDialog (SomethingWentWrongDialog.kt:11)");
            }
            // Shifts copy the callback's change bits into the slots of ContentDialog's two callback
            // arguments, e.g. i2 = 4 gives 0x800000 and 0x4000000.
            ContentDialogKt.ContentDialog(StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_TOO_MANY_ATTEMPTS_HEADER, startRestartGroup, 0), "", R.drawable.error, null, SomethingWentWrongComposables.INSTANCE.getLambda(), StringResources_androidKt.stringResource(R.string.GEN_BTN_OK, startRestartGroup, 0), null, actionCallback, actionCallback, startRestartGroup, ((i2 << 24) & 234881024) | 24624 | ((i2 << 21) & 29360128), 72);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable when the composer recomposes the scope.
            endRestartGroup.updateScope((composer2, changed) -> invokeDialog(actionCallback, i, composer2, (int) changed));
        }
    }

    private static final Unit invokeDialog(Function0<Unit> actionCallback, int i, Composer composer, int i2) {
        // ORing in 1 sets bit 0, so (i2 & 3) cannot equal 2 on the re-run and the body is not
        // skipped.
        SomethingWentWrongDialog(actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
