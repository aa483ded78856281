/*
 * Adds four int fields to UseCaseBase, each read only through its getter. None of them is assigned
 * in this class.
 */
package o;

public class UseCaseValues extends UseCaseBase {
    private int first;
    private int fourth;
    private int second;
    private int third;

    public int getThird() {
        return this.third;
    }

    public int getFourth() {
        return this.fourth;
    }

    public int getSecond() {
        return this.second;
    }

    public int getFirst() {
        return this.first;
    }
}
