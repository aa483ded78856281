/*
 * Encodes an array of sources as one tag-48 element whose content length is the sum of each
 * element handler's length with header, and caches that sum in cachedTotal. getCount and process
 * both go through the cache, which holds -1 until first filled; after that, later calls reuse the
 * stored sum without revisiting the sources. asHandler and asSignal return this instance
 * unchanged, which cast relies on.
 */
package o;

import java.io.IOException;

public class CachedLengthSequence extends SignalSetProvider {
    /**
     * Summed encoded length of all elements; -1 marks it as not yet computed, so every constructor
     * sets it.
     */
    private int cachedTotal;

    @Override
    CryptoObjectHolder createCryptoObject() {
        return new FallbackCryptoObject(false, createStub());
    }

    @Override
    NegativeButtonListener createDefaultListener() {
        return new NegativeButtonListenerImpl(PromptDelayHelper.shouldDelay(getTotalCount()));
    }

    @Override
    ClientCallback createClientCallback() {
        return new ClientCallbackImpl(this);
    }

    @Override
    AuthenticationError createAuthenticationError() {
        return new AuthenticationErrorImpl(LengthEncoder.encode(getErrorSources()), false);
    }

    @Override
    int getCount(boolean withHeader) throws IOException {
        return EncodingListener.encodedLength(withHeader, computeTotalCount());
    }

    @Override
    void process(EncodingListener encodingListener, boolean withHeader) throws IOException {
        encodingListener.writeHeader(withHeader, 48);
        SignalManager manager = encodingListener.getManager();
        int length = this.sources.length;
        // With a cached total or more than 16 elements, handlers are resolved again while writing
        // instead of being kept in a temporary array; computeTotalCount fills the cache if it is
        // still empty.
        if (this.cachedTotal >= 0 || length > 16) {
            encodingListener.writeCount(computeTotalCount());
            for (int i = 0; i < length; i++) {
                this.sources[i].getCounter().asHandler().process(manager, true);
            }
            return;
        }
        // Up to 16 elements: resolve each once, cache the summed length, then write them
        SignalHandler[] handlers = new SignalHandler[length];
        int total = 0;
        for (int i = 0; i < length; i++) {
            SignalHandler handler = this.sources[i].getCounter().asHandler();
            handlers[i] = handler;
            total += handler.getCount(true);
        }
        // Storing the sum lets a later getCount or process skip the walk; element lengths 2, 5 and
        // 3 cache 10, and an empty array caches 0.
        this.cachedTotal = total;
        encodingListener.writeCount(total);
        for (int i = 0; i < length; i++) {
            handlers[i].process(manager, true);
        }
    }

    /**
     * Sums getCount(true) over every element's handler only on first use, so each element counts
     * with its own header.
     */
    private int computeTotalCount() throws IOException {
        if (this.cachedTotal < 0) {
            int length = this.sources.length;
            int total = 0;
            for (int i = 0; i < length; i++) {
                total += this.sources[i].getCounter().asHandler().getCount(true);
            }
            this.cachedTotal = total;
        }
        return this.cachedTotal;
    }

    /**
     * Throws ClassCastException if the provider's handler is not a CachedLengthSequence.
     */
    public static CachedLengthSequence cast(SignalSetProvider provider) {
        return (CachedLengthSequence) provider.asHandler();
    }

    CachedLengthSequence(CryptoObjectSource[] sources, boolean flag) {
        super(sources, flag);
        this.cachedTotal = -1;
    }

    public CachedLengthSequence(CryptoObjectSource[] sources) {
        super(sources);
        this.cachedTotal = -1;
    }

    public CachedLengthSequence(ExecutorSource executorSource) {
        super(executorSource);
        this.cachedTotal = -1;
    }

    public CachedLengthSequence(CryptoObjectSource cryptoObjectSource) {
        super(cryptoObjectSource);
        this.cachedTotal = -1;
    }

    public CachedLengthSequence() {
        this.cachedTotal = -1;
    }

    @Override
    SignalHandler asHandler() {
        return this;
    }

    @Override
    SignalHandler asSignal() {
        return this;
    }
}
