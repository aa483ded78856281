/*
 * Declares a source of a FingerprintCancellationSignal whose retrieval may fail with an
 * IOException.
 */
package o;

import java.io.IOException;

public interface CancellationSignalProvider {
    FingerprintCancellationSignal getCancellationSignal() throws IOException;
}
