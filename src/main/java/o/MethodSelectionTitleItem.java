/*
 * Value object for a section header in the method-selection list: one int title is stored at
 * construction, read back through extraCallbackWithResult(), and used alone for equality, hashing
 * and text.
 */
package o;

/**
 * Header item that carries only a title value. Its type code is always 2.
 */
public final class MethodSelectionTitleItem extends MethodSelectionItem {
    private final int extraCallback;
    private final int onActivityLayout = 2;

    public MethodSelectionTitleItem(int i) {
        this.extraCallback = i;
    }

    public final int extraCallbackWithResult() {
        return this.extraCallback;
    }

    @Override
    public int extraCallback() {
        return this.onActivityLayout;
    }

    @Override
    public String toString() {
        int i = this.extraCallback;
        return "MethodSelectionTitleItem(title=" + i + ")";
    }

    @Override
    public int hashCode() {
        // Hashes only the title, matching equals.
        return Integer.hashCode(this.extraCallback);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and method items both fail the instanceof test, so only title items holding the
        // same int are equal.
        return (obj instanceof MethodSelectionTitleItem) && this.extraCallback == ((MethodSelectionTitleItem) obj).extraCallback;
    }
}
