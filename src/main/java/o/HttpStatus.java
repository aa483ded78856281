/*
 * Sorts an HTTP status code into a range; each lower bound is inclusive and each upper bound
 * exclusive.
 */
package o;

/**
 * The ranges of HTTP status codes that RequestResult tells apart.
 */
final class HttpStatus {
    private HttpStatus() {
    }

    /**
     * Example: 200 and 299 pass and 300 does not; a code outside 200 to 599 matches none of the
     * three checks.
     */
    static boolean isSuccessful(int status) {
        return status >= 200 && status < 300;
    }

    static boolean isClientError(int status) {
        return status >= 400 && status < 500;
    }

    static boolean isServerError(int status) {
        return status >= 500 && status < 600;
    }
}
