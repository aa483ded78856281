/*
 * Splits a CharSequence into lines lazily, treating "\r\n", "\n" and "\r" as breaks and leaving
 * them out of the returned strings. hasNext scans ahead and caches where the next line ends and
 * how long its break is. next consumes that cache and moves position past the break. The text
 * after the last break is always returned, even when empty, so "" yields one empty line and "a\n"
 * yields "a" then "".
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

final class LineIterator implements Iterator<String>, KMappedMarker {
    private static final Sentinel SENTINEL = new Sentinel(null);
    /**
     * Length of the break after the cached line; it becomes -1 once the scan reaches the end of
     * the text.
     */
    private int lineBreakLength;
    private int lineEnd;
    /**
     * 0 means nothing is cached, 1 means a line is ready, and 2 means iteration has finished.
     */
    private int state;
    private int position;
    private final CharSequence text;

    public LineIterator(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "");
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int nextBreakLength = 2;
        // A -1 left by the previous scan means the final line has already been returned.
        if (this.lineBreakLength < 0) {
            this.state = 2;
            return false;
        }
        int end = this.text.length();
        int index = this.position;
        int length = this.text.length();
        while (true) {
            if (index >= length) {
                // No further line break: the last line runs to the end of the text.
                nextBreakLength = -1;
                break;
            }
            char c = this.text.charAt(index);
            if (c != '\n' && c != '\r') {
                index++;
                continue;
            }
            int next;
            // "\r\n" counts as one two-character break, a lone '\n' or '\r' as one character.
            if (c != '\r' || (next = index + 1) >= this.text.length()
                    || this.text.charAt(next) != '\n') {
                nextBreakLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.lineBreakLength = nextBreakLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public String next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        int end = this.lineEnd;
        int start = this.position;
        // Skips the break: in "ab\r\ncd" the first line ends at 2 with a break length of 2, so
        // position becomes 4.
        this.position = this.lineBreakLength + end;
        return this.text.subSequence(start, end).toString();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    static final class Sentinel {
        private Sentinel() {}

        public Sentinel(DefaultConstructorMarker view) {
            this();
        }
    }
}
