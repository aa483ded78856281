/*
 * Holds an ordered list of generic elements that is created on first use, and compares and hashes
 * groups by that list alone. Elements are added with add and read back as a copy through
 * getFutures. equals and hashCode walk the lists position by position, so order and null elements
 * both count. writeRandomValue writes a tag 0x53 entry with eight fresh random bytes, but only
 * when the group has no elements.
 */
package app;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.scuba.tlv.TLVOutputStream;
import o.DataGroupBase;

/** CBEFF data group. The structure contains a list of generic elements. */
public abstract class CbeffDataGroup<R extends CbeffElement> extends DataGroupBase {

    private static final long serialVersionUID = 2702959939408371946L;

    protected static final Logger logger = Logger.getLogger("org.jmrtd");

    /**
     * Stays null until add or getFutures first runs, so a null list and an empty list mean the
     * same thing everywhere except toString.
     */
    private List<R> futures;

    private Random random = new Random();

    protected CbeffDataGroup(int dataGroupTag, InputStream in) throws IOException {
        super(dataGroupTag, in);
    }

    /** Adds an element to the list of elements stored in this data group. */
    public void add(R f) {
        if (futures == null) { futures = new ArrayList<R>(); }
        futures.add(f);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("CBEFFDataGroup [");
        // A list that was never created prints as "CBEFFDataGroup [null]", and an empty one as
        // "CBEFFDataGroup []".
        if (futures == null) { sb.append("null"); }
        else {
            boolean isFirst = true;
            for (R f: futures) {
                if (isFirst) { isFirst = false ; }
                else { sb.append(", "); }
                sb.append(f == null ? "null" : f.toString());
            }
        }
        sb.append(']');
        return sb.toString();
    }

    public List<R> getFutures() {
        if (futures == null) { futures = new ArrayList<R>(); }
        // Returns a copy, so callers cannot change the stored list through it. As a side effect,
        // calling it also creates the list, which changes later toString output from null to
        // empty.
        return new ArrayList<R>(futures);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) { return false; }
        if (other == this) { return true; }
        // Only the element lists are compared, so two groups of different subclasses with equal
        // lists are equal.
        if (!(other instanceof CbeffDataGroup)) { return false; }

        try {
            CbeffDataGroup fpDG = (CbeffDataGroup)other;
            List<R> fs1 = getFutures();
            List<R> fs2 = fpDG.getFutures();
            int n = fs1.size();
            if (n != fs2.size()) { return false; }
            for (int i = 0; i < n; i++) {
                R f1 = fs1.get(i);
                R f2 = fs2.get(i);
                // A null element matches only a null element at the same position.
                if (f1 == null) {
                    if (f2 != null) { return false; }
                } else {
                    if (!f1.equals(f2)) { return false; }
                }
            }
            return true;
        } catch (ClassCastException cce) {
            logger.log(Level.WARNING, "Wrong class", cce);
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Order-sensitive mix in int arithmetic that wraps on overflow. An empty list gives
        // 1234567891 * 7 + 11, which wraps to 52040656.
        int result = 1234567891;
        List<R> fs = getFutures();
        for (R f: fs) {
            if (f == null) { result = result * 3 + 5; }
            else { result = (result + f.hashCode()) * 5 + 7; }
        }
        return result * 7 + 11;
    }

    /** Writes 8 random bytes under tag 0x53 when the group holds no elements. */
    protected void writeRandomValue(OutputStream out)
            throws IOException {
        // Nothing is written when at least one element is present.
        if (futures != null && !futures.isEmpty()) { return; }
        TLVOutputStream tlvOut;
        // Reuses the caller's TLVOutputStream when one is given, and otherwise wraps out.
        if (out instanceof TLVOutputStream) {
            tlvOut = (TLVOutputStream)out;
        } else {
            tlvOut = new TLVOutputStream(out);
        }

        int tag = 0x53;
        tlvOut.writeTag(tag);
        // New bytes are drawn on each call, so repeated writes differ.
        byte[] random = new byte[8];
        this.random.nextBytes(random);
        tlvOut.writeValue(random);
    }
}
