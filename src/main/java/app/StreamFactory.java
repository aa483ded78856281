/*
 * Holds configuration for readers and writers: three feature bit masks, input and output wrappers,
 * escape rules, default text and a codec, plus root symbol tables for char and byte input. The
 * masks start from the enum defaults. The protected copy constructor copies them whole, and
 * readResolve uses it after deserialization.
 */
package app;

import java.io.Serializable;
import java.lang.ref.SoftReference;

public class StreamFactory implements Serializable {
    private static final long serialVersionUID = 3306684576057132431L;
    protected static final int DEFAULT_FACTORY_FLAGS = Feature.collectDefaults();
    protected static final int DEFAULT_READER_FLAGS = TokenReader.ReadFeature.collectReadDefaults();
    protected static final int DEFAULT_WRITER_FLAGS = TokenWriter.WriteFeature.collectWriteDefaults();
    private static final SerializableText DEFAULT_TEXT = TextConstants.STANDARD_TEXT;
    /**
     * Holds one soft reference per thread, so each thread's cached object can be reclaimed by the
     * garbage collector when memory runs low.
     */
    protected static final ThreadLocal<SoftReference<Object>> BUFFER_CACHE = new ThreadLocal<>();
    /**
     * Transient, so deserialization does not restore it; readResolve builds a new instance so that
     * both tables are created again.
     */
    protected final transient CharSymbolTable rootCharSymbols;
    protected final transient ByteSymbolTable rootByteSymbols;
    protected InputWrapper inputWrapper;
    protected OutputWrapper outputWrapper;
    protected Codec codec;
    protected EscapeRules escapeRules;
    protected int factoryFeatures;
    protected int readerFeatures;
    protected int writerFeatures;
    protected SerializableText defaultText;

    public boolean requiresCustomOrdering() {
        return false;
    }

    public StreamFactory() {
        this(null);
    }

    /**
     * base must be non-null, because its fields are read directly. The defaults assigned first are
     * overwritten by base's values, the symbol tables are new, and the codec comes from the
     * argument.
     */
    protected StreamFactory(StreamFactory base, Codec codec) {
        this.rootCharSymbols = CharSymbolTable.createRoot();
        this.rootByteSymbols = ByteSymbolTable.createRootTable();
        this.factoryFeatures = DEFAULT_FACTORY_FLAGS;
        this.readerFeatures = DEFAULT_READER_FLAGS;
        this.writerFeatures = DEFAULT_WRITER_FLAGS;
        this.defaultText = DEFAULT_TEXT;
        this.codec = codec;
        this.factoryFeatures = base.factoryFeatures;
        this.readerFeatures = base.readerFeatures;
        this.writerFeatures = base.writerFeatures;
        this.escapeRules = base.escapeRules;
        this.inputWrapper = base.inputWrapper;
        this.outputWrapper = base.outputWrapper;
        this.defaultText = base.defaultText;
    }

    /**
     * A null codec, as the no-argument constructor passes, is stored as it is.
     */
    public StreamFactory(Codec codec) {
        this.rootCharSymbols = CharSymbolTable.createRoot();
        this.rootByteSymbols = ByteSymbolTable.createRootTable();
        this.factoryFeatures = DEFAULT_FACTORY_FLAGS;
        this.readerFeatures = DEFAULT_READER_FLAGS;
        this.writerFeatures = DEFAULT_WRITER_FLAGS;
        this.defaultText = DEFAULT_TEXT;
        this.codec = codec;
    }

    protected Object readResolve() {
        return new StreamFactory(this, this.codec);
    }

    public enum Feature {
        INTERN_FIELD_NAMES(true),
        CANONICALIZE_FIELD_NAMES(true),
        FAIL_ON_SYMBOL_HASH_OVERFLOW(true);

        private final boolean defaultState;

        private Feature(boolean defaultState) {
            this.defaultState = defaultState;
        }

        /**
         * ORs together the mask of every constant that is on by default; all three are on, giving
         * 0b111 = 7.
         */
        public static int collectDefaults() {
            int i = 0;
            for (Feature next : values()) {
                if (next.enabledByDefault()) {
                    i |= next.getMask();
                }
            }
            return i;
        }

        public boolean enabledByDefault() {
            return this.defaultState;
        }

        public boolean enabledIn(int i) {
            return (i & getMask()) != 0;
        }

        /**
         * Gives one bit per constant by ordinal: INTERN_FIELD_NAMES 1, CANONICALIZE_FIELD_NAMES 2,
         * FAIL_ON_SYMBOL_HASH_OVERFLOW 4. Reordering the constants changes what stored masks mean.
         */
        public int getMask() {
            return 1 << ordinal();
        }
    }

    public StreamFactory setCodec(Codec codec) {
        this.codec = codec;
        return this;
    }

    public Codec getCodec() {
        return this.codec;
    }
}
