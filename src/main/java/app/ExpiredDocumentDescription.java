/*
 * Renders the description text for an expired identity document as a Compose composable, exposed
 * as a single shared two-argument function. invoke unpacks the Composer and the integer change
 * flags, then hands them to render. render either reuses the previous output or draws one Text
 * built from a string resource, the theme text color, start alignment and the body style. Trace
 * events surround the drawing only while tracing is active.
 */
package app;

import o.TextKt;
import o.TextStyles;
import o.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class ExpiredDocumentDescription implements Function2 {

    public static final ExpiredDocumentDescription INSTANCE;
    
    static {
        INSTANCE = new ExpiredDocumentDescription();
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        this.render((Composer)o , ((Number)o2 ).intValue());
        return Unit.INSTANCE;
    }
    
    public final void render(final Composer composer, final int n) {
        // A value of 2 in the low two bits means nothing changed, so while the composer is
        // skipping the previous output is kept and nothing is redrawn.
        if ((n & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart( 70077101, n, -1, "com.cydalia.mobiletoken.idv.view.ui.ComposableSingletons$IdvExpiredDocumentScreenKt.lambda$70077101.<anonymous> (IdvExpiredDocumentScreen.kt:26)");
        }
        TextKt.Text__4IGK_g(StringResources_androidKt.stringResource( com.cydalia.mobiletoken.R.string.IDENTITY_DOCUMENT_EXPIRED_DESCRIPTION, composer, 0), null, ThemeColors.INSTANCE.textColor(composer, ThemeColors.$stable), 0L, null, null, null, 0L, null, TextKt.textAlignStart() ,0L, 0, false, 0, 0, null, TextStyles.INSTANCE.getBody(), composer, 0, 0, 65018);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
	
}
