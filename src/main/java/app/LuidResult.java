/*
 * A single INSTANCE behind a private constructor; it declares no fields or methods of its own.
 */
package app;

/**
 * The result that LuidSelectionFragment hands back to NasaAuthenticationFragment under the request
 * key "NasaAuthenticationFragmentRequestKey": the chosen LUID ("selected_luid_key") and the lookup
 * failure that offered the choice ("get_luid_exception_key").
 */
public final class LuidResult {
    public static final LuidResult INSTANCE = new LuidResult();

    private LuidResult() {
    }
}
