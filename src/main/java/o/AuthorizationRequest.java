package o;

/**
 * The body (and typed reply) of UserAccountsApi's authorization calls. No caller builds or reads
 * one yet, so it carries no fields.
 */
public final class AuthorizationRequest {
}
