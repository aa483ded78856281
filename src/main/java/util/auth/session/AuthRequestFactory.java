/*
 * Defines only the request type and the builder contract. Each builder step returns a builder so
 * calls chain, and build ends the chain with a request.
 */
package util.auth.session;

/**
 * A request handed to a session: built by a {@link RequestBuilder} from its method and parameters.
 */
public abstract class AuthRequestFactory {

    /** Builds a request step by step. */
    public interface RequestBuilder {

        RequestBuilder method(AuthMethod authMethod);

        RequestBuilder put(String key, Object value);

        AuthRequestFactory build();
    }
}
