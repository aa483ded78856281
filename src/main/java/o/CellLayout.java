/*
 * Immutable holder that groups a header with four cells. The package-private constructor takes the
 * cells in left, top, right, bottom order, and each getter returns its stored reference unchanged.
 */
package o;

public class CellLayout {
    private final Header header;
    private final Cell left;
    private final Cell top;
    private final Cell right;
    private final Cell bottom;

    CellLayout(Header header, Cell cell, Cell cell2, Cell cell3, Cell cell4) {
        this.header = header;
        this.left = cell;
        this.top = cell2;
        this.right = cell3;
        this.bottom = cell4;
    }

    public Header getHeader() {
        return this.header;
    }

    public Cell getLeft() {
        return this.left;
    }

    public Cell getTop() {
        return this.top;
    }

    public Cell getRight() {
        return this.right;
    }

    public Cell getBottom() {
        return this.bottom;
    }
}
