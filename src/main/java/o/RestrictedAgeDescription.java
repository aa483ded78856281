/*
 * A single Compose lambda that draws the age-limit description text in the theme's text colour and
 * body style, aligned to the start. invoke unpacks the composer and the change flags from Object
 * arguments, renders, and returns VoidResult.INSTANCE.
 */
package o;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;

final class RestrictedAgeDescription implements Function2 {
    public static final RestrictedAgeDescription INSTANCE = new RestrictedAgeDescription();

    @Override
    public final Object invoke(Object o, Object o2) {
        render((Composer) o, ((Number) o2).intValue());

        return VoidResult.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // Draws unless the low two bits equal 2 (nothing changed) and the composer allows
        // skipping; in that case the group is skipped and what was drawn before stays.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The trace start and end are paired, and each runs only while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(949316414, changed, -1, "com.cydalia.mobiletoken.idv.view.ui.ComposableSingletons$IdvRestrictedAgeScreenKt.lambda$949316414.<anonymous> (IdvRestrictedAgeScreen.kt:26)");
            }

            // The final 65018 mask tells Text which of the preceding arguments to take at their
            // defaults, so the nulls and zeros in those slots are not used as given.
            TextKt.Text__4IGK_g(
                    StringResources_androidKt.stringResource(com.cydalia.mobiletoken.R.string.IDENTITY_DOCUMENT_AGE_LIMIT_DESCRIPTION, composer, 0),
                    null,
                    ThemeColors.INSTANCE.textColor(composer, ThemeColors.$stable),
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    TextKt.textAlignStart(),
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyles.INSTANCE.getBody(),
                    composer,
                    0,
                    0,
                    65018
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
