/*
 * Value class that bundles button colors, an optional border and a compact flag. equals, hashCode
 * and toString all use all three fields, so two instances with equal fields are interchangeable,
 * for example as map keys.
 */
package app;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.ButtonColors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class ButtonValues {
    /**
     * Null means no border; hashCode maps null to 0.
     */
    private final BorderStroke border;
    private final boolean compact;
    /**
     * Required: the constructor rejects null through checkNotNullParameter.
     */
    private final ButtonColors buttonColors;

    public ButtonValues(ButtonColors buttonColors, BorderStroke borderStroke, boolean isCompact) {
        Intrinsics.checkNotNullParameter(buttonColors, "");
        this.buttonColors = buttonColors;
        this.border = borderStroke;
        this.compact = isCompact;
    }

    // Applies the defaults for the arguments flagged in mask.
    public ButtonValues(ButtonColors buttonColors, BorderStroke borderStroke, boolean isCompact, int mask, DefaultConstructorMarker marker) {
        // Value 2 in mask defaults the border to null and value 4 defaults compact to false;
        // colors has no default and is always taken as passed. For example, mask 6 gives (colors,
        // null, false) whatever was passed for the other two; marker is ignored.
        this(buttonColors, (mask & 2) != 0 ? null : borderStroke, (mask & 4) != 0 ? false : isCompact);
    }

    public final ButtonColors getButtonColors() {
        return this.buttonColors;
    }

    public final BorderStroke getBorder() {
        return this.border;
    }

    public final boolean isCompact() {
        return this.compact;
    }

    @Override
    public final String toString() {
        ButtonColors buttonColors = this.buttonColors;
        BorderStroke borderStroke = this.border;
        boolean compact = this.compact;
        return "ButtonValues(buttonColors=" + buttonColors + ", border=" + borderStroke + ", isCompact=" + compact + ")";
    }

    @Override
    public final int hashCode() {
        int hashCode = this.buttonColors.hashCode();
        BorderStroke borderStroke = this.border;
        // Computes (colorsHash * 31 + borderHash) * 31 + compactHash, with int overflow wrapping
        // around.
        return (((hashCode * 31) + (borderStroke == null ? 0 : borderStroke.hashCode())) * 31) + Boolean.hashCode(this.compact);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ButtonValues) {
            ButtonValues that = (ButtonValues) other;
            // areEqual treats two nulls as equal, so two borderless values with the same colors
            // and flag compare equal.
            return Intrinsics.areEqual(this.buttonColors, that.buttonColors) && Intrinsics.areEqual(this.border, that.border) && this.compact == that.compact;
        } else {
            return false;
        }
    }
}
