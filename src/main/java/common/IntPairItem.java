/*
 * Immutable item that carries two ints and a boolean flag; all three are set once in the
 * constructor and are only exposed through getters.
 */
package common;

public class IntPairItem extends TypedItem {
    private final boolean flag;
    private final int first;
    private final int second;

    // Type code of this item kind.
    @Override
    public int getType() {
        return 4;
    }

    public IntPairItem(int first, int second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public int getSecond() {
        return this.second;
    }

    public int getFirst() {
        return this.first;
    }

    public boolean getFlag() {
        return this.flag;
    }
}
