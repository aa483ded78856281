package common;

/**
 * The body IdvApi.startIdentificationSession posts to open an identification session. No caller
 * builds one under this name yet, so it carries no fields.
 */
public final class StartIdentificationRequest {
}
