/*
 * Holds Integer value frames and builds an IntegerTrack from the frames kept in the base class.
 */
package o;

import java.util.List;

public class IntegerList extends BaseValueList<Integer, Integer> {
    public IntegerList(List<ValueFrame<Integer>> list) {
        super(list);
    }

    @Override
    public ValueTrack<Integer, Integer> createTrack() {
        return new IntegerTrack(this.frames);
    }
}
