/*
 * Adds no members; it is an AuthCallback under another type name.
 */
package util.a.y.ab;

public interface AuthListener extends AuthCallback {
}
