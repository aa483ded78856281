/*
 * A token is described only by the name getName returns.
 */
package sdk;

/**
 * Describes a token that SessionManager.initialize registers; the name must be unique.
 */
public interface TokenDescriptor {
    String getName();
}
