/*
 * Records an id, an index and a session descriptor, passing false and the file name to
 * ConfigRecord.
 */
package o;

public class SessionOutputConfig extends ConfigRecord{

    private int id;
    private int index;
    private SessionDescriptor session;

    public int getIndex() {
        return index;
    }

    public int getId() {
        return id;
    }

    public SessionDescriptor getSession() {
        return session;
    }

    public SessionOutputConfig(int id, int index, SessionDescriptor session, String file) {
        super(false, file);
        this.id = id;
        this.index = index;
        // Stores a new SessionDescriptor built from the argument rather than the argument object
        // itself.
        this.session = new SessionDescriptor(session);
    }
}
