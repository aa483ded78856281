/*
 * Marks a work handle that can report its cancellation exception.
 */
package o;

import java.util.concurrent.CancellationException;

@InternalApi
public interface CancellableWork extends WorkHandle {
    CancellationException getCancellation();
}
