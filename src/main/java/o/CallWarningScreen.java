/*
 * Shows the ongoing-call warning by filling the shared InfoScreen composable with a header, the
 * in-call icon, warning text and a "got it" button that calls onGotIt. The function opens a
 * restart group and works out from the change flags whether onGotIt changed. It skips its body
 * when nothing changed and the composer allows it. Otherwise it renders. It then registers
 * recompose so Compose can run it again with the same callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import com.cydalia.mobiletoken.R;

public final class CallWarningScreen {
    public static final void CallWarningScreen(Function0<Unit> onGotIt, Composer composer, int changed) {
        NullChecks.checkNotNullParameter((Object)onGotIt, "");
        Composer restartComposer = composer.startRestartGroup(109790974);
        int dirty = changed;
        // Bits 1 to 3 of changed hold the caller's knowledge of onGotIt; when bits 1 and 2 are
        // both clear, the instance is compared here, setting 4 if it differs and 2 if it is the
        // same.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(onGotIt) ? 4 : 2);
        }
        // The body is skipped only when dirty & 3 is exactly 2 (onGotIt unchanged, low force bit
        // clear) and the composer is skipping.
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart((int)109790974, (int)dirty, (int)-1, (String)"com.cydalia.mobiletoken.callwarning.view.CallWarningScreen (CallWarningScreen.kt:8)");
            }
            String header = StringResources_androidKt.stringResource(R.string.WARNING_CALL_ONGOING_HEADER, (Composer)restartComposer, (int)0);
            int icon = R.drawable.ic_in_call;
            String warning = StringResources_androidKt.stringResource(R.string.WARNING_CALL_ONGOING_WARNING, (Composer)restartComposer, (int)0);
            String buttonText = StringResources_androidKt.stringResource(R.string.GEN_GOT_IT, (Composer)restartComposer, (int)0);
            // Shifting by 18 moves onGotIt's flag bits from positions 1-3 to positions 19-21 (mask
            // 0x380000), the slot of InfoScreen's seventh argument, where onGotIt is passed.
            InfoScreen.InfoScreen(null, header, null, icon, warning, buttonText, onGotIt, null, null, restartComposer, (int)(dirty << 18 & 0x380000), (int)389);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the original changed flags, not dirty, so the re-run starts from
            // what the caller reported.
            scope.updateScope((nextComposer, nextChanged) -> recompose(onGotIt, changed, nextComposer, (int) nextChanged));
        }
    }

    private static final Unit recompose(Function0<Unit> onGotIt, int changed, Composer composer, int ignored) {
        // Or-ing in 1 sets the force bit, so a scheduled re-run never takes the skip branch.
        CallWarningScreen.CallWarningScreen(onGotIt, composer, RecomposeScopeImplKt.updateChangedFlags((int)(changed | 1)));
        return Unit.INSTANCE;
    }
}
