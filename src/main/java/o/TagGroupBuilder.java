/*
 * Collects add and remove tag mutations for named groups and hands the collapsed list to onCommit.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TagGroupBuilder {
    private final List<TagGroupMutation> mutations = new ArrayList();

    public TagGroupBuilder addTags(String group, Set<String> tags) {
        // The group id is trimmed, and an empty or whitespace-only id is logged and ignored.
        String trim = group.trim();
        if (TextUtil.isEmpty(trim)) {
            AppLogger.error("The tag group ID string cannot be null.", new Object[0]);
            return this;
        } else if (!canChangeGroup(trim)) {
            return this;
        } else {
            Set<String> normalized = TagNormalizer.normalize(tags);
            // Tags that normalise to an empty set record no mutation.
            if (normalized.isEmpty()) {
                return this;
            }
            this.mutations.add(TagGroupMutation.adding(trim, normalized));
            return this;
        }
    }

    public TagGroupBuilder removeTags(String group, Set<String> tags) {
        String trim = group.trim();
        if (TextUtil.isEmpty(trim)) {
            AppLogger.error("The tag group ID string cannot be null.", new Object[0]);
            return this;
        } else if (!canChangeGroup(trim)) {
            return this;
        } else {
            Set<String> normalized = TagNormalizer.normalize(tags);
            if (normalized.isEmpty()) {
                return this;
            }
            this.mutations.add(TagGroupMutation.removing(trim, normalized));
            return this;
        }
    }

    public void commit() {
        // Merges the recorded mutations before handing them on. The list is not cleared, so they
        // remain for later commits.
        onCommit(TagGroupMutation.collapse(this.mutations));
    }

    /**
     * Hook for subclasses; the base version does nothing.
     */
    protected void onCommit(List<TagGroupMutation> list) {
    }

    /**
     * Allows every group by default.
     */
    protected boolean canChangeGroup(String group) {
        return true;
    }
}
