/*
 * Builds EncodedEntry holders from an EntrySpec, storing four times the spec's number as a size
 * along with the spec name and value. The nested classes only hold these fields, and one of them
 * also keeps an index.
 */
package o;

class ExcludedSizesFactory
{
  static EncodedEntry create(EntrySpec spec, int index, EntryValue value)
  {
    // A spec number of 3 gives a first field of 12, and numbers above Integer.MAX_VALUE / 4
    // overflow silently.
    return new WithIndex(4 * spec.getNumber(), index, spec.getName(), value);
  }

  static EncodedEntry create(EntrySpec spec, EntryValue value)
  {
    return new Plain(4 * spec.getNumber(), spec.getName(), value);
  }

  static class Plain
    implements EncodedEntry
  {
    private final String name;
    private final int size;
    private final EntryValue value;

    public Plain(int size, String name, EntryValue value)
    {
      this.size = size;
      this.name = name;
      this.value = value;
    }
  }

  static class WithIndex
    implements EncodedEntry
  {
    private final int first;
    private final String name;
    private final int second;
    private final EntryValue value;

    public WithIndex(int first, int second, String name, EntryValue value)
    {
      this.first = first;
      this.second = second;
      this.name = name;
      this.value = value;
    }
  }
}
