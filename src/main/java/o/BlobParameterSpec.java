/*
 * Carries three byte arrays, two ints and a flag as an AlgorithmParameterSpec for a cryptographic
 * call. The shorter constructors delegate to the six-argument one, which fills the omitted values.
 * The three-argument form passes -1 for bib, null for aad and false for flag, and the getters
 * return the arrays through ByteArrays.copy.
 */
package o;

import java.security.spec.AlgorithmParameterSpec;

public class BlobParameterSpec implements AlgorithmParameterSpec
{
    private byte[] firstBytes;
    private byte[] secondBytes;
    private int    firstInt;
    private int    secondInt;
    private byte[] thirdBytes;
    private boolean flag;

    public byte[] getThirdBytes() {
        return ByteArrays.copy(this.thirdBytes);
    }

    public boolean isFlag() {
        return this.flag;
    }

    public int getFirstInt() {
        return this.firstInt;
    }

    public byte[] getSecondBytes() {
        return ByteArrays.copy(this.secondBytes);
    }

    public byte[] getFirstBytes() {
        return ByteArrays.copy(this.firstBytes);
    }

    public int getSecondInt() {
        return this.secondInt;
    }

    public BlobParameterSpec(byte[] decrypterThumbprint, byte[] salt, int aib, int bib, byte[] aad) {
        this(decrypterThumbprint, salt, aib, bib, aad, false);
    }

    public BlobParameterSpec(byte[] decrypterThumbprint, byte[] salt, int aib) {
        this(decrypterThumbprint, salt, aib, -1, null, false);
    }

    public BlobParameterSpec(byte[] decrypterThumbprint, byte[] salt, int aib, int bib, byte[] aad, boolean flag) {
        // The first two arrays are copied into fresh arrays, so later changes the caller makes to
        // decrypterThumbprint or salt do not reach this spec; a null argument stays null.
        if (decrypterThumbprint != null) {
            this.firstBytes = new byte[decrypterThumbprint.length];
            System.arraycopy(decrypterThumbprint, 0, this.firstBytes, 0, decrypterThumbprint.length);
        } else {
            this.firstBytes = null;
        }
        if (salt != null) {
            this.secondBytes = new byte[salt.length];
            System.arraycopy(salt, 0, this.secondBytes, 0, salt.length);
        } else {
            this.secondBytes = null;
        }
        // Both ints are stored as given, with no range check.
        this.firstInt = aib;
        this.secondInt = bib;
        this.thirdBytes = ByteArrays.copy(aad);
        this.flag = flag;
    }

}
