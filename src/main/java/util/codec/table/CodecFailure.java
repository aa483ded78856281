/*
 * Stateless CodecBase subtype; loading it first triggers CodecBase's static initialization.
 */
package util.codec.table;

public class CodecFailure extends CodecBase {
    public CodecFailure() {
    }
}
