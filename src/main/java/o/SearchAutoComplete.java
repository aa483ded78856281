/*
 * Task that can be completed by hand, created as a child of a parent Task. hasMatchingAncestor is
 * computed once, in the constructor, and fixed from then on. onCancelComplete returns true.
 */
package o;

import kotlin.Unit;

/**
 * Passes true to the base constructor. Completes normally with Unit, or exceptionally with a
 * FailedState wrapping the cause.
 */
public class SearchAutoComplete extends TaskSupport implements CompletableTask {
    private final boolean hasMatchingAncestor;

    @Override
    public boolean hasMatchingAncestor() {
        return this.hasMatchingAncestor;
    }

    @Override
    public boolean onCancelComplete() {
        return true;
    }

    public SearchAutoComplete(Task parent) {
        super(true);
        // initParent must run first, because findMatchingAncestor reads the parent link that it
        // sets.
        initParent(parent);
        // The result is cached. Ancestors that change later do not update it.
        this.hasMatchingAncestor = findMatchingAncestor();
    }

    @Override
    public boolean complete() {
        // Returns whatever makeCompleting reports for this attempt.
        return makeCompleting(Unit.INSTANCE);
    }

    @Override
    public boolean completeExceptionally(Throwable th) {
        return makeCompleting(new FailedState(th, false, 2, null));
    }

    // Walks up the parent chain and reports whether any ancestor reports a match.
    private final boolean findMatchingAncestor() {
        ChildLink link = getParentLink();
        // A parent link of any other type, or none at all, gives false.
        ChildLinkNode node = !(link instanceof ChildLinkNode) ? null : (ChildLinkNode) link;
        if (node != null) {
            TaskSupport ancestor = node.getOwner();
            if (ancestor != null) {
                do {
                    // The first ancestor reporting true ends the walk. Each ancestor answers from
                    // its own hasMatchingAncestor, so a cached true higher up ends it early.
                    if (ancestor.hasMatchingAncestor()) {
                        return true;
                    }
                    ChildLink parentLink = ancestor.getParentLink();
                    ChildLinkNode parentNode = !(parentLink instanceof ChildLinkNode) ? null : (ChildLinkNode) parentLink;
                    // The walk stops at the first ancestor whose parent link is not a
                    // ChildLinkNode.
                    if (parentNode == null) {
                        return false;
                    }
                    ancestor = parentNode.getOwner();
                } while (ancestor != null);
                return false;
            }
            return false;
        }
        return false;
    }
}
