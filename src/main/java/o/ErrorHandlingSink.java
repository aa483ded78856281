/*
 * Wraps a sink so that the first IOException from write, flush or close goes to a callback instead
 * of being thrown, after which the sink goes quiet. Once hasErrored is set, flush and close return
 * at once, and write still consumes the requested byte count from the source buffer so callers see
 * the data taken.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ErrorHandlingSink extends DelegatingSink {
    private boolean hasErrored;
    private final Function1<IOException, Unit> onError;

    public ErrorHandlingSink(DataSink sink, Function1<? super IOException, Unit> errorHandler) {
        super(sink);
        ParameterChecks.checkNotNullParameter(sink, "");
        ParameterChecks.checkNotNullParameter(errorHandler, "");
        this.onError = (Function1<IOException, Unit>) errorHandler;
    }

    @Override
    public void write(DataBuffer buffer, long j) throws EOFException {
        ParameterChecks.checkNotNullParameter(buffer, "");
        if (this.hasErrored) {
            // The bytes are dropped rather than left in the buffer, so a caller that loops until
            // the buffer drains does not spin.
            buffer.skip(j);
            return;
        }
        try {
            super.write(buffer, j);
        } catch (IOException e) {
            // The flag is set before the callback runs, so the callback fires at most once, and a
            // callback that writes again is met by the skip path.
            this.hasErrored = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public void flush() {
        if (this.hasErrored) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            this.hasErrored = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public void close() {
        if (this.hasErrored) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            this.hasErrored = true;
            this.onError.invoke(e);
        }
    }
}
