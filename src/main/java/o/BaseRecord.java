/*
 * Holds one RecordData fixed at construction and returns it unchanged; only subclasses can build
 * one.
 */
package o;

/**
 * A record built on its data (see VendorPromptShowing).
 */
public class BaseRecord {
    private final RecordData data;

    protected BaseRecord(RecordData data) {
        this.data = data;
    }

    public RecordData getData() {
        return this.data;
    }
}
