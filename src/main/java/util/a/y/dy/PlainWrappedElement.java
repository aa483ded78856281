/*
 * Serializes a wrapped element as a list sequence. buildSequence places the identifier, the index
 * and the simplified descriptor first, skipping any that are null. The last entry is always a
 * TaggedElement holding the encoding and the content. simplify and normalize both return the
 * object itself.
 */
package util.a.y.dy;

public class PlainWrappedElement extends WrappedElement {

    public PlainWrappedElement(ListSequence data) {
        super(data);
    }

    public PlainWrappedElement(Identifier contentOptions, IndexValue panelExtras, Element versionContent, int callbackVersion, Element uiContainer) {
        super(contentOptions, panelExtras, versionContent, callbackVersion, uiContainer);
    }

    @Override
    BaseSequence buildSequence() {
        ElementList manager = new ElementList(4);
        if (this.identifier != null) {
            manager.add(this.identifier);
        }
        if (this.index != null) {
            manager.add(this.index);
        }
        if (this.descriptor != null) {
            manager.add(this.descriptor.simplify());
        }
        // The boolean is true only when encoding is 0; the encoding number and content are also
        // passed through unchanged.
        manager.add(new TaggedElement(this.encoding == 0, this.encoding, this.content));
        return new ListSequence(manager);
    }

    @Override
    Element simplify() {
        return this;
    }

    @Override
    Element normalize() {
        return this;
    }
}
