/*
 * A mutable source of SourceItem values that can be streamed, cleared and added to.
 */
package o;

public interface ItemSource {
    ItemStream<SourceItem> getItems();
    void clear();
    void add(SourceItem item);
}
