/*
 * Immutable value holding a single dark-theme flag that defaults to disabled, with equality, hash
 * and text form based on that flag alone.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NccDarkTheme {
    private final boolean enabled;

    public NccDarkTheme() {
        this(false, 1, null);
    }

    public NccDarkTheme(boolean z) {
        this.enabled = z;
    }

    /**
     * Bit 0 of the mask means the argument was omitted, so enabled becomes false; the no-argument
     * constructor passes mask 1 and always ends up here.
     */
    public NccDarkTheme(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public String toString() {
        return "NccDarkTheme(enabled=" + this.enabled + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NccDarkTheme) && this.enabled == ((NccDarkTheme) obj).enabled;
    }
}
