/*
 * Bundles a secure object factory and a value factory for building secure objects from bytes or
 * strings and secure values from strings. The helper is created from the same value factory when
 * the holder is constructed.
 */
package o;

public class SessionCodecHolder {

    private final SecureObjectFactory factory;
    private final SecureValueHelper helper;
    private final SecureValueFactory callback;

    public SessionCodecHolder(SecureObjectFactory factory,
                                  SecureValueFactory callback) {
        this.factory = factory;
        this.callback = callback;
        this.helper = new SecureValueHelper(callback);
    }

    public SecureValueHelper getHelper() {
        return helper;
    }

    public SecureObject encode(byte[] body) {
        // The byte form always passes true as the second argument of createFromBytes.
        return factory.createFromBytes(body, true);
    }

    public SecureValue translate(String pathSegments) {
        return callback.createValue(pathSegments);
    }

    public SecureObject decode(String input) {
        return factory.createFromString(input);
    }

}
