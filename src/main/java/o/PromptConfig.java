/*
 * Holds a prompt, a crypto part and an optional fallback crypto part, encoded as a sequence in
 * that order with the crypto part inside a tag numbered 0. from returns an existing instance
 * unchanged, maps null to null and otherwise reads the fields back by position. Encoding and
 * decoding must therefore keep the same order.
 */
package o;

public class PromptConfig extends StructuredObject {

    private CryptoValue crypto;
    private PromptValue prompt;
    private FallbackCryptoValue fallbackCrypto;

    @Override
    public EncodedPrimitive toPrimitive() {
        ElementVector list = new ElementVector(3);
        list.add(prompt);
        list.add(new TaggedElement(true, 0, crypto));
        if (fallbackCrypto != null) {
            list.add(fallbackCrypto);
        }
        return new ElementSequence(list);
    }

    public CryptoValue getCrypto() {
        return crypto;
    }

    public PromptValue getPrompt() {
        return prompt;
    }

    public FallbackCryptoValue getFallbackCrypto() {
        return fallbackCrypto;
    }

    public static PromptConfig from(Object sequence) {
        if (sequence instanceof PromptConfig) {
            return (PromptConfig) sequence;
        }
        if (sequence != null) {
            return new PromptConfig(SequenceReader.from(sequence));
        }
        return null;
    }

    private PromptConfig(SequenceReader sequence) {
        prompt = (PromptValue) sequence.elementAt(0);
        crypto = ((TaggedReader) sequence.elementAt(1)).content();
        // The fallback is read only when exactly three elements are present. This matches
        // toPrimitive, which omits a null fallback.
        if (sequence.size() == 3) {
            fallbackCrypto = (FallbackCryptoValue) sequence.elementAt(2);
        }
    }

    public PromptConfig(PromptValue prompt, CryptoValue crypto, FallbackCryptoValue fallback) {
        this.prompt = prompt;
        this.crypto = crypto;
        this.fallbackCrypto = fallback;
    }

}
