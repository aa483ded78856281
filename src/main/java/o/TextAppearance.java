/*
 * Package-private concrete TextAppearanceBase that only calls the base constructor.
 */
package o;

class TextAppearance extends TextAppearanceBase {
    public TextAppearance() {
        super();
    }
}
