package sdk;

/**
 * A running chip authentication, as PassportReader.authenticate hands it back.
 */
public interface AuthSession {
}
