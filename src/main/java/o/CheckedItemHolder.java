/*
 * Wraps a non-null ItemGroup in one ItemGroupState built with fixed extra arguments.
 */
package o;

public final class CheckedItemHolder {
    private final ItemGroupState state;

    public CheckedItemHolder(ItemGroup group) {
        NullChecks.checkNotNullParameter(group, "");
        this.state = new ItemGroupState(group, null, 2, null);
    }
}
