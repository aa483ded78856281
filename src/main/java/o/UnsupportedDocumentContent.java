/*
 * Body of the unsupported-document scaffold: a Function3 of padding, composer and change flags
 * that shows MessageContent with the error drawable, the not-supported title and description, and
 * the OK label, passing along the onBack it was built with.
 */
package o;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.cydalia.mobiletoken.R;

final class UnsupportedDocumentContent implements Function3 {
    /**
     * Set once by the constructor, here from UnsupportedDocumentScreen, and handed unchanged to
     * MessageContent.
     */
    final Function0<Unit> onBack;

    @Override
    public Object invoke(Object paddingObject, Object composerObject, Object flagsObject) {
        this.render((PaddingValues)paddingObject, (Composer)composerObject, ((Number)flagsObject).intValue());
        return Unit.INSTANCE;
    }

    public final void render(PaddingValues paddingValues, Composer composer, int changed) {
        NullChecks.checkNotNullParameter(paddingValues, "");
        // The padding is never read, so only bit 0 (force) and bit 4 are checked. With changed =
        // 16 and a skipping composer, the call returns early without drawing.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-695623818, changed, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvUnSupportedDocumentScreen.<anonymous>.<anonymous> (IdvUnsupportedDocumentScreen.kt:16)");
        }
        MessageContentKt.MessageContent(null, R.drawable.error, StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_NOT_SUPPORTED_TITLE, composer, 0), StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_NOT_SUPPORTED_DESCRIPTION, composer, 0), null, StringResources_androidKt.stringResource(R.string.GEN_BTN_OK, composer, 0), 0, this.onBack, null, 0, null, null, false, composer, 0, 0, 8017);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    UnsupportedDocumentContent(Function0<Unit> onBack) {
        this.onBack = onBack;
    }
}
