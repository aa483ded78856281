package sdk;

/**
 * Receives the outcome of a chip authentication that PassportReader.authenticate starts.
 */
public interface AuthListener extends ErrorListener {
}
