/*
 * Concrete data primitive that passes its bytes and flag unchanged to DataPrimitive.
 */
package util.core.codec.model;

public class DefiniteDataPrimitive extends DataPrimitive {

    DefiniteDataPrimitive(byte[] bytes, boolean lastAppend) {
        super(bytes, lastAppend);
    }

}
