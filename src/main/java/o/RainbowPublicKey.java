/*
 * Holds a public key made of a version number, two short matrices and a short vector. equals and
 * hashCode combine all four parts. getEncoded wraps them in EncodedKeyParams under an algorithm
 * identifier with null parameters, and KeyEncoder serializes the result. The constructors keep the
 * arrays they receive as the key's own state.
 */
package o;

import java.security.PublicKey;

public class RainbowPublicKey
    implements PublicKey
{
    private static final long serialVersionUID = 1L;
    private int version;
    private short[][] layerA;
    private short[][] layerB;
    private short[] constants;
    @Override
    public int hashCode() {
        // Folds the four parts with multiplier 37. For version 2 and part hashes a, b and c, the
        // result is ((2*37+a)*37+b)*37+c, and int overflow wraps silently.
        return ((version * 37 + ShortArrays.hash(layerA)) * 37
                + ShortArrays.hash(layerB)) * 37 + ShortArrays.hash(constants);
    }

    public String getFormat()
    {
        return "";
    }

    public byte[] getEncoded() {
        EncodedKeyParams key = new EncodedKeyParams(version, layerA, layerB, constants);
        AlgorithmIdentifier algorithmIdentifier = new AlgorithmIdentifier(AlgorithmOids.RAINBOW, NullParameters.INSTANCE);

        return KeyEncoder.encode(algorithmIdentifier, key);
    }

    public int getVersion() {
        return version;
    }

    public short[][] getLayerB() {
        // Builds a new outer array whose rows come from ShortArrays.copy. A null layerB throws
        // NullPointerException here.
        short[][] returnval = new short[layerB.length][];
        for (int i = 0; i != layerB.length; i++)
        {
            returnval[i] = ShortArrays.copy(layerB[i]);
        }
        return returnval;
    }

    public short[] getConstants() {
        return ShortArrays.copy(constants);
    }

    public short[][] getLayerA() {
        // Returns the stored array itself, so changes made by a caller alter this key's equality
        // and hash.
        return layerA;
    }

    public final String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof RainbowPublicKey))
        {
            return false;
        }

        RainbowPublicKey otherKey = (RainbowPublicKey)other;

        // The other key's parts are read through its getters, so its layerB and constants arrive
        // in the form those getters build.
        return version == otherKey.getVersion()
                && ShortArrayComparer.equals(layerA, otherKey.getLayerA()) && ShortArrayComparer.equals(layerB, otherKey.getLayerB()) && ShortArrayComparer.equals(constants, otherKey.getConstants());
    }

    /**
     * keyParams must not be null. Its four getters supply the version and arrays.
     */
    public RainbowPublicKey(PublicKeyParams keyParams) {
        this(keyParams.getVersion(), keyParams.getLayerA(),
                keyParams.getLayerB(), keyParams.getConstants());
    }

    /**
     * The arrays are stored without copying, so later changes by the caller show through in this
     * key.
     */
    public RainbowPublicKey(int version, short[][] coeffquadratic,
            short[][] coeffsingular, short[] coeffscalar) {
        this.version = version;
        layerA = coeffquadratic;
        layerB = coeffsingular;
        constants = coeffscalar;
    }

}
