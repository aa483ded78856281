/*
 * Declares an authenticate hook that takes an OkHttp route and response and returns a Request,
 * with two shared instances: NONE, and one backed by JavaNetAuthenticator.
 */
package o;

import okhttp3.Response;
import okhttp3.Route;
import java.io.IOException;

public interface AuthenticatorProvider
{
    /**
     * Companion exposes the single Defaults instance; the private constructor prevents creating
     * others.
     */
    Defaults Companion = Defaults.$$INSTANCE;
    AuthenticatorProvider NONE = new Defaults.AuthenticatorNone();
    AuthenticatorProvider JAVA_NET_AUTHENTICATOR = new JavaNetAuthenticator(null, 1, null);

    Request authenticate(Route route, Response response) throws IOException;

    final class Defaults
    {
        static final Defaults $$INSTANCE = new Defaults();

        private Defaults()
        {
        }

        static final class AuthenticatorNone implements AuthenticatorProvider
        {
            public AuthenticatorNone()
            {
            }

            @Override
            public Request authenticate(Route route, Response response)
            {
                // NONE never produces a request, whatever the route or response.
                return null;
            }
        }
    }
}
