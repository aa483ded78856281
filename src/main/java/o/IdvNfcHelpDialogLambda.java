/*
 * Composable content for a help dialog that renders one start-aligned Text with the NFC
 * additional-info description, the theme text color and the body style; invoke unboxes the changed
 * flags and returns Unit.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import com.cydalia.mobiletoken.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class IdvNfcHelpDialogLambda implements Function2 {
	public static final IdvNfcHelpDialogLambda INSTANCE = new IdvNfcHelpDialogLambda();

	@Override
	public Object invoke(Object composer, Object changed) {
		content((Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}

	public final void content(Composer composer, int changed) {
		// When the low two bits of changed are 2 and the composer allows skipping, the whole group
		// is skipped instead of redrawn.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}
		// Trace start and end sit under the same check, so a trace event wraps the Text call only
		// while tracing runs.
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-807188240, changed, -1, "com.cydalia.mobiletoken.idv.view.ui.ComposableSingletons$IdvNfcHelpDialogKt.lambda$-807188240.<anonymous> (IdvNfcHelpDialog.kt:23)");
		}
		TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_NFC_ADDITIONAL_INFO_DESCRIPTION, composer, 0), null, ThemeColors.INSTANCE.textColor(composer, ThemeColors.$stable), 0L, null, null, null, 0L, null, TextKt.textAlignStart(), 0L, 0, false, 0, 0, null, TextStyles.INSTANCE.getBody(), composer, 0, 0, 65018);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}
}
