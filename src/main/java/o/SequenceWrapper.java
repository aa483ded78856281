/*
 * Copies another bit string's content bytes and padding into a new BitStringValue.
 */
package o;

public class SequenceWrapper
    extends BitStringValue{

    public SequenceWrapper(BitStringBase attribute){
        super(attribute.getContent(), attribute.getPadding());
    }
}
