/*
 * Supplies a byte array on request; fetching it may throw IOException.
 */
package o;

import java.io.IOException;

public interface ByteSupplier {
    byte[] getBytes() throws IOException;
}
