/*
 * A static pass-through to Properties.isOverrideSet; the private constructor blocks instances, and
 * the class is package-private.
 */
package params;

import org.bouncycastle.util.Properties;

/**
 * Whether a named override is set (a system or thread-local property), through BouncyCastle's
 * Properties.
 */
final class Overrides {
    private Overrides() {
    }

    static boolean isSet(String propertyName) {
        return Properties.isOverrideSet(propertyName);
    }
}
