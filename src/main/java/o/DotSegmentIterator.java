package o;

/**
 * Splits text on '.', one segment per call; position -1 means the text is used up.
 */
public class DotSegmentIterator {
  private String text;
  private int position;

  /**
   * Returns the next dot segment or null if there are no more segments
   */
  public String nextSegment() {
    // "a..b" gives "a", "", "b"; a trailing dot yields a final empty segment.
    if (position == -1) {
      return null;
    }

    int endIndex = text.indexOf('.', position);

    // The last segment has no following dot, so it runs to the end of the text.
    if (endIndex == -1) {
      String subText = text.substring(position);
      position = -1;
      return subText;
    }

    String subText = text.substring(position, endIndex);
    position = endIndex + 1;
    return subText;
  }

  /**
   * Returns true if next segment can return contents. False means there is no more content.
   */
  public boolean hasNext() {
    return position != -1;
  }

  public DotSegmentIterator(String text) {
    this.text = text;
    this.position = 0;
  }
}
