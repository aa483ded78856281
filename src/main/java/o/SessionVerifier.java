/*
 * Single check reporting whether the current session is valid.
 */
package o;

public interface SessionVerifier {
    boolean isSessionValid();
}
