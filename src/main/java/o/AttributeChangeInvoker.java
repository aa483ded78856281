/*
 * Builds three lists once, in the constructor, from an old and a new AttributeGroup matched by
 * attribute id. Ids found only in the old group are removed and ids found only in the new group
 * are added. Ids in both whose attributes are not equal are modified, and the list holds the new
 * attribute. Either group may be null, meaning no attributes. dispatch, the ListenerBinding entry
 * point, hands straight to invoke, and the getters come in pairs that return the same fields.
 */
package o;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.BaseAttribute;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

/**
 * Tells listeners of type L how a group of visitor attributes changed between an old and a new
 * version: which were removed, which changed value and which were added (each null when there are
 * none). Subclasses say how one listener is told (invoke).
 */
abstract class AttributeChangeInvoker<L extends EventListener, A extends BaseAttribute> extends ListenerBinding<L> {
    private final AttributeGroup<A> oldAttributes;
    private final List<A> removed;
    private final List<A> modified;
    private final List<A> added;

    AttributeChangeInvoker(Class<L> listenerClass, AttributeGroup<A> oldAttributes, AttributeGroup<A> newAttributes) {
        super(listenerClass);
        this.oldAttributes = oldAttributes;
        List<A> removedList = new ArrayList<>();
        List<A> modifiedList = new ArrayList<>();
        List<A> addedList = new ArrayList<>();
        // A null old group leaves the removed list empty, so it ends as null.
        if (oldAttributes != null) {
            for (A old : oldAttributes) {
                // A null new group marks every old attribute as removed.
                if (newAttributes == null || newAttributes.get(old.getId()) == null) {
                    removedList.add(old);
                }
            }
        }
        if (newAttributes != null) {
            for (A current : newAttributes) {
                // For example, old {a=1, b=2} and new {b=3, c=4} give removed [a], modified [b=3]
                // and added [c], provided b=3 is not equal to b=2.
                A old = oldAttributes != null ? oldAttributes.get(current.getId()) : null;
                if (old == null) {
                    addedList.add(current);
                } else if (!old.equals(current)) {
                    modifiedList.add(current);
                }
            }
        }
        // An empty list is never kept, so callers must check for null, not isEmpty.
        this.removed = removedList.isEmpty() ? null : removedList;
        this.modified = modifiedList.isEmpty() ? null : modifiedList;
        this.added = addedList.isEmpty() ? null : addedList;
    }

    public abstract void invoke(L listener);

    @Override
    public final void dispatch(L listener) {
        invoke(listener);
    }

    public AttributeGroup<A> getOldAttributes() {
        return this.oldAttributes;
    }

    public AttributeGroup<A> getPrevious() {
        return this.oldAttributes;
    }

    public List<A> getRemovedAttributes() {
        return this.removed;
    }

    public List<A> getRemoved() {
        return this.removed;
    }

    public List<A> getModifiedAttributes() {
        return this.modified;
    }

    public List<A> getUpdated() {
        return this.modified;
    }

    public List<A> getAddedAttributes() {
        return this.added;
    }

    public List<A> getAdded() {
        return this.added;
    }
}
