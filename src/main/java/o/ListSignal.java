/*
 * Encodes a tagged element whose content comes from an ElementSource. In explicit mode the content
 * is framed by 0x80 and two trailing zero bytes, the BER indefinite-length form, and encodedLength
 * counts those three bytes. Otherwise the inner element is encoded without its own tag.
 */
package o;

import java.io.IOException;

public class ListSignal extends TaggedElement
{
    public ListSignal(final boolean explicit, final int tagNumber, final ElementSource source) {
        super(explicit, tagNumber, source);
    }

    ListSignal(final int explicitness, final int tagClass, final int tagNumber, final ElementSource source) {
        super(explicitness, tagClass, tagNumber, source);
    }
    
    public ListSignal(final int tagNumber, final ElementSource source) {
        super(true, tagNumber, source);
    }
    
    @Override
    ElementContainer rebuild(final EncodableElement element) {
        return new StreamingContainer(element);
    }
    
    @Override
    int encodedLength(final boolean b) throws IOException {
        final EncodableElement element = super.source.toElement();
        final boolean explicit = super.isExplicit();
        // Example: explicit content whose encodedLength(true) is 10 gives 13, plus the tag length
        // when b is set. This matches the bytes encode writes.
        final int n = element.encodedLength(explicit) + (explicit ? 3 : 0);
        int b2;
        if (b) {
            b2 = ElementWriter.tagLength(super.tagNumber);
        }
        else {
            b2 = 0;
        }
        return n + b2;
    }
    
    @Override
    boolean isConstructed() {
        return super.isExplicit() || super.source.toElement().isConstructed();
    }
    
    @Override
    void encode(final ElementWriter writer, final boolean b) throws IOException {
        final EncodableElement element = super.source.toElement();
        final boolean explicit = super.isExplicit();
        int n;
        if (b) {
            n = super.tagClass;
            boolean b2;
            if (explicit || element.isConstructed()) {
                b2 = true;
            }
            else {
                b2 = false;
            }
            int n2 = n;
            if (b2) {
                // 0x20 marks the identifier as constructed. It is set when the element is explicit
                // or the inner element is constructed, mirroring isConstructed.
                n2 = (n | 0x20);
            }
            writer.writeIdentifier(true, n2, super.tagNumber);
        }
        if (explicit) {
            writer.write(128);
            element.encode(writer, true);
            writer.write(0);
            writer.write(0);
            return;
        }
        element.encode(writer, false);
    }
}
