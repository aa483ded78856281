package o;

import java.util.concurrent.atomic.AtomicReference;
import okio.Segment;

public final class SegmentPool {
    /**
     * The maximum number of bytes to pool.
     */
    private static final int MAX_POOL_SIZE = 65536;
    public static final SegmentPool INSTANCE;
    private static final Segment LOCK;

    /**
     * Number of hash buckets, a power of two derived from the processor count.
     */
    private static final int HASH_BUCKET_COUNT;
    private static final AtomicReference<Segment>[] hashBuckets;

    private SegmentPool() {
    }

    static {
        INSTANCE = new SegmentPool();                   //对象池
        LOCK = new Segment(new byte[0], 0, 0, false, false);
        // Pooled segments are stored in a lock-free linked stack.  Each bucket in the array is the
        // head of a stack. As segments are pushed and popped, different buckets will be accessed by
        // different threads.
        int processors = Runtime.getRuntime().availableProcessors();
        // Smallest power of two not less than the processor count.
        int index = Integer.highestOneBit(processors * 2 - 1);     //一个二进制形式只有最高位为1，其它位均为0的整数
        // With 6 processors, highestOneBit(11) gives 8 buckets. With 1 processor it gives 1. A
        // power of two lets getBucket mask instead of divide.
        HASH_BUCKET_COUNT = index;
        AtomicReference[] atomicReferenceArray = new AtomicReference[HASH_BUCKET_COUNT];
        int index2 = 0;
        int n2 = HASH_BUCKET_COUNT;
        while (index2 < n2) {
            atomicReferenceArray[index2] = new AtomicReference();
            ++index2;
        }
        hashBuckets = atomicReferenceArray;
    }

    public static final Segment take() {
        AtomicReference<Segment> bucket = INSTANCE.getBucket();      //获取对象
        Segment LOCK = SegmentPool.LOCK;

        // Swapping in LOCK claims the bucket. Every path below must store a real head back to
        // release it.
        Segment segment = bucket.getAndSet(LOCK);
        if (segment == LOCK) {
            // bucket is in use by another thread; allocate a new segment
            return new Segment();
        }
        // The bucket was empty. Storing null releases the claim.
        if (segment == null) {
            bucket.set(null);   //原子写
            return new Segment();               //新的Segment
        }

        AtomicReference<Segment> atomicReference = bucket;
        Segment segment2 = segment.next;        //获取下一个
        // Storing the next segment both pops this one and releases the bucket.
        atomicReference.set(segment2);
        segment.next = null;                  //解掉引用
        // A pooled head's limit holds the bucket's byte total, so it is cleared before reuse.
        segment.limit = 0;                     //缓存的有效数据偏移量清零
        return segment;
    }

    public static final void recycle(Segment segment) {                             //回收segment对象
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(segment, "");
        // Only a segment unlinked from both neighbours may be pooled.
        if (!(segment.next == null && segment.prev == null)) {
            //next或prev不为空,说明该segment不是独立的,不能回收
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Shared segments are never pooled.
        if (segment.shared) {
            //共享的segment不能回收
            return;
        }
        //从缓存池中获取对应的
        AtomicReference<Segment> bucket = INSTANCE.getBucket();  //根据线程id和最大值相与,拿到一个数,从中获取segemnt
        Segment LOCK = SegmentPool.LOCK;
        Segment segment2 = bucket.getAndSet(LOCK); //重新赋值lock
        if (segment2 == LOCK) return;       // bucket is in use by another thread; drop the segment

        // bytes already pooled in this bucket
        int n = segment2 != null ? segment2.limit : 0;

        // pool is full; restore the bucket and drop the segment
        if (n >= MAX_POOL_SIZE) {
            bucket.set(segment2);  //重新赋值
            return;
        }
        segment.next = segment2;
        segment.pos = 0;
        // Each pooled segment adds 8192 bytes. The limit of 65536 is reached after 8 segments per
        // bucket.
        segment.limit = n + 8192;
        bucket.set(segment);
    }

    private final AtomicReference<Segment> getBucket() {
        // The same thread always maps to the same bucket, which spreads contention across threads.
        int index = (int) (Thread.currentThread().getId() & (HASH_BUCKET_COUNT - 1L));
        return hashBuckets[index];     // thread id masked by the bucket count
    }
}
