/*
 * Exposes decoded public key data as a java.security.PublicKey, rebuilt from an EncodedPublicKey
 * by initFrom in both the constructor and readObject. Its only transient field is serialized as
 * the bytes from getEncoded, reported as X.509. equals and hashCode compare the algorithm id plus
 * the key data.
 */
package core;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

public class PublicKeyHandle implements PublicKey {
    private static final long serialVersionUID = 1L;
    private transient PublicKeyData keyHolder;

    @Override
    public int hashCode() {
        // 37 times the key data hash plus the algorithm id, matching the values that equals
        // checks.
        return keyHolder.getAlgorithmId() + 37 * KeyDataUtils.hash(keyHolder.getKeyData());
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return PublicKeyEncoder.encode(keyHolder).getEncodedBytes();
        } catch (IOException e) {
            // Returns null when encoding fails.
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
        if (obj instanceof PublicKeyHandle) {
            PublicKeyHandle other = (PublicKeyHandle) obj;
            return keyHolder.getAlgorithmId() == other.keyHolder.getAlgorithmId() && KeyDataUtils.equal(keyHolder.getKeyData(), other.keyHolder.getKeyData());
        }
        return false;
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
        // The encoded bytes follow the default fields; readObject reads them in this order and
        // decodes them before the object is usable.
        oos.writeObject(getEncoded());
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        byte[] encoded = (byte[]) ois.readObject();
        initFrom(EncodedPublicKey.parse(encoded));
    }

    private void initFrom(EncodedPublicKey info) throws IOException {
        this.keyHolder = (PublicKeyData) PublicKeyDecoder.decode(info);
    }

    public PublicKeyHandle(EncodedPublicKey info) throws IOException {
        initFrom(info);
    }
}
