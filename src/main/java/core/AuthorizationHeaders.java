/*
 * Builds HTTP Authorization header values from a Credentials object. When a token is present and
 * not ignored, it returns a Bearer value. Otherwise it returns a Basic value whose Base64 payload
 * is username:password, optionally preceded by the credentials' username prefix and a semicolon.
 * The $default methods fill in omitted arguments from a bit mask before delegating, so every path
 * ends in authorizationHeader or basicHeader.
 */
package core;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AuthorizationHeaders {
    public static final AuthorizationHeaders INSTANCE;

    private AuthorizationHeaders() {
    }

    static {
        AuthorizationHeaders authorizationHeaders = new AuthorizationHeaders();
        INSTANCE = authorizationHeaders;
    }

    /**
     * Bit 2 of mask marks withPrefix as omitted, which defaults it to true, and bit 4 marks
     * ignoreToken as omitted, which defaults it to false; e.g. mask 6 calls
     * authorizationHeader(credentials, true, false) whatever flags were passed.
     */
    public static /* synthetic */ String authorizationHeader$default(Credentials credentials, boolean withPrefix, boolean ignoreToken, int mask, Object marker) {
        String header;
        boolean usePrefix = withPrefix;
        boolean skipToken = ignoreToken;
        if ((mask & 2) != 0) {
            usePrefix = true;
        }

        if ((mask & 4) != 0) {
            skipToken = false;
        }

        header = authorizationHeader(credentials, usePrefix, skipToken);
        return header;
    }

    public static final String authorizationHeader(Credentials credentials, boolean withPrefix, boolean ignoreToken) {
        Intrinsics.checkNotNullParameter(credentials, "");
        // A token wins unless ignoreToken is set; only then is the username prefix considered.
        if (credentials.getToken() != null && !ignoreToken) {
            return "Bearer " + credentials.getToken();
        } else if (withPrefix) {
            return basicHeader(credentials.getUsername(), credentials.getPassword(), credentials.getUsernamePrefix());
        } else {
            return basicHeader(credentials.getUsername(), credentials.getPassword(), null);
        }
    }

    static String basicHeader$default(String username, String password, String prefix, int mask, Object marker) {
        // Bit 4 marks prefix as omitted, and an omitted prefix means no prefix at all.
        return basicHeader(username, password, (mask & 4) != 0 ? null : prefix);
    }

    private static final String basicHeader(String username, String password, String prefix) {
        byte[] bytes;
        String scheme;
        // the prefix is skipped when the username already carries one ending at index 36
        if (prefix != null && !Intrinsics.areEqual(prefix, "") && (username.length() <= 37 || username.charAt(36) != ';')) {
            bytes = (prefix + ';' + username + ':' + password).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "");
            scheme = "Basic ";
            // Flag 2 is Base64.NO_WRAP, so the header value never contains line breaks; e.g.
            // prefix "x", username "u" and password "p" encode the text "x;u:p".
            return scheme + Base64.encodeToString(bytes, 2);
        }

        // Reached with a null or empty prefix, or when the username already carries one; only
        // username:password is encoded.
        bytes = (username + ':' + password).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        scheme = "Basic ";
        return scheme + Base64.encodeToString(bytes, 2);
    }
}
