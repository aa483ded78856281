/*
 * Fixes a private-or-public flag and the domain parameters at construction; the protected
 * constructor leaves creation to subclasses and package code.
 */
package o;

/**
 * A public or private key value's common part: whether it is private, and its domain parameters.
 */
public class KeyParametersBase implements CryptoParameters {

    private final boolean isPrivate;
    private final KeyDomainParameters parameters;

    protected KeyParametersBase(boolean isPrivate, KeyDomainParameters parameters) {
        this.isPrivate = isPrivate;
        this.parameters = parameters;
    }
}
