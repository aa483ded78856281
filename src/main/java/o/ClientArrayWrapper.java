/*
 * Holds an array of ClientEntry values and turns it into an encoded sequence. It remembers whether
 * its source was a PrimaryElementSequence, so toPrimitive rebuilds the same kind. The public
 * constructor and getClients both copy the array, so callers cannot change the internal state
 * through a reference. wrap returns an existing wrapper as is, parses any other non-null object
 * through ElementSequence.getInstance, and maps null to null.
 */
package o;

public class ClientArrayWrapper extends EncodableObject {
    /**
     * Defaults to true, so an array passed straight to the public constructor encodes as a primary
     * sequence.
     */
    private boolean isPrimarySource = true;
    private ClientEntry[] clients;

    @Override
    public SequencePrimitive toPrimitive() {
        if (this.isPrimarySource) {
            return new PrimaryElementSequence(this.clients);
        }
        return new SecondaryElementSequence(this.clients);
    }

    public ClientEntry[] getClients() {
        return copyClients(this.clients);
    }

    public static ClientArrayWrapper wrap(Object src) {
        if (src instanceof ClientArrayWrapper) {
            return (ClientArrayWrapper) src;
        }
        if (src != null) {
            return new ClientArrayWrapper(ElementSequence.getInstance(src));
        }
        return null;
    }

    /**
     * A shallow copy: the array is new but the ClientEntry objects are shared, and a null array
     * throws NullPointerException on src.length.
     */
    private ClientEntry[] copyClients(ClientEntry[] src) {
        ClientEntry[] dst = new ClientEntry[src.length];
        System.arraycopy(src, 0, dst, 0, src.length);
        return dst;
    }

    public ClientArrayWrapper(ClientEntry[] clients) {
        this.clients = copyClients(clients);
    }

    private ClientArrayWrapper(ElementSequence view) {
        this.clients = new ClientEntry[view.size()];
        for (int i = 0; i != this.clients.length; i++) {
            this.clients[i] = ClientEntry.getInstance(view.getElement(i));
        }
        // Any sequence that is not a PrimaryElementSequence counts as secondary.
        this.isPrimarySource = view instanceof PrimaryElementSequence;
    }
}
