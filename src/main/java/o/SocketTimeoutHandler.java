/*
 * Watchdog hook for a socket: when a deadline passes it closes the socket, and it supplies the
 * SocketTimeoutException reported for the timeout.
 */
package o;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

final class SocketTimeoutHandler extends TimeoutWatchdog {
    private final Socket socket;

    public SocketTimeoutHandler(Socket socket) {
        NullChecks.checkNotNullParameter(socket, "");
        this.socket = socket;
    }

    @Override
    protected IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // The original IOException, when present, becomes the cause so its stack trace is kept;
        // with null, the exception stands alone.
        if (iOException != null) {
            socketTimeoutException.initCause((Throwable) iOException);
        }
        return socketTimeoutException;
    }

    @Override
    protected void onTimedOut() {
        try {
            // Closing makes threads blocked in reads or writes on this socket fail at once; close
            // failures are only logged, never thrown.
            this.socket.close();
        } catch (Exception e) {
            SocketLogging.logger().log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) e);
        } catch (AssertionError e2) {
            // Known platform assertion failures are only logged; any other one is rethrown.
            if (SocketErrors.isSuppressibleError((Throwable) e2)) {
                SocketLogging.logger().log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) e2);
                return;
            }
            throw e2;
        }
    }
}
