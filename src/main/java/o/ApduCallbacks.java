/*
 * Set of three APDU callbacks that each take an APDUWrapper and may throw CardServiceException;
 * exchangeData returns bytes, while sendReference and sendData return nothing.
 */
package o;

import java.math.BigInteger;

import net.sf.scuba.smartcards.APDUWrapper;
import net.sf.scuba.smartcards.CardServiceException;

public interface ApduCallbacks {
    void sendReference(APDUWrapper apdu,String name,BigInteger bigInteger) throws CardServiceException;
    void sendData(APDUWrapper apdu, byte[] out,byte[] publicKey) throws CardServiceException;
    byte[] exchangeData(APDUWrapper apdu, byte[] publicKey,boolean should) throws CardServiceException;
}
