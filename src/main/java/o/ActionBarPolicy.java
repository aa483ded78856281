package o;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActionBarPolicy {

    /**
     * Adds a button.
     *
     * @param modifier The modifier to be applied to the button.
     *
     * @param i18nKey The i18n key of the button.
     *
     * @param style The button style.
     *
     * @param enabled whether the button is enabled or not.
     *
     * @param contentColor the content color of the button.
     *
     * @param checked whether the button should be in a checked state.
     *
     * @param elevation the elevation of the button.
     *
     * @param content content to be put inside the button.
     *
     */
    void addButton(@NotNull Modifier modifier ,
                            @NotNull String i18nKey,
                            @NotNull ButtonStyle style,
                            boolean enabled,
                            int contentColor,
                            boolean checked,
                            float elevation,
                            @NotNull ContentBuilder<ButtonScope> content);

    /**
     * Resolves default arguments the Kotlin way: bit n of mask marks argument n as omitted.
     */
    public final class Defaults {
        // Substitutes the default value of every argument whose bit is set in the mask.
        public static void addButton(@NotNull ActionBarPolicy actionBarPolicy, Modifier modifier, @NotNull String i18nKey, @NotNull ButtonStyle style, boolean enabled, int contentColor, boolean checked, float elevation, @NotNull ContentBuilder content, int mask, @Nullable Object superMarker) {
            // A non-null superMarker signals a super call, which is always rejected here.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addButton-Hpu9SfQ");
            }
            if ((mask & 1) != 0) modifier = Modifier.Companion;
            // Bits 0x2 and 0x4 are never checked because i18nKey and style have no defaults. For
            // example, mask 0x09 replaces only modifier and enabled.
            if ((mask & 8) != 0) enabled = true;
            if ((mask & 0x10) != 0) contentColor = ButtonColors.Companion.getContentColor();
            if ((mask & 0x20) != 0) checked = false;
            if ((mask & 0x40) != 0) elevation = ButtonElevation.Companion.getDefaultElevation();
            // All defaults are applied before the single call to the interface method.
            actionBarPolicy.addButton(modifier, i18nKey, style, enabled, contentColor, checked, elevation, content);
        }
    }
}
