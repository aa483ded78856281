// Stand-in for Firebase Remote Config (not served here): one parameter's value, read in the types the code asks for.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value == null ? "" : value;
    }

    public String asString() {
        return value;
    }

    /** "true"/"false" in any case; an unset value is false; other text is no boolean. */
    public boolean asBoolean() {
        String text = value.trim();
        if (text.isEmpty() || text.equalsIgnoreCase("false")) {
            return false;
        }
        // Only "true" and "false" are read here, whereas the library also takes values such as
        // "1", "yes" and "on", or "0", "no" and "off".
        if (text.equalsIgnoreCase("true")) {
            return true;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }

    /** An unset value is 0; other text that is no number throws. */
    public long asLong() {
        String text = value.trim();
        if (text.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    /** An unset value is 0; other text that is no number throws. */
    public double asDouble() {
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
        }
    }
}
