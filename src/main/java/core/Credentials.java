/*
 * Immutable holder of the four values an Authorization header is built from; the constructor takes
 * them in the order username, password, prefix, token, and none of them is checked, so any may be
 * null.
 */
package core;

/**
 * What an Authorization header is built from: a bearer token, or else a username and password,
 * with an optional prefix for the username.
 */
public final class Credentials {
    private final String username;
    private final String password;
    private final String usernamePrefix;
    private final String token;

    public Credentials(String username, String password, String usernamePrefix, String token) {
        this.username = username;
        this.password = password;
        this.usernamePrefix = usernamePrefix;
        this.token = token;
    }

    public String getUsername() {
        return this.username;
    }

    public String getPassword() {
        return this.password;
    }

    public String getUsernamePrefix() {
        return this.usernamePrefix;
    }

    public String getToken() {
        return this.token;
    }
}
