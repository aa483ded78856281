/*
 * Mutable holder for an entry's state, error and index, read and set through plain getters and
 * setters. State and error start null, and the index is −1 until setIndex is called.
 */
package o;

public class ScheduledReopenState implements StateEntry
{
    protected EntryState state;
    protected EntryError error;
    protected int index;
    
    public ScheduledReopenState() {
        this.state = null;
        this.error = null;
        this.index = -1;
    }
    
    public void setIndex(final int index) {
        this.index = index;
    }
    
    public void setState(final EntryState state) {
        this.state = state;
    }
    
    public void setError(final EntryError error) {
        this.error = error;
    }
    
    public int getIndex() {
        return this.index;
    }
    
    public EntryState getState() {
        return this.state;
    }
    
    public EntryError getError() {
        return this.error;
    }
}
