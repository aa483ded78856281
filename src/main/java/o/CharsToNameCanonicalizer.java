/*
 * Holds the starting state of a Jackson-style name symbol table: a power-of-two array of name
 * slots, half as many buckets, a mask and a fill threshold. EMPTY is built once by the private
 * constructor. create hands out a table that points at EMPTY's arrays but has its own count, flags
 * of -1 and no parent.
 */
package o;

public final class CharsToNameCanonicalizer
{
    static final CharsToNameCanonicalizer EMPTY;
    protected CharsToNameCanonicalizer parent;
    protected final int flags;
    /**
     * The seed given to create: 0 for EMPTY, and always odd when it comes from the clock-based
     * create.
     */
    private final int count;
    protected boolean canonicalizeNames;
    protected boolean empty;
    protected int size;
    protected String[] names;
    protected Bucket[] buckets;
    protected int mask;
    protected int threshold;
    protected int used;
    
    public static CharsToNameCanonicalizer create() {
        final long currentTimeMillis = System.currentTimeMillis();
        // Adds the low and high 32 bits of the clock, then ORs in 1 so the result is odd and never
        // zero. For example, 0x100000003 gives 3 + 1 = 4, and 4 | 1 = 5.
        return create((int)currentTimeMillis + (int)(currentTimeMillis >>> 32) | 0x1);
    }
    
    protected static CharsToNameCanonicalizer create(final int n) {
        // Every created table starts from EMPTY's arrays, with flags -1 and no parent.
        return CharsToNameCanonicalizer.EMPTY.withCount(n);
    }
    
    private CharsToNameCanonicalizer() {
        super();
        // EMPTY sets this directly instead of reading it from flags; flags of -1 has every bit
        // set, so tables made by create also end up with true.
        this.canonicalizeNames = true;
        this.flags = -1;
        this.empty = true;
        this.count = 0;
        this.size = 0;
        // 64 names give 32 buckets, mask 63 and threshold 48.
        this.init(64);
    }
    
    /**
     * Allocates fresh arrays; the copying constructor never calls it, so tables from withCount
     * keep the arrays they were given.
     */
    private void init(final int n) {
        this.names = new String[n];
        this.buckets = new Bucket[n >> 1];
        this.mask = n - 1;
        this.used = 0;
        this.size = 0;
        this.threshold = computeThreshold(n);
    }
    
    /**
     * Shares the names and buckets arrays it is given rather than copying them; threshold and mask
     * come from names.length, not from the size argument.
     */
    private CharsToNameCanonicalizer(final CharsToNameCanonicalizer parent, final int flags, final String[] names, final Bucket[] buckets, final int used, final int count, final int size) {
        super();
        this.parent = parent;
        this.flags = flags;
        // canonicalizeNames follows the CANONICALIZE_FIELD_NAMES bit in flags.
        this.canonicalizeNames = com.fasterxml.jackson.core.JsonFactory.Feature.CANONICALIZE_FIELD_NAMES.enabledIn(flags);
        this.names = names;
        this.buckets = buckets;
        this.used = used;
        this.count = count;
        final int length = names.length;
        this.threshold = computeThreshold(length);
        // length - 1 works as a slot mask only when names.length is a power of two, as 64 is.
        this.mask = length - 1;
        this.size = size;
        // Any table built by this constructor is non-empty, even one copied from EMPTY.
        this.empty = false;
    }
    
    /**
     * Carries over this table's used and size together with its arrays; only parent, flags and
     * count differ.
     */
    private CharsToNameCanonicalizer withCount(final int n) {
        return new CharsToNameCanonicalizer(null, -1, this.names, this.buckets, this.used, n, this.size);
    }
    
    private static int computeThreshold(final int n) {
        // Three quarters of n, for example 64 - 16 = 48.
        return n - (n >> 2);
    }
    
    static {
        // create(int) reads EMPTY, so this must run before any create call.
        EMPTY = new CharsToNameCanonicalizer();
    }
    
    /**
     * An empty nested type; only the length of its array, names.length / 2, is set here.
     */
    static final class Bucket
    {
    }
}
