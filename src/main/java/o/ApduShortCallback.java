/*
 * APDU callbacks: sendShort sends one short value and returns nothing, while sendCommand takes
 * three ints and two flags and returns bytes.
 */
package o;

import net.sf.scuba.smartcards.APDUWrapper;
import net.sf.scuba.smartcards.CardServiceException;

public interface ApduShortCallback {
    void sendShort(APDUWrapper apdu, short id) throws CardServiceException;
    byte[] sendCommand(APDUWrapper apdu,int firstValue,int secondValue,int thirdValue,boolean mobile,boolean mobileMtu) throws CardServiceException;
}
