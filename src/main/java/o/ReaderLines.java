/*
 * Exposes a BufferedReader's lines as a Kotlin Sequence read lazily, one line at a time. Every
 * iterator reads from the same reader, so lines taken by one iterator are gone for the others.
 * hasNext reads one line ahead and caches it, and next hands out that cached line and clears it.
 */
package o;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

final class ReaderLines implements Sequence<String> {
    private final BufferedReader reader;

    public ReaderLines(BufferedReader bufferedReader) {
        NullChecks.checkNotNullParameter(bufferedReader, "");
        this.reader = bufferedReader;
    }

    public Iterator<String> iterator() {
        // nextLine caches a line already read by hasNext. done records that readLine returned
        // null, so the reader is not read again after the end.
        final class LineIterator implements Iterator<String>, KMappedMarker {
            private String nextLine;
            private boolean done;

            LineIterator() {
            }

            public boolean hasNext() {
                try {
                    // Reads only when nothing is cached and the end was not yet seen, so repeated
                    // hasNext calls consume no extra lines.
                    if (nextLine == null && !done && (nextLine = ReaderLines.this.reader.readLine()) == null) {
                        done = true;
                    }
                    return nextLine != null;
                } catch (Throwable th) {
                    // An IOException from readLine propagates unwrapped through the undeclared
                    // rethrow helper.
                    throw rethrow(th);
                }
            }

            public String next() {
                if (hasNext()) {
                    final String str = nextLine;
                    // Clearing the cache makes the next hasNext read a fresh line.
                    nextLine = null;
                    NullChecks.checkNotNull(str);
                    return str;
                }
                throw new NoSuchElementException();
            }

            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            // Throws a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return (Iterator) new LineIterator();
    }
}
