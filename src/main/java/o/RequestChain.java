/*
 * Holds a provider and config. execute gets a factory from the provider, builds an object from the
 * server response and config, runs it with the auth input, and returns its Cancellable. wrap hands
 * off to CancellableWrapper.
 */
package o;

import com.welrotec.idp.mobile.core.IdpException;

public class RequestChain
{
    private final RequestProvider provider;
    private final RequestConfig config;

    public RequestChain(RequestProvider provider, RequestConfig config)
    {
        this.provider = provider;
        this.config = config;
    }

    public Cancellable execute(AuthInput auth, ServerResponse response) throws IdpException
    {
        // The factory is fetched from the provider on each call rather than stored.
        return this.provider.getFactory().create(response, this.config).execute(auth);
    }

    public Cancellable wrap(Cancellable cancellable, ServerResponse response)
    {
        return CancellableWrapper.wrap(cancellable, response);
    }
}
