/*
 * Extends APDUEvent with a second pair of APDUs. The plain command and response go to the
 * superclass constructor, and the wrapped pair is kept in final fields here, so every event
 * carries both views of one exchange.
 */
package o;

import java.io.Serializable;

import net.sf.scuba.smartcards.APDUEvent;
import net.sf.scuba.smartcards.CommandAPDU;
import net.sf.scuba.smartcards.ResponseAPDU;

/**
 * An exchange through a secure-messaging wrapper: the plain command and response, as APDUEvent
 * gives them to listeners, and the wrapped ones that went over the wire.
 */
public class WrappedApduEvent extends APDUEvent {
    /**
     * Pinned serialization version, so streams written by the same field layout keep reading back.
     */
    private static final long serialVersionUID = 1L;

    private final CommandAPDU wrappedCommandAPDU;
    private final ResponseAPDU wrappedResponseAPDU;

    public WrappedApduEvent(Object source, Serializable type, int sequenceNumber, CommandAPDU plainCommandAPDU,
            ResponseAPDU plainResponseAPDU, CommandAPDU wrappedCommandAPDU, ResponseAPDU wrappedResponseAPDU) {
        super(source, type, sequenceNumber, plainCommandAPDU, plainResponseAPDU);
        this.wrappedCommandAPDU = wrappedCommandAPDU;
        this.wrappedResponseAPDU = wrappedResponseAPDU;
    }
}
