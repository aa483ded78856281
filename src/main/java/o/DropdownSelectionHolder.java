/*
 * A package-private class with only an empty no-argument constructor.
 */
package o;

class DropdownSelectionHolder {
    public DropdownSelectionHolder() {
    }
}
