/*
 * A value that can be read as a String and wiped.
 */
package o;

/**
 * Stand-in for the SDK's secure value (activation code, PIN, signature): read with getValue, wiped with clear.
 */
public interface SecretValue {
    String getValue();

    void clear();
}
