/*
 * Holder whose no-argument constructor wraps a newly created Token.
 */
package core;

public class DefaultTokenHolder extends TokenHolder {
    public DefaultTokenHolder() {
        super(new Token());
    }
}
