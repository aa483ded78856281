/*
 * Its only method is clear; nothing here reads the credential back.
 */
package o;

/** A credential that confirms an order: an encoded PIN or a biometric unlock. Wiped after use. */
public interface Credential {
    void clear();
}
