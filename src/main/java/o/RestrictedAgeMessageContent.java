/*
 * A Compose lambda that fills the age restriction screen's content. invoke receives the padding,
 * composer and change flags as Objects. render resolves the title and OK text from string
 * resources and passes them, with the error drawable, to MessageContent, centred horizontally.
 * onBack is set at construction and is the only way this content reports back.
 */
package o;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.cydalia.mobiletoken.R;

/**
 * Body of the age restriction screen: an error icon, a title and an OK button that calls onBack.
 */
final class RestrictedAgeMessageContent implements Function3 {
    final Function0<Unit> onBack;

    @Override
    public Object invoke(Object paddingObject, Object composerObject, Object flagsObject) {
        this.render((PaddingValues)paddingObject, (Composer)composerObject, ((Number)flagsObject).intValue());
        return Unit.INSTANCE;
    }

    public final void render(PaddingValues paddingValues, Composer composer, int changed) {
        // A null padding fails here, before anything is composed.
        NullChecks.checkNotNullParameter(paddingValues, "");
        // Skips the body only when the padding is unchanged and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start and end are paired, and each runs only while tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(637409966, changed, -1, "com.cydalia.mobiletoken.idv.view.ui.IdvRestrictedAgeScreen.<anonymous>.<anonymous> (IdvRestrictedAgeScreen.kt:20)");
        }
        int icon = R.drawable.error;
        String title = StringResources_androidKt.stringResource(R.string.IDENTITY_DOCUMENT_AGE_LIMIT_TITLE, composer, 0);
        String buttonText = StringResources_androidKt.stringResource(R.string.GEN_BTN_OK, composer, 0);
        // No description is passed here, unlike the unsupported document screen. The trailing
        // default mask tells MessageContent which arguments should use their default values.
        MessageContentKt.MessageContent(null, icon, title, null, Alignment.Companion.getCenterHorizontally(), buttonText, 0, this.onBack, null, 0, null, null, false, composer, 24576, 0, 8009);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    RestrictedAgeMessageContent(Function0<Unit> onBack) {
        this.onBack = onBack;
    }
}
