/*
 * Holds key state and converts it to and from a nested encoded sequence. toEncoded writes a
 * version number, then an inner sequence of the index, four byte arrays and an optional maxIndex,
 * then an explicitly tagged BDS state. The private constructor, reached through getInstance, reads
 * that layout back. A maxIndex of -1 marks the absent field: the version-0 constructor sets it,
 * and parsing a five-element inner sequence yields it.
 */
package o;

public class XmssKeyData
    extends AsymmetricKeyData
{
    private final int version;
    private final long index;
    private final byte[] secretKeySeed;
    private final byte[] secretKeyPrf;
    private final byte[] publicSeed;
    private final byte[] root;
    private final byte[] bdsState;
    private final long maxIndex;

    @Override
    public EncodedValue toEncoded()
    {
        EncodingVector v = new EncodingVector();

        // The written version comes from maxIndex, not from the version field. A value of 0 or
        // more writes 1 and a negative one writes 0, so the seven-argument constructor with
        // maxIndex -1 encodes as version 0.
        v.add((maxIndex >= 0) ? new IntegerValue(1L) : new IntegerValue(0L));

        EncodingVector v1 = new EncodingVector();

        v1.add(new IntegerValue(index));
        v1.add(new OctetStringValue(secretKeySeed));
        v1.add(new OctetStringValue(secretKeyPrf));
        v1.add(new OctetStringValue(publicSeed));
        v1.add(new OctetStringValue(root));

        if (maxIndex >= 0)
        {
            // Implicitly tagged [0], which matches the parser's read with the explicit flag false
            // at the sixth inner position.
            v1.add(new TaggedValue(false, 0, new IntegerValue(maxIndex)));
        }

        v.add(new SequenceValue(v1));

        // Explicitly tagged [0] as the third outer element, matching the parser's read with the
        // explicit flag true.
        v.add(new TaggedValue(true, 0, new OctetStringValue(bdsState)));

        return new SequenceValue(v);
    }

    public int getVersion()
    {
        return version;
    }

    public byte[] getSecretKeyPrf()
    {
        return ArrayUtils.copy(secretKeyPrf);
    }

    public byte[] getSecretKeySeed()
    {
        return ArrayUtils.copy(secretKeySeed);
    }

    public byte[] getRoot()
    {
        return ArrayUtils.copy(root);
    }

    public byte[] getPublicSeed()
    {
        return ArrayUtils.copy(publicSeed);
    }

    public long getMaxIndex()
    {
        return maxIndex;
    }

    public long getIndex()
    {
        return index;
    }

    public byte[] getBdsState()
    {
        return ArrayUtils.copy(bdsState);
    }

    /**
     * Returns an existing instance as it is, parses any other non-null object as a sequence, and
     * returns null for null.
     */
    public static XmssKeyData getInstance(Object o)
    {
        if (o instanceof XmssKeyData)
        {
            return (XmssKeyData)o;
        }

        if (o != null)
        {
            return new XmssKeyData(ParsedSequence.getInstance(o));
        }

        return null;
    }

    private XmssKeyData(ParsedSequence sequence)
    {
        IntegerValue ver = IntegerValue.getInstance(sequence.getObjectAt(0));

        // Only versions 0 and 1 are accepted, and the version is not checked against whether a
        // maxIndex is present.
        if (ver.hasValue(0) || ver.hasValue(1))
        {
            version = ver.intValue();
        }
        else
        {
            throw new IllegalArgumentException("unknown version of sequence");
        }

        if (sequence.size() != 2 && sequence.size() != 3)
        {
            throw new IllegalArgumentException("key sequence wrong size");
        }

        ParsedSequence keySeq = ParsedSequence.getInstance(sequence.getObjectAt(1));

        index = IntegerValue.getInstance(keySeq.getObjectAt(0)).longValue();
        secretKeySeed = ArrayUtils.copy(OctetStringValue.getInstance(keySeq.getObjectAt(1)).getOctets());
        secretKeyPrf = ArrayUtils.copy(OctetStringValue.getInstance(keySeq.getObjectAt(2)).getOctets());
        publicSeed = ArrayUtils.copy(OctetStringValue.getInstance(keySeq.getObjectAt(3)).getOctets());
        root = ArrayUtils.copy(OctetStringValue.getInstance(keySeq.getObjectAt(4)).getOctets());

        long maxIdx = -1;

        // Six inner elements means a tagged maxIndex follows the root and five means none, which
        // leaves maxIdx at -1; any other count is rejected.
        if (keySeq.size() == 6)
        {
            TagValue tag = TagValue.getInstance(keySeq.getObjectAt(5));

            if (tag.getTagNo() != 0)
            {
                throw new IllegalArgumentException("unknown tag in XMSSPrivateKey");
            }

            maxIdx = IntegerValue.getInstance(tag, false).longValue();
        }
        else if (keySeq.size() != 5)
        {
            throw new IllegalArgumentException("keySeq should be 5 or 6 in length");
        }

        maxIndex = maxIdx;

        // A third outer element is the tagged BDS state; with only two elements bdsState is left
        // null.
        if (sequence.size() == 3)
        {
            bdsState = ArrayUtils.copy(OctetStringValue.getInstance(TagValue.getInstance(sequence.getObjectAt(2)), true).getOctets());
        }
        else
        {
            bdsState = null;
        }
    }

    /**
     * Creates version 1 key data that carries a maximum index.
     */
    public XmssKeyData(long index, byte[] secretKeySeed, byte[] secretKeyPrf,
                       byte[] publicSeed, byte[] root, byte[] bdsState, long maxIndex)
    {
        this.version = 1;
        this.index = index;
        this.secretKeySeed = ArrayUtils.copy(secretKeySeed);
        this.secretKeyPrf = ArrayUtils.copy(secretKeyPrf);
        this.publicSeed = ArrayUtils.copy(publicSeed);
        this.root = ArrayUtils.copy(root);
        this.bdsState = ArrayUtils.copy(bdsState);
        this.maxIndex = maxIndex;
    }

    /**
     * Creates version 0 key data without a maximum index.
     */
    public XmssKeyData(long index, byte[] secretKeySeed,
                       byte[] secretKeyPrf, byte[] publicSeed, byte[] root, byte[] bdsState)
    {
        // Version 0 always pairs with maxIndex -1, so encoding writes version 0 and no tagged
        // maxIndex.
        this.version = 0;
        this.index = index;
        this.secretKeySeed = ArrayUtils.copy(secretKeySeed);
        this.secretKeyPrf = ArrayUtils.copy(secretKeyPrf);
        this.publicSeed = ArrayUtils.copy(publicSeed);
        this.root = ArrayUtils.copy(root);
        this.bdsState = ArrayUtils.copy(bdsState);
        this.maxIndex = -1;
    }
}
