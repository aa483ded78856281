/*
 * Models a setting that is either Automatic or an Explicit string value. Automatic is one shared
 * instance compared by type, with a fixed hash code. isValid treats Automatic as always valid and
 * accepts an Explicit value only when it parses as a UUID.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

public abstract class SettingValue {
    private SettingValue() {
    }

    public final boolean isValid() {
        boolean valid = true;
        if (Intrinsics.areEqual(this, Automatic.INSTANCE)) {
            return true;
        }
        if (!(this instanceof Explicit)) {
            // Any subclass other than the two nested ones ends here with
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        // An explicit value is valid only if it parses as a UUID.
        try {
            UUID.fromString(((Explicit) this).getValue());
        } catch (Exception e) {
            // A null value also makes UUID.fromString throw, so it counts as invalid too.
            valid = false;
        }
        return valid;
    }

    public SettingValue(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Automatic extends SettingValue {
        public static final SettingValue.Automatic INSTANCE = new SettingValue.Automatic();

        private Automatic() {
            super(null);
        }

        @Override
        public String toString() {
            return "Automatic";
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            return object instanceof SettingValue.Automatic;
        }

        @Override
        public int hashCode() {
            return -706063583;
        }
    }

    /**
     * Explicit does not override equals or hashCode, so two instances with the same value are
     * equal only if they are the same object.
     */
    public static final class Explicit extends SettingValue {
        private String value;

        public final String getValue() {
            return value;
        }

        public Explicit(String value) {
            super(null);
            this.value = value;
        }
    }
}
