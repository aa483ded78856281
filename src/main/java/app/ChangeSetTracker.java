/*
 * Collects pending key additions and removals in two sets that never share a key, and hands them
 * with a cleared flag to the subclass's onApply when apply is called.
 */
package app;

import java.util.HashSet;
import java.util.Set;

public abstract class ChangeSetTracker {
    private boolean cleared = false;
    private final Set<String> added = new HashSet();
    private final Set<String> removed = new HashSet();

    protected ChangeSetTracker() {
    }

    public ChangeSetTracker add(Set<String> keys) {
        // Removing from removed first means the latest call for a key wins; remove({a}) then
        // add({a}) leaves a only in added.
        this.removed.removeAll(keys);
        this.added.addAll(keys);
        return this;
    }

    public ChangeSetTracker remove(Set<String> keys) {
        this.added.removeAll(keys);
        this.removed.addAll(keys);
        return this;
    }

    public void apply() {
        // The sets keep their contents after applying, so a second apply passes the same keys
        // again.
        this.onApply(this.cleared, this.added, this.removed);
    }

    protected abstract void onApply(boolean cleared, Set<String> added, Set<String> removed);
}
