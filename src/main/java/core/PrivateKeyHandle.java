/*
 * Exposes decoded private key data as a java.security.PrivateKey. The constructor and readObject
 * both go through initFrom, which keeps the parsed attributes and decodes the key data. Both
 * fields are transient, so serialization carries only the bytes from getEncoded. equals and
 * hashCode compare the algorithm id plus the key data.
 */
package core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

public class PrivateKeyHandle implements PrivateKey {
    private static final long serialVersionUID = 1L;
    private transient PrivateKeyData keyHolder;
    private transient KeyAttributes keyInfo;

    @Override
    public int hashCode() {
        // Combines the same two values that equals compares, so equal handles hash alike.
        return keyHolder.getAlgorithmId() + 37 * KeyDataUtils.hash(keyHolder.getKeyData());
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return PrivateKeyEncoder.encode(keyHolder, keyInfo).getEncodedBytes();
        } catch (IOException e) {
            // An encoding failure yields null rather than an exception.
            return null;
        }
    }

    @Override
    public final String getAlgorithm() {
        return AlgorithmNames.nameOf(keyHolder.getAlgorithmId());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrivateKeyHandle) {
            PrivateKeyHandle other = (PrivateKeyHandle) obj;
            return keyHolder.getAlgorithmId() == other.keyHolder.getAlgorithmId() && KeyDataUtils.equal(keyHolder.getKeyData(), other.keyHolder.getKeyData());
        }
        return false;
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
        // The transient state is written as encoded bytes after the default fields, and readObject
        // reads them back in that order.
        oos.writeObject(getEncoded());
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        byte[] encoded = (byte[]) ois.readObject();
        initFrom(EncodedPrivateKey.parse(encoded));
    }

    private void initFrom(EncodedPrivateKey info) throws IOException {
        this.keyInfo = info.getAttributes();
        this.keyHolder = (PrivateKeyData) PrivateKeyDecoder.decode(info);
    }

    public PrivateKeyHandle(EncodedPrivateKey info) throws IOException {
        initFrom(info);
    }
}
