package o;

import java.util.Collection;
import java.util.logging.Logger;

import net.sf.scuba.smartcards.APDUEvent;
import net.sf.scuba.smartcards.APDUListener;
import net.sf.scuba.smartcards.APDUWrapper;
import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;
import net.sf.scuba.smartcards.CommandAPDU;
import net.sf.scuba.smartcards.ResponseAPDU;
import net.sf.scuba.util.Hex;

/**
 * This class is responsible for send commands to the card and getting/unwrapping the responses.
 */
public class ApduTransmitter {
    private static final Logger LOGGER = Logger.getLogger("org.jmrtd.protocol");
    private CardService cardService;
    /**
     * Counts every exchange, wrapped or not; it is raised before each event, so the first event
     * carries number 1.
     */
    private int exchangeCounter;

    public ApduTransmitter(CardService cardService) {
        this.cardService = cardService;
        this.exchangeCounter = 0;
    }

    /**
     * Sends a wrapped APDU.
     *
     * @param wrapper              a wrapper for both unwrapping the response and wrapping the current APDU
     * @param commandAPDU          the APDU to wrap
     * @return                     an APDU that was both wrapped and unwrapped
     * @throws CardServiceException on error
     */
    public ResponseAPDU transmit(APDUWrapper wrapper, CommandAPDU commandAPDU) throws CardServiceException {
        /* Wrap */
        CommandAPDU wrappedCommandAPDU = null;
        if (wrapper != null) {
            wrappedCommandAPDU = wrapper.wrap(commandAPDU);
        } else {
            wrappedCommandAPDU = commandAPDU;
        }
        ResponseAPDU responseAPDU = cardService.transmit(wrappedCommandAPDU);
        // Kept as a short because it is passed into the exceptions below, including for a response
        // that fails to unwrap.
        short sw = (short) responseAPDU.getSW();
        /* Unwrap */
        if (wrapper == null) {
            ++exchangeCounter;
            notifyAPDUListeners(new APDUEvent(this, "PLAIN", exchangeCounter, wrappedCommandAPDU, responseAPDU)); // NOTE: plain, no wrappedCommand/wrappedResponseAPDU
            return responseAPDU;
        } else {
            /* Status words with all bits of 0x6700 set are passed on without unwrapping */
            if ((sw & 0x6700) == 0x6700) {
                ResponseAPDU result = responseAPDU;
                ++exchangeCounter;
                notifyAPDUListeners(new WrappedApduEvent(this, wrapper.getType(), exchangeCounter, commandAPDU, result, wrappedCommandAPDU, responseAPDU));
                return result;
            }

            /* Pre-process */
            ResponseAPDU rapdu = responseAPDU;
            try {
                // A response of two bytes or fewer carries no protected data to unwrap. The throw
                // stays inside the try, so the finally block still reports it.
                if (rapdu.getBytes().length <= 2) {
                    throw new CardServiceException("Exception during transmission of wrapped APDU, C=" + Hex.bytesToHexString(commandAPDU.getBytes()), sw);
                }
                /* Post-process */
                rapdu = wrapper.unwrap(responseAPDU);
            } catch (CardServiceException cse) {
                // Rethrown as is so the status-word exception above is not wrapped a second time.
                throw cse;
            } catch (Exception ipse) {
                throw new CardServiceException("Exception during transmission of wrapped APDU, C=" + Hex.bytesToHexString(commandAPDU.getBytes()), ipse, sw);
            } finally {
                // Runs on success and on failure alike. On failure rapdu is still the raw
                // response, so listeners see the unwrapped and raw responses as the same object.
                ++exchangeCounter;
                notifyAPDUListeners(new WrappedApduEvent(this, wrapper.getType(), exchangeCounter, commandAPDU, rapdu, wrappedCommandAPDU, responseAPDU));
            }
            return rapdu;
        }
    }

    /**
     * Notifies all APDU notification listeners.
     *
     * @param event the event
     */
    protected void notifyAPDUListeners(APDUEvent event) {
        // Listeners are read from the card service on every event.
        Collection<APDUListener> apduListeners = cardService.getAPDUListeners();
        if (apduListeners == null || apduListeners.isEmpty()) {
            return;
        }
        for (APDUListener listener : apduListeners) {
            listener.exchangedAPDU(event);
        }
    }
}
