/*
 * One-method callback that takes an APDUWrapper and a byte array and returns bytes, or throws
 * CardServiceException.
 */
package o;

import net.sf.scuba.smartcards.APDUWrapper;
import net.sf.scuba.smartcards.CardServiceException;

public interface ApduByteCallback {
    byte[] transmit(APDUWrapper apduWrapper, byte[] data) throws CardServiceException;
}
