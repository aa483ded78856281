/*
 * Tag wrapper that passes its tagged primitive to TagWrapper and adds no behaviour.
 */
package util.core.codec.model;

public class PlainTagWrapper extends TagWrapper {

    PlainTagWrapper(TaggedPrimitive makeMutable) {
        super(makeMutable);
    }

}
