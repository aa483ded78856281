package core;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Authorization header: a bearer token when there is one, else Basic credentials. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationHeadersTest {

    private static String basic(String text) {
        return "Basic " + Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Test
    public void tokenWinsUnlessIgnored() {
        Credentials credentials = new Credentials("user", "secret", "tenant", "tok");
        assertEquals("Bearer tok", AuthorizationHeaders.authorizationHeader(credentials, true, false));
        assertEquals(basic("tenant;user:secret"), AuthorizationHeaders.authorizationHeader(credentials, true, true));
        assertEquals(basic("user:secret"), AuthorizationHeaders.authorizationHeader(credentials, false, true));
    }

    @Test
    public void defaultsAddThePrefixAndUseTheToken() {
        Credentials noToken = new Credentials("user", "secret", "tenant", null);
        assertEquals(basic("tenant;user:secret"), AuthorizationHeaders.authorizationHeader$default(noToken, false, true, 6, null));
        Credentials withToken = new Credentials("user", "secret", "tenant", "tok");
        assertEquals("Bearer tok", AuthorizationHeaders.authorizationHeader$default(withToken, false, true, 6, null));
    }

    @Test
    public void usernameThatCarriesItsPrefixIsNotPrefixedAgain() {
        String prefixed = "0123456789abcdef0123456789abcdef0123;user";
        Credentials credentials = new Credentials(prefixed, "secret", "tenant", null);
        assertEquals(basic(prefixed + ":secret"), AuthorizationHeaders.authorizationHeader(credentials, true, false));
        Credentials emptyPrefix = new Credentials("user", "secret", "", null);
        assertEquals(basic("user:secret"), AuthorizationHeaders.authorizationHeader(emptyPrefix, true, false));
    }
}
