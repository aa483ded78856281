/*
 * Wraps one sendQueue reference in a serializable holder; the reference is set once at
 * construction and is final.
 */
package o;

import java.io.Serializable;

public class ConverterHolder implements Serializable {
    private static final long serialVersionUID = 1;
    protected final sendQueue queue;

    public ConverterHolder(sendQueue queue) {
        this.queue = queue;
    }
}
