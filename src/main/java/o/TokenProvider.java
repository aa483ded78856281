/*
 * Single source of a token string on request.
 */
package o;

public interface TokenProvider {
    String getToken();
}
