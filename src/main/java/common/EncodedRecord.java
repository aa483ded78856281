/*
 * Models a fixed encoded sequence: an integer, an identifier, an algorithm descriptor, an optional
 * tag-0 set, a second algorithm descriptor, an octet source and an optional tag-1 set. The private
 * constructor reads these in order from a sequence primitive, and toPrimitive writes them back in
 * the same order, wrapping each set that is present in its implicit tag.
 */
package common;

import java.util.Enumeration;

public class EncodedRecord extends EncodableObject {
    private AlgorithmDescriptor fourth;
    private OctetSource fifth;
    private EncodedSet taggedOne;
    private EncodedSet taggedTwo;
    private EncodedInteger head;
    private IdentifierElement second;
    private AlgorithmDescriptor third;

    @Override
    public EncodablePrimitive toPrimitive() {
        EncodableVector vector = new EncodableVector(7);
        vector.add(this.head);
        vector.add(this.second);
        vector.add(this.third);
        EncodedSet tagged = this.taggedOne;
        if (tagged != null) {
            // Tag 0 with explicit set to false matches how the constructor reads taggedOne, so a
            // round trip keeps the optional set in its place.
            vector.add(new TaggedEncodable(false, 0, tagged));
        }
        vector.add(this.fourth);
        vector.add(this.fifth);
        EncodedSet taggedSecond = this.taggedTwo;
        if (taggedSecond != null) {
            vector.add(new TaggedEncodable(false, 1, taggedSecond));
        }
        return new EncodedSequence(vector);
    }

    public AlgorithmDescriptor getThird() {
        return this.third;
    }

    public AlgorithmDescriptor getFourth() {
        return this.fourth;
    }

    public OctetSource getFifth() {
        return this.fifth;
    }

    /**
     * An existing instance comes back unchanged and null gives null; any other object is parsed as
     * a sequence first.
     */
    public static EncodedRecord getInstance(Object obj) throws IllegalArgumentException {
        if (obj instanceof EncodedRecord) {
            return (EncodedRecord) obj;
        }
        if (obj != null) {
            return new EncodedRecord(SequencePrimitive.getInstance(obj));
        }
        return null;
    }

    private EncodedRecord(SequencePrimitive sequence) {
        Enumeration elements = sequence.getObjects();
        this.head = (EncodedInteger) elements.nextElement();
        this.second = IdentifierElement.getInstance(elements.nextElement());
        this.third = AlgorithmDescriptor.getInstance(elements.nextElement());
        // An optional implicitly tagged set may precede the fourth element.
        Object nextElement = elements.nextElement();
        // With six elements whose last is tagged, taggedOne stays null and the tagged element
        // becomes taggedTwo; with seven elements whose fourth is tagged, both sets are filled.
        if (nextElement instanceof TaggedPrimitive) {
            this.taggedOne = EncodedSet.getInstance((TaggedPrimitive) nextElement, false);
            nextElement = elements.nextElement();
        } else {
            this.taggedOne = null;
        }
        this.fourth = AlgorithmDescriptor.getInstance(nextElement);
        this.fifth = OctetStringElement.getInstance(elements.nextElement());
        // A second tagged set is optional and always last.
        if (elements.hasMoreElements()) {
            this.taggedTwo = EncodedSet.getInstance((TaggedPrimitive) elements.nextElement(), false);
        } else {
            this.taggedTwo = null;
        }
    }
}
