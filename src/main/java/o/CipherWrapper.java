/*
 * Encrypts or transforms a byte array with a key derived from the stored salt. process passes a
 * null IV to processWithIv. processWithIv gets a key through invokeDeriveKey and deriveKey, and
 * builds a working copy of the data: a plain clone, or a newly allocated buffer when inputLength
 * is not a multiple of blockSize. It then hands input, key and IV to CipherEngine.execute. On
 * success and on failure, the working input and the derived key go to BufferCleaner.clean. The
 * static flowIndex and flowCounter are shared by all instances and rewritten as calls run.
 */
package o;

import util.error.idp.IdpCodeException;

public class CipherWrapper implements KeyedCipher {
    /**
     * Starts at -1. deriveKey treats any value of zero or below as 3 iterations, and nothing in
     * this class assigns the field.
     */
    private int iterationCount = -1;
    /**
     * When this is null, deriveKey uses DEFAULT_MODE for that call.
     */
    private KeyDerivationMode mode = null;
    /**
     * The two static counters are shared by every instance and every thread. Each update reduces
     * its value modulo 128, and some updates feed parity checks that decide which branch runs.
     */
    private static int flowIndex = 1;
    private static int flowCounter;
    private static final KeyDerivationMode DEFAULT_MODE = KeyDerivationMode.DEFAULT;
    private final byte[] salt;
    /**
     * Holds the byte returned by CryptoDispatcher for the constructor's rawBlockSize. It sets both
     * the IV length and the multiple-of-block test in processWithIv.
     */
    private final byte blockSize;
    private BufferAllocator bufferAllocator;
    /**
     * Fixed at construction and used for the block-multiple test and the buffer size instead of
     * data.length. A call whose data is longer than the allocated buffer fails in the copy step.
     */
    private final int inputLength;

    static {
        // With flowCounter at its default 0, sum is (0 & 0x77) + (0 | 0x77) = 119. So flowIndex
        // starts at 119, and the odd sum skips the throw.
        int counter = CipherWrapper.flowCounter;
        int sum = (counter & 0x77) + (counter | 0x77);
        flowIndex = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    /**
     * Forwards args unchanged to deriveKey and ignores selector, check and noise. args must hold
     * the CipherWrapper at index 0 and the key material at index 1.
     */
    public static Object invokeDeriveKey(Object[] args, int selector, int check, int noise) {
        return deriveKey(args);
    }

    public CipherWrapper(byte[] salt, BufferAllocator bufferAllocator, int rawBlockSize, int inputLength) {
        this.salt = salt;
        this.bufferAllocator = bufferAllocator;
        // The cast (byte) rawBlockSize keeps only the low 8 bits, so 16 stays 16 and 272 also
        // becomes 16. The dispatcher's result is unboxed from a Byte, and the last argument is the
        // current time truncated to an int.
        this.blockSize = ((Byte) CryptoDispatcher.invoke(new Object[]{Byte.valueOf((byte) rawBlockSize)}, 1169609318, -1169609318, (int) System.currentTimeMillis())).byteValue();
        this.inputLength = inputLength;
    }

    // Derives the working key from the wrapper's salt, iteration count and mode
    private static Object deriveKey(Object[] args) {
        CipherWrapper wrapper = (CipherWrapper) args[0];
        byte[] keyMaterial = (byte[]) args[1];
        // The values from hash through scaledK feed only the comparison below. The returned key
        // depends only on mode, keyMaterial, salt, iteration count and blockSize.
        int hash = System.identityHashCode(wrapper);
        int notHash = ~hash;
        int cleared = (hash | notHash) & notHash;
        int xorA = cleared ^ 0xfc7e5e71;
        int andA = cleared & 0xfc7e5e71;
        int notOrA = ~(andA ^ xorA | andA & xorA);
        int scaledA = -~((notOrA ^ 0x80a00e | notOrA & 0x80a00e) * -160);
        int offsetA = (scaledA & 0x65507012) + (scaledA | 0x65507012) - 1;
        int orB = 0x1896f07e | notHash;
        int notOrB = ~orB;
        int clearedB = (orB | notOrB) & notOrB;
        int xorB = clearedB ^ 0xfc7e5e71;
        int andB = clearedB & 0xfc7e5e71;
        int scaledB = -(-((andB ^ xorB | andB & xorB) * 160));
        int carryA = offsetA & scaledB;
        int sumA = (scaledB | offsetA) & ~carryA;
        int shiftedCarryA = carryA << 1;
        int hash2 = System.identityHashCode(wrapper);
        int andC = hash2 & 0x1e5d656e;
        int notHash2 = ~hash2;
        int norC = ~((0x1e5d656e | hash2) & ~andC | andC);
        int mixC = notHash2 & 0xdfb5a8bc | ~notHash2 & 0x204a5743;
        int andD = notHash2 & 0x204a5743;
        int orD = mixC ^ andD | mixC & andD;
        int notOrD = ~orD;
        int clearedD = (orD | notOrD) & notOrD;
        int xorE = norC ^ clearedD;
        int andE = norC & clearedD;
        int scaledE = -(-((andE ^ xorE | andE & xorE) * -1808));
        int shiftedE = (scaledE ^ 0xc19a9d44 | scaledE & 0xc19a9d44) << 1;
        int negE = -(~scaledE & 0xc19a9d44 | 0x3e6562bb & scaledE);
        int sumE = (shiftedE & negE) + (negE | shiftedE);
        int xorF = hash2 ^ 0xdffdedfe;
        int andF = 0xdffdedfe & hash2;
        int norF = ~(andF ^ xorF | andF & xorF);
        int maskedG = (notHash2 | hash2) & notHash2;
        int andG = 0x204a5743 & (maskedG | 0xe1a29a91);
        int orG = (maskedG | 0xe1eadfd3) & ~andG;
        int norG = ~(orG ^ andG | orG & andG);
        int xorH = norF ^ norG;
        int andH = norF & norG;
        int scaledH = -(-((andH ^ xorH | andH & xorH) * 904));
        int carryH = sumE & scaledH;
        int sumH = carryH + (scaledH ^ sumE | carryH);
        int norI = ~(hash2 ^ 0xdfb5a8bc | hash2 & 0xdfb5a8bc);
        int mixI = ~norI & 0xc1a08890 | 0x3e5f776f & norI;
        int andI = norI & 0xc1a08890;
        int orI = andI ^ mixI | andI & mixI;
        int andJ = notHash2 & 0xe1a29a91;
        int xorJ = ~andJ & (notHash2 | 0xe1a29a91);
        int orJ = andJ ^ xorJ | andJ & xorJ;
        int notOrJ = ~orJ;
        int clearedJ = (orJ | notOrJ) & notOrJ;
        int xorK = orI ^ clearedJ;
        int andK = orI & clearedJ;
        int scaledK = -(-((andK ^ xorK | andK & xorK) * 904));
        if ((sumA & shiftedCarryA) + (sumA | shiftedCarryA) > (sumH & scaledK) + (scaledK | sumH)) {
            int iterationCount = wrapper.iterationCount;
            ((Object) null).hashCode();
            throw null;
        }
        // The fallback writes only to the local variable. A wrapper left at the initial -1
        // therefore derives with 3 iterations on every call.
        int iterationCount = wrapper.iterationCount;
        if (iterationCount <= 0) {
            int counter = CipherWrapper.flowCounter;
            int andL = counter & 0x4d;
            int xorL = (counter | 0x4d) & ~andL;
            int carryL = -(-(andL << 1));
            CipherWrapper.flowIndex = (((xorL | carryL) << 1) - (xorL ^ carryL)) % 128;
            iterationCount = 3;
        }
        // As with the iteration count, the field stays null, so the DEFAULT_MODE fallback repeats
        // on each call.
        KeyDerivationMode mode = wrapper.mode;
        if (mode == null) {
            int index = CipherWrapper.flowIndex;
            int xorM = index & ~0x55 | ~index & 0x55;
            int carryM = (index & 0x55) << 1;
            CipherWrapper.flowCounter = ((xorM ^ carryM) + ((xorM & carryM) << 1)) % 128;
            mode = DEFAULT_MODE;
            int andN = index & 0x41;
            int orN = -(-(index ^ 0x41 | andN));
            CipherWrapper.flowCounter = ((andN & orN) + (orN | andN)) % 128;
        }
        // The derived key has no further use in this method and is returned as the Object result
        // that processWithIv casts back to byte[].
        byte[] derivedKey = KeyDerivation.derive(mode, keyMaterial, wrapper.salt,
                iterationCount, wrapper.blockSize);
        int counter = CipherWrapper.flowCounter;
        int andP = counter & 0x6d;
        int sumP = andP + (counter ^ 0x6d | andP);
        CipherWrapper.flowIndex = sumP % 128;
        if (sumP % 2 == 0) {
            int crash = 89 / 0;
        }
        return derivedKey;
    }

    @Override
    public byte[] process(byte[] data, byte[] key) throws IdpCodeException {
        // Only the shared counters change around the call. The bytes returned are those of
        // processWithIv with no IV, which therefore uses a new array of blockSize bytes as its IV.
        int counter = CipherWrapper.flowCounter;
        int andA = counter & 0x2b;
        int orA = counter ^ 0x2b | andA;
        CipherWrapper.flowIndex = (((andA | orA) << 1) - (orA ^ andA)) % 128;
        byte[] result = processWithIv(data, key, null);
        int index = CipherWrapper.flowIndex;
        int sum = ((index | 0x6b) << 1) - (index ^ 0x6b);
        CipherWrapper.flowCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    public byte[] processWithIv(byte[] data, byte[] key, byte[] iv) throws IdpCodeException {
        // Any Throwable raised inside the try, including a checked one, reaches the outer catch
        // and is rethrown unchanged through sneakyThrow. Callers therefore see the original
        // exception type rather than a wrapper.
        try {
            int index = CipherWrapper.flowIndex;
            int andEntry = index & 0x49;
            int sumEntry = ((index ^ 0x49 | andEntry) << 1) - ~-((index | 0x49) & ~andEntry) - 1;
            CipherWrapper.flowCounter = sumEntry % 128;
            // The parity picks one of two branches. Both derive the key and test inputLength %
            // blockSize, and they differ only in which reads sit inside a try.
            int parity = sumEntry % 2;
            Integer cleanerCheck = 1791067151;
            Integer cleanerCode = -1791067136;
            Throwable failure;
            byte[] input;
            byte[] derivedKey;
            // Leaving resizeInput goes to the allocate-and-copy step, and leaving prepared goes to
            // the cipher step. Leaving cipherFailed or failed reaches the cleanup that rethrows
            // failure.
            failed: {
                prepared: {
                    resizeInput: {
                        if (parity != 0) {
                            derivedKey = (byte[]) invokeDeriveKey(new Object[]{this, key}, 1562901344, -1562901344,
                                    System.identityHashCode(this));
                            try {
                                // An inputLength of 32 with blockSize 16 gives remainder 0, so the
                                // data is only cloned. An inputLength of 30 gives 14, which breaks
                                // to the resize path. A blockSize of 0 makes the remainder throw
                                // ArithmeticException.
                                if (this.inputLength % this.blockSize != 0) {
                                    break resizeInput;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                input = null;
                                break failed;
                            }
                        } else {
                            derivedKey = (byte[]) invokeDeriveKey(new Object[]{this, key}, 1562901344, -1562901344,
                                    System.identityHashCode(this));
                            int length;
                            byte size;
                            try {
                                length = this.inputLength;
                                size = this.blockSize;
                            } catch (Throwable caught) {
                                failure = caught;
                                input = null;
                                break failed;
                            }
                            if (length % size != 0) {
                                break resizeInput;
                            }
                        }
                        try {
                            // When the remainder is zero, the clone gives the cipher a separate
                            // array, so cleaning input later leaves the caller's data alone.
                            input = (byte[]) data.clone();
                        } catch (Throwable caught) {
                            failure = caught;
                            input = null;
                            break failed;
                        }
                        int counter = CipherWrapper.flowCounter;
                        int andClone = counter & 0x43;
                        int orClone = -(-(counter ^ 0x43 | andClone));
                        CipherWrapper.flowIndex = ((andClone ^ orClone) + ((orClone & andClone) << 1)) % 128;
                        break prepared;
                    }
                    // Copies the input into a newly allocated buffer of adjusted size
                    try {
                        // The size is an arithmetic mix of inputLength, blockSize and this
                        // object's identity hash, plus the negated remainder inputLength %
                        // blockSize. If the result is smaller than data.length, the arraycopy
                        // below throws and the call ends in the failure cleanup.
                        BufferAllocator allocator = this.bufferAllocator;
                        int length = this.inputLength;
                        byte size = this.blockSize;
                        int hash = System.identityHashCode(this);
                        int sizeScaled = size * -167;
                        int lengthScaled = -(-(length * -167));
                        int carryScaled = sizeScaled & lengthScaled;
                        int orScaled = -(-(sizeScaled ^ lengthScaled | carryScaled));
                        int notSize = ~size;
                        int notLength = ~length;
                        int xorNot = ~notLength & notSize | ~notSize & notLength;
                        int andNot = notSize & notLength;
                        int norNot = ~(xorNot & andNot | xorNot ^ andNot);
                        int norLengthHash = ~(notLength ^ hash | notLength & hash);
                        int xorMix = ~norLengthHash & norNot | ~norNot & norLengthHash;
                        int andMix = norNot & norLengthHash;
                        int partialA = (carryScaled ^ orScaled) + ((orScaled & carryScaled) << 1)
                                - ~-(-((xorMix ^ andMix | andMix & xorMix) * 336)) - 1;
                        int xorSizeLength = size & notLength | notSize & length;
                        int andSizeLength = length & size;
                        int norSizeLength = ~(xorSizeLength ^ andSizeLength | xorSizeLength & andSizeLength);
                        int orSizeHash = size ^ hash | size & hash;
                        int notOrSizeHash = ~orSizeHash;
                        int clearedSizeHash = (orSizeHash | notOrSizeHash) & notOrSizeHash;
                        int xorMixB = ~clearedSizeHash & norSizeLength | ~norSizeLength & clearedSizeHash;
                        int andMixB = norSizeLength & clearedSizeHash;
                        int termB = -~((andMixB ^ xorMixB | andMixB & xorMixB) * -168);
                        int partialB = ((partialA | termB) << 1) - (termB ^ partialA) - 1;
                        int notHash = ~hash;
                        int andNotHashSize = notHash & size;
                        int xorNotHashSize = (notHash | size) & ~andNotHashSize;
                        int norNotHashSize = ~(xorNotHashSize ^ andNotHashSize | xorNotHashSize & andNotHashSize);
                        int xorLengthC = notLength ^ norNotHashSize;
                        int andLengthC = norNotHashSize & notLength;
                        int termC = -(-((andLengthC ^ xorLengthC | andLengthC & xorLengthC) * 168));
                        int partialC = ((partialB | termC) << 1) - (termC ^ partialB);
                        int negRemainder = -(this.inputLength % this.blockSize);
                        int carryFinal = partialC & negRemainder;
                        int orFinal = -(-(negRemainder ^ partialC | carryFinal));
                        input = allocator.allocate((carryFinal & orFinal) + (orFinal | carryFinal));
                    } catch (Throwable caught) {
                        failure = caught;
                        input = null;
                        break failed;
                    }
                    try {
                        // Only data.length bytes are copied. Any bytes past them stay as the
                        // allocator returned them.
                        System.arraycopy(data, 0, input, 0, data.length);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    int counter = CipherWrapper.flowCounter;
                    CipherWrapper.flowIndex = ((counter & 0x17) + (counter | 0x17)) % 128;
                }
                cipherFailed: {
                    byte[] initVector;
                    // A caller's IV is passed through as is, with no length check here. Only a
                    // null IV is replaced by a new blockSize-length array.
                    if (iv == null) {
                        int counter = CipherWrapper.flowCounter;
                        int andIv = counter & 3;
                        int nextIndex = (andIv - ~(counter ^ 3 | andIv) - 1) % 128;
                        CipherWrapper.flowIndex = nextIndex;
                        try {
                            initVector = new byte[this.blockSize];
                        } catch (Throwable caught) {
                            failure = caught;
                            break cipherFailed;
                        }
                        int andNext = nextIndex & 0x29;
                        int orNext = -(-(nextIndex ^ 0x29 | andNext));
                        CipherWrapper.flowCounter = ((andNext ^ orNext) + ((orNext & andNext) << 1)) % 128;
                    } else {
                        initVector = iv;
                    }
                    byte[] output;
                    try {
                        // The engine gets the working input, the derived key and the IV in that
                        // order. The trailing arguments are fixed numbers and the current time.
                        output = (byte[]) CipherEngine.execute(new Object[]{input, derivedKey, initVector}, -1973656100,
                                1973656111, (int) System.currentTimeMillis());
                    } catch (Throwable caught) {
                        failure = caught;
                        break cipherFailed;
                    }
                    // On success both the working input and the derived key are passed to
                    // BufferCleaner.clean before returning. The output array is returned without
                    // that step.
                    BufferCleaner.clean(new Object[]{new Object[]{input},
                            cleanerCode, cleanerCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                            1501138480, -1791067136);
                    BufferCleaner.clean(new Object[]{new Object[]{derivedKey},
                            cleanerCode, cleanerCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480,
                            1501138480, -1791067136);
                    CipherWrapper.flowCounter = (CipherWrapper.flowIndex + 67) % 128;
                    return output;
                }
            }
            // Every path that reaches this point has already assigned derivedKey. input is null
            // when the clone or the allocation failed, and is the allocated buffer when only the
            // copy failed.
            BufferCleaner.clean(new Object[]{new Object[]{input},
                    cleanerCode, cleanerCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1791067136);
            BufferCleaner.clean(new Object[]{new Object[]{derivedKey},
                    cleanerCode, cleanerCheck, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                    -1791067136);
            // The outer catch receives this and passes it through sneakyThrow unchanged.
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, bypassing checked exception declarations
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable keeps its own type.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
