package common;

/**
 * The identification session IdvApi's start, send, patch and status calls reply with. No caller
 * reads one under this name yet, so it carries no fields.
 */
public final class IdentificationSessionResponse {
}
