/*
 * Tag wrapper whose canonical and plain forms are the wrapper itself; the public constructor
 * builds a DefiniteTaggedPrimitive with 64 as its second argument and wraps it.
 */
package util.core.codec.model;

import java.io.IOException;

public class DefiniteTagWrapper extends TagWrapper {

    DefiniteTagWrapper(TaggedPrimitive makeMutable) {
        super(makeMutable);
    }

    public DefiniteTagWrapper(boolean all, int typeID, Encodable value) throws IOException {
        super(new DefiniteTaggedPrimitive(all, 64, typeID, value));
    }

    /**
     * Returning this means conversion to either form never allocates a new wrapper.
     */
    @Override
    Primitive toCanonical() {
        return this;
    }

    @Override
    Primitive toPlain() {
        return this;
    }

}
