/*
 * Keeps one LayerTree per layer of a multi-layer tree, keyed by layer number, plus a transient
 * long mask serialized by hand. The parameter constructor calls fill for each position from 0 to
 * limit-1, and fill walks from layer 0 upward, starting a fresh tree or updating the existing one
 * per layer through updateAt.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public class PreparedSurfaces implements Serializable {

  private static final long serialVersionUID = -3464451825208522308L;

  /**
   * TreeMap keeps layer numbers in ascending order, so copies walk the levels bottom-up.
   */
  private final Map<Integer, LayerTree> readies = new TreeMap<>();

  private transient long                             mask;

  /**
   * Copies each LayerTree through its copy constructor so the two objects hold separate trees; the
   * mask comes from offset, not from curve.
   */
  PreparedSurfaces(PreparedSurfaces curve, long offset) {
    for (final Integer i : curve.readies.keySet())
      readies.put(i, new LayerTree(curve.readies.get(i)));
    this.mask = offset;
  }

  PreparedSurfaces(long mask) {
    this.mask = mask;
  }

  PreparedSurfaces(final MultiTreeParameters curve, final long limit, final byte[] range, final byte[] values) {
    // All ones in the low totalHeight bits; a total height of 4 gives 15.
    this.mask = (1L << curve.totalHeight()) - 1;
    for (long i = 0; i < limit; i++)
      fill(curve, i, range, values);

  }

  /**
   * Returns the replaced tree, as Map.put does; a tree must already be stored at level, otherwise
   * get returns null and calling update on it throws.
   */
  LayerTree updateAt(final int level, final byte[] range, final byte[] values, final TreeAddress range_ref) {
    return readies.put(Boxing.box(level),
            readies.get(Boxing.box(level)).update(range, values,
                    range_ref));
  }

  void putReady(final int level, final LayerTree value) {
    readies.put(Boxing.box(level), value);
  }

  public long getMask() {
    return mask;
  }

  LayerTree readyAt(final int level) {
    return readies.get(Boxing.box(level));
  }

  void fill(final MultiTreeParameters curve, long pos, final byte[] range, final byte[] range_ref) {
    final TreeParameters treeParams = curve.treeParameters();

    final int inLevel = treeParams.height();
    long indicesToSkip = TreeIndexing.treeIndex(pos, inLevel);
    int activeLevel = TreeIndexing.leafIndex(pos, inLevel);
    TreeAddress range_ref_ = (TreeAddress) ((TreeAddress.Builder) new TreeAddress.Builder().withTreeIndex(indicesToSkip))
            .withLeafIndex(activeLevel).build();
    // Index of the last leaf of a tree this tall, e.g. 3 for height 2; leaves 0 to 2 trigger an
    // update, the last leaf does not.
    final int curveCount = (1 << inLevel) - 1;

    if (activeLevel < curveCount) {
      // A new layer-0 tree starts when none exists yet or pos is the first leaf of its tree.
      if (readyAt(0) == null || activeLevel == 0)
        putReady(0, new LayerTree(treeParams, range, range_ref, range_ref_));
      updateAt(0, range, range_ref, range_ref_);
    }

    for (int l = 1; l < curve.layerCount(); l++) {
      // Going up one layer splits the previous tree index into this layer's leaf position and a
      // higher tree index.
      int paddingOfLast = TreeIndexing.leafIndex(indicesToSkip, inLevel);
      indicesToSkip = TreeIndexing.treeIndex(indicesToSkip, inLevel);
      range_ref_ = (TreeAddress) ((TreeAddress.Builder) ((TreeAddress.Builder) new TreeAddress.Builder().withLayer(l))
              .withTreeIndex(indicesToSkip)).withLeafIndex(paddingOfLast).build();
      if ( readies.get(l) == null  || TreeIndexing.startsNewTree(pos, inLevel, l))
        readies.put(l, new LayerTree(treeParams, range, range_ref, range_ref_));
      if (paddingOfLast < curveCount && TreeIndexing.needsUpdate(pos, inLevel, l))
        updateAt(l, range, range_ref, range_ref_);
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    // The mask is transient, so it is written by hand after the default fields.
    out.writeLong(mask);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    // A stream with nothing after the default fields gives mask 0 instead of failing.
    mask = in.available() != 0 ? in.readLong() : 0;
  }

  /**
   * Builds a new instance with the same mask whose trees are the withIdentifier results; this
   * object's map is left as it was.
   */
  public PreparedSurfaces withShowing(ObjectIdentifier data) {
    final PreparedSurfaces result = new PreparedSurfaces(mask);
    for (final Integer i : readies.keySet())
      result.readies.put(i, readies.get(i).withIdentifier(data));
    return result;
  }

}
