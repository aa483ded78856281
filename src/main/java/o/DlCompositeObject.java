/*
 * Composite ASN.1 object in DL form. buildSequence adds the identifier, the number and the
 * descriptor in that order, skipping any that are null. It then always adds a tagged value
 * wrapping the content.
 */
package o;

public class DlCompositeObject extends CompositeObject
{

    @Override
    AsnPrimitive toDlObject()
    {
        return this;
    }

    @Override
    AsnPrimitive toDerObject()
    {
        return this;
    }

    public DlCompositeObject(
            AsnIdentifier baseGeneratorSpec,
            AsnNumber authorityKeyIdentifier,
            AsnPrimitive subjectKeyIdentifier,
            int basicConstraints,
            AsnPrimitive extensions)
    {
        super(baseGeneratorSpec, authorityKeyIdentifier, subjectKeyIdentifier, basicConstraints, extensions);
    }

    public DlCompositeObject(
            DlSequence seq)
    {
        super(seq);
    }

    @Override
    AsnSequence buildSequence()
    {
        // A capacity of 4 covers the most elements that can be added: three optional ones plus the
        // tagged content.
        AsnVector v = new AsnVector(4);

        if (identifier != null)
        {
            v.add(identifier);
        }

        if (number != null)
        {
            v.add(number);
        }

        if (descriptor != null)
        {
            // The descriptor is converted to DL form before it is added.
            v.add(descriptor.toDlObject());
        }

        // Passes true as the first argument only when encoding is 0, and passes encoding itself as
        // the second.
        v.add(new TaggedValue((encoding == 0), encoding, content));

        return new DlSequence(v);
    }
}
