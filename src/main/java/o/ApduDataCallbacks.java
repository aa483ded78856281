/*
 * Two APDU callbacks that take an APDUWrapper: sendNamedData passes a name, status and bytes and
 * returns nothing, while readData returns bytes.
 */
package o;

import net.sf.scuba.smartcards.APDUWrapper;
import net.sf.scuba.smartcards.CardServiceException;

public interface ApduDataCallbacks {
    void sendNamedData(APDUWrapper apdu, String name, int status, byte[] data) throws CardServiceException;
    byte[] readData(APDUWrapper apdu, byte[] result, int startRecord, boolean supportsRecordChaining) throws CardServiceException;
}
