package o;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final class computePosition<T> {
    private final ConcurrentHashMap<List<ToolbarOnMenuItemClickListener>, AppCompatSpinnerDialogPopup<ensureMenuView<T>>> entries = new ConcurrentHashMap<>();

    public computePosition() {}

    public static final ConcurrentHashMap onActivityLayout(computePosition position) {
        return position.entries;
    }
}
