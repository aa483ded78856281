/*
 * Wraps a single Session that is fixed at construction and read through getSession; also holds a
 * static three-element table of 255s.
 */
package o;

public final class SessionHolder
{
    private static final int[] DEFAULT_MASK;
    private final Session session;
    
    public Session getSession() {
        return this.session;
    }
    
    public SessionHolder(final Session session) {
        this.session = session;
    }
    
    static {
        DEFAULT_MASK = new int[] { 255, 255, 255 };
    }
}
