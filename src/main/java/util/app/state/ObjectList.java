/*
 * Exposes ObjectArrayList's add, size, get and clear under other method names, plus a copy.
 */
package util.app.state;

import util.auth.policy.ObjectArrayList;

/**
 * The SDK's list, under the short names its callers use: AuthResultCode adds, AuthInput counts,
 * AuthMode(i) reads, AuthMode() copies and values() empties it.
 */
public class ObjectList<E> extends ObjectArrayList<E> {

    public ObjectList() {
        super();
    }

    public boolean AuthResultCode(E element) {
        return add(element);
    }

    public int AuthInput() {
        return size();
    }

    public E AuthMode(int index) {
        return get(index);
    }

    /**
     * Builds a new list of the same element references in index order. Adding to or removing from
     * the copy leaves this list alone, but the elements themselves are shared.
     */
    public ObjectList<E> AuthMode() {
        ObjectList<E> copy = new ObjectList<>();
        for (int index = 0; index < size(); index++) {
            copy.add(get(index));
        }
        return copy;
    }

    public void values() {
        clear();
    }
}
