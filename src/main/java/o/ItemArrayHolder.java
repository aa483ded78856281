/*
 * Mutable holder of an item array, null until setItems is called.
 */
package o;

public class ItemArrayHolder implements ItemArrayContainer {

    protected ItemModel.Item[] items = null;

    public void setItems(ItemModel.Item[] items) {
        this.items = items;
    }

    public ItemModel.Item[] getItems() {
        return this.items;
    }

}
