/*
 * Five request methods, with DEFAULT as the first constant.
 */
package util.auth.session;

/**
 * The authentication method that a session request asks for.
 */
public enum AuthMethod {
    DEFAULT,
    PRIMARY,
    ALTERNATE,
    STANDARD,
    AuthMode
}
