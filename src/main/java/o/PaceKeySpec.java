/*
 * Holds a PACE access key as raw bytes, plus a one-byte reference naming which secret the key came
 * from, with value equality over both fields and a readable string form. The constructor keeps the
 * given array and getKey returns that same array, so callers share it.
 */
package o;

import java.util.Arrays;

import net.sf.scuba.util.Hex;

public class PaceKeySpec implements AccessKeySpec
{
    private static final long serialVersionUID = -7113246293247012560L;
    private byte keyReference;
    private byte[] key;
    
    public PaceKeySpec(final byte[] key, final byte keyReference) {
        this.key = key;
        this.keyReference = keyReference;
    }
    
    public byte getKeyReference() {
        return this.keyReference;
    }
    
    @Override
    public byte[] getKey() {
        return this.key;
    }
    
    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode yields 0 for a null key, so a null key still hashes.
        result = 31 * result + Arrays.hashCode(this.key);
        // The byte is added as a signed value, so a reference of (byte)0xFF contributes -1.
        result = 31 * result + this.keyReference;
        return result;
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so a subclass instance never equals a plain
        // PaceKeySpec.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final PaceKeySpec other = (PaceKeySpec)obj;
        // Arrays.equals treats two null keys as equal.
        if (!Arrays.equals(this.key, other.key)) {
            return false;
        }
        return this.keyReference == other.keyReference;
    }
    
    @Override
    public String toString() {
        final StringBuffer result = new StringBuffer();
        result.append("PACEKeySpec [");
        result.append("key: ");
        result.append(Hex.bytesToHexString(this.key));
        result.append(", keyReference: ");
        result.append(describeKeyReference(this.keyReference));
        result.append("]");
        return result.toString();
    }
    
    /**
     * Known references 0 to 4 get names; any other value prints as signed decimal, e.g. (byte)0x80
     * gives "-128".
     */
    private static String describeKeyReference(final byte keyReference) {
        switch (keyReference) {
            case 0: {
                return "NO";
            }
            case 1: {
                return "MRZ";
            }
            case 2: {
                return "CAN";
            }
            case 3: {
                return "PIN";
            }
            case 4: {
                return "PUK";
            }
            default: {
                return Integer.toString(keyReference);
            }
        }
    }
}
