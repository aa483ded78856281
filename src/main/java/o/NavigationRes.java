/*
 * Shows a two-button alert dialog for cancelling enrolment, with its title, description and both
 * button labels loaded from string resources, binding the first lambda to the cancel-labelled
 * button and the second to the continue-labelled one. It follows the Compose restartable-group
 * pattern: it records whether each lambda changed, skips the body when neither did, and registers
 * a restart lambda that calls it again on recomposition.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationRes {
    public static final void IdvCancelEnrolmentDialog(final Function0<Unit> function0, final Function0<Unit> function2, Composer composer, final int n) {
        Intrinsics.checkNotNullParameter(function0, "");
        Intrinsics.checkNotNullParameter(function2, "");
        Composer composer2 = composer.startRestartGroup(509756313);
        int n2 = n;
        if ((n & 0x6) == 0) {
            int n3;
            if (composer2.changedInstance(function0)) {
                n3 = 4;
            } else {
                n3 = 2;
            }
            n2 = (n | n3);
        }
        int n4 = n2;
        if ((n2 & 0x30) == 0) {
            int n5;
            if (composer2.changedInstance(function2)) {
                n5 = 32;
            } else {
                n5 = 16;
            }
            n4 = (n2 | n5);
        }
        // The body is skipped only when both lambdas compared as unchanged and the composer is in
        // skipping mode.
        if ((n4 & 0x13) == 0x12 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(509756313, n4, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvCancelEnrolmentDialog (IdvCancelEnrolmentDialog.kt:11)");
            }
            // The flags passed on move each lambda's three-bit group to its argument slot in
            // AlertDialog: the first lambda, the fourth argument, goes from bits 1-3 to 10-12
            // (shift 9, mask 0x1C00), and the second, the seventh argument, goes from bits 4-6 to
            // 19-21 (shift 15, mask 0x380000).
            EdgeToEdgeApi30.AlertDialog(StringResources_androidKt.stringResource(com.cydalia.mobiletoken.R.string.CANCEL_ACTIVATION_DIALOG_TITLE, composer2, 0), StringResources_androidKt.stringResource(com.cydalia.mobiletoken.R.string.CANCEL_ACTIVATION_DIALOG_DESCRIPTION, composer2, 0), StringResources_androidKt.stringResource(com.cydalia.mobiletoken.R.string.CANCEL_ACTIVATION_CANCEL_BUTTON, composer2,
                    0), function0, StringResources_androidKt.stringResource(com.cydalia.mobiletoken.R.string.CANCEL_ACTIVATION_CONTINUE_BUTTON, composer2, 0), null, function2, null, composer2, n4 << 9 & 0x1C00 | n4 << 15 & 0x380000, 160);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original flags n, not the computed n4, so each rerun
            // redoes the change checks.
            endRestartGroup.updateScope((composer3, changed) -> recomposeDialog(function0, function2, n, composer3, (int) changed));
        }
    }

    private static final Unit recomposeDialog(Function0 function0, Function0 function2, int n, Composer composer, int changed) {
        // Setting the lowest flag bit before updateChangedFlags makes the rerun a forced
        // recomposition rather than a skippable one.
        IdvCancelEnrolmentDialog(function0, function2, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1));
        return Unit.INSTANCE;
    }
}
