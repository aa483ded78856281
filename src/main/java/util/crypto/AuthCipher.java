/*
 * Builds the encoded structures of an authentication exchange. wrapKey hashes the peer's public
 * key into a key identifier, wraps aesKey and random in a tagged sequence, RSA-encrypts it and
 * pairs the result with that identifier. encryptData derives a key through encryptBlock, which
 * computes a MAC over a byte entry. It then pads the encoded public key bytes with random bytes to
 * the AES block size, encrypts them and pairs the ciphertext with the challenge text. The static
 * initializer fills the character and byte tables before the decode helpers that read them run.
 * flowCounter and flowState are shared mutable statics stepped modulo 128 by most methods, and the
 * parity of a step decides branches and, in several places, whether an exception is thrown.
 */
package util.crypto;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.PublicKey;

import o.AeFpsRangeLegacyQuirk;
import types.KeyIdentifier;
import o.OutputConfigurationCompatApi24Impl;
import types.PublicKeyInfo;

import util.a.y.dy.ITrustedWebActivityServiceStub;
import util.auth.codec.encoding.ObjectIdentifier;
import util.auth.codec.encoding.OctetString;
import util.auth.codec.encoding.Primitives;
import util.auth.codec.encoding.Sequence;
import util.auth.codec.encoding.TaggedObject;
import util.auth.codec.encoding.TextString;
import util.auth.crypto.CryptoException;
import util.auth.crypto.RandomSource;
import util.core.runtime.reflect.MethodCache;
import util.auth.cipher2.ValueHolder;
import util.secure.CipherException;

/**
 * Instances hold one RsaCipher and one AesGcmCipher from their getInstance calls; all other state
 * is static and is filled once by the static initializer.
 */
class AuthCipher {

    /**
     * Byte steps read by decodeMethodName; initScramble assigns it before any name lookup.
     */
    private static byte[] scrambleTable = null;
    /**
     * initScramble sets this to 18; decodeString uses its low four bits, 18 & 0xf = 2, as the
     * first seed of one method-name lookup, giving a second seed of 0.
     */
    private static int scrambleOffset;
    /**
     * Step table for decodeIdentifier; byte 16 also seeds the class and method names of the
     * reflective copies in padWithRandom and encryptBlock. initState assigns it.
     */
    public static byte[] keyBytes;
    /**
     * Together with resultChar and timeSeed this is XORed into every character decodeChars
     * produces; initCounter sets all three.
     */
    public static int modeFlag;
    public static char resultChar;
    /**
     * Source characters for decodeString; each one is remapped through a reflective call before a
     * slice is taken.
     */
    private static char[] charTable;
    public static int seedValue;
    public static long timeSeed;
    // Zaehler der verschleierten Ablaufsteuerung; manche Werte loesen absichtlich Ausnahmen aus
    private static int flowCounter;
    /**
     * Paired with flowCounter: methods compute one from the other modulo 128, so the values stay
     * in 0..127, and the parity of a step decides branches and sometimes whether an exception is
     * thrown.
     */
    private static int flowState;

    /**
     * Base identifier built from decodeAlgorithm; serviceCancel and supportCancel are child
     * identifiers of it, so it must be created first.
     */
    private static final ObjectIdentifier domainCancel;
    private static final ObjectIdentifier serviceCancel;
    /**
     * Used by encryptData as the first element of the encrypted-data structure, the role
     * serviceCancel plays in wrapKey.
     */
    private static final ObjectIdentifier supportCancel;
    private static final ObjectIdentifier configCancel;
    /**
     * Value 2 from domainByte; wrapKey uses it as the tag number of the explicit tagged object
     * around the key sequence.
     */
    private static final byte authModeByte;
    /**
     * Wraps configCancel and is the second element of the structure wrapKey builds around the
     * encrypted key.
     */
    private static final AeFpsRangeLegacyQuirk quirkDeactivate;
    /**
     * Value 1 from supportByte; encryptData passes it to encryptBlock, which writes it at
     * authEntry[1].
     */
    private static final byte activateByte;
    /**
     * Sixteen zero bytes from newBlock, passed as the third argument of the aesCipher.encrypt call
     * in encryptData.
     */
    private static final byte[] uuidBytes;

    private final RsaCipher rsaCipher = RsaCipher.getInstance();
    private final AesGcmCipher aesCipher = AesGcmCipher.getInstance();

    static {
        // The init calls must come before decodeAlgorithm and the other decoders, because those
        // read charTable, keyBytes, scrambleTable and the XOR values these calls assign.
        scrambleOffset = 0;
        keyBytes = null;
        initScramble();
        initKeys();
        // With flowCounter 0 and flowState 1 the start values are fixed, so initialization follows
        // one path: initState steps flowCounter to 68 and then 80, which is even, so it does not
        // throw.
        flowCounter = 0;
        flowState = 1;
        initCounter();
        initState();
        // Trace from flowState 1: decodeAlgorithm sees 80 + 45 = 125, odd, and sets flowState to
        // 125; decodeProvider then sees 125 + 13 = 138 and takes the even path, and decodeService
        // and decodeMode end on even checks and return normally.
        domainCancel = new ObjectIdentifier(decodeAlgorithm());
        serviceCancel = domainCancel.child(decodeProvider());
        supportCancel = domainCancel.child(decodeService());
        configCancel = new ObjectIdentifier(decodeMode());
        // domainByte turns flowState 125 into flowCounter 116 and flowState 97; 116 + 109 = 225 is
        // odd, so it returns 2. supportByte then ends on 97 + 51 = 148, even, and returns 1.
        authModeByte = domainByte();
        quirkDeactivate = new AeFpsRangeLegacyQuirk(configCancel);
        activateByte = supportByte();
        // newBlock leaves flowState at 81, so the check below sees 162, even, and the division is
        // skipped.
        uuidBytes = newBlock();
        int next = flowState + 81;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 40 / 0;
        }
    }

    /**
     * Wraps the elements in one Sequence in the given order; flowState becomes (flowCounter + 85)
     * % 128, and when that sum is even the division throws ArithmeticException instead of
     * returning.
     */
    private Sequence buildOptions(ITrustedWebActivityServiceStub... elements) {
        Sequence options = new Sequence(elements);
        int next = flowCounter + 85;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 61 / 0;
        }
        return options;
    }

    /**
     * Returns data extended with random bytes up to the next multiple of blockSize: for 20 bytes
     * and block size 16 the padding is 12, so bytes 0..19 are data and 20..31 come from random.
     * Empty data becomes a full block of random bytes, because paddingLength returns blockSize for
     * length 0. Aligned input comes back as a clone, not the same array. Checked exceptions from
     * the reflective calls leave through sneakyThrow without being declared.
     */
    byte[] padWithRandom(RandomSource random, byte[] data, int blockSize) {
        try {
            int length = data.length;
            // Boxed offset shared by both copy calls as their zero source or destination position.
            Integer zero = 0;
            // Passing false means an aligned, non-empty length needs no padding.
            int paddingLength = paddingLength(length, blockSize, false);
            // Hat schon das richtige Format!
            if (paddingLength == 0) {
                byte[] copy = (byte[]) data.clone();
                flowState = (flowCounter + 41) % 128;
                return copy;
            }
            // Array erstellen
            byte[] result = new byte[data.length + paddingLength];
            // Zufallsarray faellen
            byte[] randomBytes = new byte[paddingLength];
            // The random bytes are drawn before either copy, so a failing RandomSource stops the
            // method before result is touched.
            random.nextBytes(randomBytes);
            int dataLength = data.length;
            flowState = (flowCounter + 97) % 128;
            Throwable failure;
            failed: {
                byte[] table;
                // Daten an den Anfang kopieren
                try {
                    // The argument layout is source, source offset, destination, destination
                    // offset, count; here all of data goes to position 0 of result.
                    Object[] args = new Object[5];
                    args[4] = dataLength;
                    args[3] = zero;
                    args[2] = result;
                    args[1] = zero;
                    args[0] = data;
                    // The table is read once here and reused by the second copy, which runs only
                    // if this one succeeded.
                    table = keyBytes;
                    byte classSeed = (byte) table[16];
                    byte classOffset = (byte) classSeed;
                    Object[] className = new Object[1];
                    decodeIdentifier(classSeed, classOffset, (byte) (classOffset - 1), className);
                    Class<?> owner = Class.forName((String) className[0]);
                    byte methodSeed = table[16];
                    byte methodBase = (byte) (methodSeed - 1);
                    Object[] methodName = new Object[1];
                    decodeIdentifier(methodBase, (byte) methodBase, (byte) methodSeed, methodName);
                    owner.getMethod((String) methodName[0], Object.class, int.class, Object.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    // On failure the cause is fetched through a reflectively named Throwable
                    // method; if that lookup itself fails, control leaves the labelled block and
                    // the lookup failure, or its cause, is rethrown instead of the original.
                    Throwable cause;
                    try {
                        int[] params = {};
                        Object[] causeName = new Object[1];
                        decodeString(false, "", params, causeName);
                        cause = (Throwable) Throwable.class.getMethod((String) causeName[0], null).invoke(thrown, null);
                    } catch (Throwable lookupFailure) {
                        failure = lookupFailure;
                        break failed;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int copiedLength = data.length;
                // Zufallsarray einfuegen
                try {
                    // The random bytes go right after the data: destination offset copiedLength,
                    // count paddingLength.
                    Object[] args = new Object[5];
                    args[4] = paddingLength;
                    args[3] = copiedLength;
                    args[2] = result;
                    args[1] = zero;
                    args[0] = randomBytes;
                    byte classSeed = (byte) table[16];
                    byte classOffset = (byte) classSeed;
                    Object[] className = new Object[1];
                    decodeIdentifier(classSeed, classOffset, (byte) (classOffset - 1), className);
                    Class<?> owner = Class.forName((String) className[0]);
                    byte methodSeed = table[16];
                    byte methodBase = (byte) (methodSeed - 1);
                    Object[] methodName = new Object[1];
                    decodeIdentifier(methodBase, (byte) methodBase, (byte) methodSeed, methodName);
                    owner.getMethod((String) methodName[0], Object.class, int.class, Object.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause;
                    try {
                        int[] params = {};
                        Object[] causeName = new Object[1];
                        decodeString(false, "", params, causeName);
                        cause = (Throwable) Throwable.class.getMethod((String) causeName[0], null).invoke(thrown, null);
                    } catch (Throwable lookupFailure) {
                        failure = lookupFailure;
                        break failed;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // On the successful path the result is returned only when flowCounter + 79 is odd.
                int next = flowCounter + 79;
                flowState = next % 128;
                if (next % 2 == 0) {
                    int trap = 24 / 0;
                }
                return result;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the bytes needed to reach the next multiple of blockSize. Length 0 gives blockSize
     * whatever the flag. For length 20 and blockSize 16, ceil(20 / 16) = 2, so 32 - 20 = 12. For
     * length 32 the padding is 0, and the flag then decides between returning 0 (false) and a
     * whole extra block of 16 (true).
     */
    int paddingLength(int length, int blockSize, boolean fullBlockIfAligned) {
        if (length == 0) {
            flowState = (flowCounter + 77) % 128;
            return blockSize;
        }
        // Computed in double so the quotient rounds up; int division would truncate and give a
        // negative result for lengths that are not aligned.
        int padding = (int) Math.ceil((double) length / blockSize) * blockSize - length;
        // Falls schon das richtige Bytearray-Format eingehalten wurde
        if (fullBlockIfAligned) {
            int next = (flowCounter + 31) % 128;
            flowState = next;
            if (padding == 0) {
                next += 79;
                flowCounter = next % 128;
                return blockSize;
            }
        }
        int next = flowCounter + 15;
        flowState = next % 128;
        int parity = next % 2;
        return padding;
    }

    /**
     * Returns a sequence of the key identifier, made from a hash of the public key's key data with
     * the digest chosen by authModeId, followed by a structure of serviceCancel, quirkDeactivate
     * and the RSA-encrypted tagged sequence of aesKey and random.
     */
    Sequence wrapKey(PublicKey publicKey, byte[] aesKey,
            byte[] random, int authModeId) throws CryptoException {

        // Hash des Public Key erzeugen
        byte[] masterKey = StringCipher.digest(PublicKeyInfo.of(Primitives.parse(publicKey.getEncoded()))
                .keyData().bytes(), AuthResultLookup.digestAlgorithm(authModeId));
        // Sicherheits-Code erzeugen
        KeyIdentifier keyIdentifier = new KeyIdentifier(masterKey);
        // Liste mit beiden Elementen erzeugen
        ITrustedWebActivityServiceStub[] elements = {new OctetString(aesKey), new OctetString(random)};
        // The tagged object is explicit (first argument true) and uses authModeByte as its tag; an
        // IOException while building it becomes a CryptoException with KEY_ENCODING_FAILED.
        TaggedObject tagged;
        try {
            byte modeByte = AuthCipher.authModeByte;
            Sequence options = new Sequence(elements);
            tagged = new TaggedObject(true, modeByte, options);
        } catch (IOException e) {
            throw new CryptoException(AuthMessages.KEY_ENCODING_FAILED, e);
        }
        int state = AuthCipher.flowState;
        flowCounter = (state + 63) % 128;
        flowCounter = (state + 117) % 128;
        // Alle Elemente in ein Byte-Array verpacken und mit dem Public Key verschluesseln
        byte[] encryptedBytes;
        try {
            // The encoded bytes of the tagged object are encrypted with the given key; IO and
            // cipher failures map to different CryptoException messages so callers can tell them
            // apart.
            encryptedBytes = rsaCipher.encrypt(publicKey, tagged.toBytes());
        } catch (IOException e) {
            throw new CryptoException(AuthMessages.KEY_ENCRYPTION_IO_FAILED, e);
        } catch (CipherException e) {
            throw new CryptoException(AuthMessages.KEY_ENCRYPTION_FAILED, e);
        }
        // Sicherheitscode und Daten in Liste verpacken
        OctetString wrappedRequest = new OctetString(encryptedBytes);
        // The key identifier comes first, then the structure carrying the encrypted key.
        return buildOptions(keyIdentifier,
                new OutputConfigurationCompatApi24Impl(serviceCancel, quirkDeactivate, wrappedRequest));
    }

    // Entschluesselt eine eingebettete Zeichenkette ueber die Zeichentabelle
    private static void decodeString(boolean reverse, String mask, int[] params, Object[] out) {
        // Fills out[0] using params as offset, length, shift and rotation. It remaps every char of
        // charTable, copies length chars from offset, and then may recombine them with the mask,
        // rotate, reverse and shift them. Each reflective method is looked up once and kept in
        // MethodCache under a fixed key, so later calls skip decoding the class and method names.
        // Any failure is rethrown, cause first, through sneakyThrow.
        try {
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            ValueHolder position = new ValueHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = AuthCipher.charTable;
            Throwable failure;
            failed: {
                // Remapping writes into a new array, so charTable itself stays unchanged across
                // calls.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char source = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object cached = MethodCache.CACHE.get(92015434);
                            if (cached == null) {
                                Class owner = (Class) MethodCache.loadClass(KeyEvent.keyCodeFromString("") + 19,
                                        (char) View.MeasureSpec.getSize(0),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 130);
                                byte first = (byte) 5;
                                byte second = (byte) (first - 5);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, second, name);
                                cached = owner.getMethod((String) name[0], int.class);
                                MethodCache.CACHE.put(92015434, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // Mask byte 1 selects one two-argument method and any other byte selects the
                // other; both get the current char and the previously decoded one, so each output
                // char depends on the one before it.
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    position.index = 0;
                    // The first char is combined with '\0' because it has no predecessor.
                    char previous = '\0';
                    while (position.index < length) {
                        if (maskBytes[position.index] == 1) {
                            int index = position.index;
                            char current = chars[position.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object cached = MethodCache.CACHE.get(296280223);
                                if (cached == null) {
                                    int classId = TextUtils.getTrimmedLength("") + 19;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class owner = (Class) MethodCache.loadClass(classId,
                                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            129 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, second, name);
                                    cached = owner.getMethod((String) name[0], int.class, int.class);
                                    MethodCache.CACHE.put(296280223, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[index] = charValue;
                        } else {
                            int index = position.index;
                            char current = chars[position.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object cached = MethodCache.CACHE.get(950960082);
                                if (cached == null) {
                                    int classId = android.os.Process.getGidForName("") + 20;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class owner = (Class) MethodCache.loadClass(classId,
                                            (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)), 238 - Color.green(0));
                                    byte first = (byte) (scrambleOffset & 0xf);
                                    byte second = (byte) (first - 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, second, name);
                                    cached = owner.getMethod((String) name[0], int.class, int.class);
                                    MethodCache.CACHE.put(950960082, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[index] = charValue;
                        }
                        previous = decoded[position.index];
                        // position.index is advanced only by this reflective call on the
                        // ValueHolder; the loop has no other increment.
                        try {
                            Object[] args = {position, position};
                            Object cached = MethodCache.CACHE.get(995839587);
                            if (cached == null) {
                                Class owner = (Class) MethodCache.loadClass(17 - android.os.Process.getGidForName(""),
                                        (char) (AndroidCharacter.getMirror('0') - 48),
                                        TextUtils.indexOf("", "", 0) + 148);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, second, name);
                                cached = owner.getMethod((String) name[0], Object.class, Object.class);
                                MethodCache.CACHE.put(995839587, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    chars = decoded;
                }
                int start;
                // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab",
                // since copy[0..1] moves to positions 3..4 and copy[2..4] to 0..2.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    start = 0;
                }
                // Reversal runs after rotation, and the two steps do not commute, so their order
                // fixes the result; position.index doubles as the loop counter.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        position.index = start;
                        if (position.index >= length) {
                            break;
                        }
                        reversed[position.index] = chars[length - position.index - 1];
                        start = position.index + 1;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every char; a shift of 0 or less leaves them unchanged.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        position.index = next;
                        if (position.index >= length) {
                            break;
                        }
                        chars[position.index] = (char) (chars[position.index] - params[2]);
                        next = position.index + 1;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Encrypts publicKeyBytes for the peer. It derives a key with encryptBlock, encodes the public
     * key bytes, pads them with random bytes to the AES block size and encrypts them. It returns
     * the challenge text followed by a structure of supportCancel, the algorithm identifier for
     * authModeId and the ciphertext. An IOException during the seed lookup or the encoding ends in
     * a CryptoException with DATA_ENCODING_FAILED; other failures of the seed lookup are rethrown.
     */
    Sequence encryptData(byte[] keyBlock, byte[] aesKey,
            byte[] random, byte[] deviceIdBytes, byte[] publicKeyBytes,
            String challengeString, int authModeId) throws CipherException, CryptoException {
        try {
            TextString challenge = new TextString(challengeString);
            // The key is derived before any encoding, so failures from encryptBlock surface first;
            // activateByte puts 1 at authEntry[1].
            byte[] block = encryptBlock(aesKey, keyBlock, activateByte, random, authModeId);
            OctetString payload = new OctetString(publicKeyBytes);
            failed: {
                int seed;
                IOException failure;
                try {
                    Object[] args = {0};
                    int[] classParams = {};
                    Object[] className = new Object[1];
                    decodeString(false, "", classParams, className);
                    Class<?> owner = Class.forName((String) className[0]);
                    int[] methodParams = {};
                    Object[] methodName = new Object[1];
                    decodeString(false, "", methodParams, methodName);
                    // The int returned for argument 0 is shifted and offset into the seed that
                    // selects the encoding name passed to payload.encoded.
                    seed = (((Integer) owner.getMethod((String) methodName[0], int.class).invoke(null, args)).intValue()
                            + 20 >> 6) + 17025;
                } catch (Throwable thrown) {
                    try {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    } catch (IOException e) {
                        failure = e;
                        break failed;
                    }
                }
                byte[] encoded;
                try {
                    int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                    Object[] out = new Object[1];
                    decodeChars((char) seed, "", "", -254290872 - (fadingEdgeLength >> 16),
                            "", out);
                    encoded = payload.encoded(((String) out[0]).intern());
                } catch (IOException e) {
                    failure = e;
                    break failed;
                }
                int next = flowState + 91;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    int ignored = 4 / 3;
                }
                // The padding length follows aesCipher.blockSize, so the encrypt call below
                // receives whole blocks.
                byte[] padded = padWithRandom(RandomSources.get(), encoded, aesCipher.blockSize());
                byte[] encrypted = aesCipher.encrypt(block, padded, uuidBytes);
                // The algorithm identifier comes from the same authModeId used for encryptBlock,
                // so the key and the advertised algorithm match.
                AeFpsRangeLegacyQuirk quirk = new AeFpsRangeLegacyQuirk(AuthResultLookup.algorithmOid(authModeId));
                return buildOptions(challenge,
                        new OutputConfigurationCompatApi24Impl(supportCancel, quirk, new OctetString(encrypted)));
            }
            throw new CryptoException(AuthMessages.DATA_ENCODING_FAILED);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds authEntry as 1, modeByte, 0, then keyBlock, then aesKey. It computes a MAC from
     * shortChallenge and authEntry with the algorithm for authModeId and returns its first
     * hashSize bytes. With a 32-byte keyBlock and a 16-byte aesKey, authEntry is 51 bytes: 0..2
     * header, 3..34 keyBlock, 35..50 aesKey.
     */
    byte[] encryptBlock(byte[] aesKey, byte[] keyBlock,
            byte modeByte, byte[] shortChallenge, int authModeId) throws CryptoException {
        try {
            // Passende Hashalgorithmengroesse erzeugen, Hashalgo abhaeng von der Auth-Art
            int hashSize = AuthResultLookup.macLength(authModeId);
            // Array mit dem Modus-Byte fuellen und mit Hilfsbyteanzahl befuellen
            byte[] authEntry = new byte[aesKey.length + 3 + keyBlock.length];
            Integer zero = 0;
            // Byte 0: immer 1
            authEntry[0] = 1;
            // Byte 1: Modus-Byte
            authEntry[1] = modeByte;
            // Byte 2: 0
            authEntry[2] = 0;
            int keyBlockLength = keyBlock.length;
            Throwable failure;
            failed: {
                byte[] table;
                // Ab Byte 3: keyBlock, danach aesKey anhaengen
                try {
                    Object[] args = new Object[5];
                    args[4] = keyBlockLength;
                    args[3] = 3;
                    args[2] = authEntry;
                    args[1] = zero;
                    args[0] = keyBlock;
                    table = keyBytes;
                    byte classSeed = (byte) table[16];
                    byte classOffset = (byte) classSeed;
                    Object[] className = new Object[1];
                    decodeIdentifier(classSeed, classOffset, (byte) (classOffset - 1), className);
                    Class<?> owner = Class.forName((String) className[0]);
                    byte methodSeed = table[16];
                    byte methodBase = (byte) (methodSeed - 1);
                    Object[] methodName = new Object[1];
                    decodeIdentifier(methodBase, (byte) methodBase, (byte) methodSeed, methodName);
                    owner.getMethod((String) methodName[0], Object.class, int.class, Object.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause;
                    try {
                        int[] params = {};
                        Object[] causeName = new Object[1];
                        decodeString(false, "", params, causeName);
                        cause = (Throwable) Throwable.class.getMethod((String) causeName[0], null).invoke(thrown, null);
                    } catch (Throwable lookupFailure) {
                        failure = lookupFailure;
                        break failed;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // aesKey lands at copiedLength + 3, right after keyBlock.
                int copiedLength = keyBlock.length;
                int aesKeyLength = aesKey.length;
                flowState = (flowCounter + 5) % 128;
                try {
                    Object[] args = new Object[5];
                    args[4] = aesKeyLength;
                    args[3] = copiedLength + 3;
                    args[2] = authEntry;
                    args[1] = zero;
                    args[0] = aesKey;
                    byte classSeed = (byte) table[16];
                    byte classOffset = (byte) classSeed;
                    Object[] className = new Object[1];
                    decodeIdentifier(classSeed, classOffset, (byte) (classOffset - 1), className);
                    Class<?> owner = Class.forName((String) className[0]);
                    byte methodSeed = table[16];
                    byte methodBase = (byte) (methodSeed - 1);
                    Object[] methodName = new Object[1];
                    decodeIdentifier(methodBase, (byte) methodBase, (byte) methodSeed, methodName);
                    owner.getMethod((String) methodName[0], Object.class, int.class, Object.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause;
                    try {
                        int[] params = {};
                        Object[] causeName = new Object[1];
                        decodeString(false, "", params, causeName);
                        cause = (Throwable) Throwable.class.getMethod((String) causeName[0], null).invoke(thrown, null);
                    } catch (Throwable lookupFailure) {
                        failure = lookupFailure;
                        break failed;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The MAC runs only after both copies have filled authEntry.
                byte[] sPassword = StringCipher.mac(shortChallenge, authEntry,
                        AuthResultLookup.macAlgorithm(authModeId));
                // Hash passender Laenge erzeugen
                byte[] hash = new byte[hashSize];
                flowState = ((flowCounter = (flowState + 43) % 128) + 69) % 128;
                // Truncates the MAC to hashSize bytes, copied from offset 0 into the fresh hash
                // array.
                try {
                    Object[] args = new Object[5];
                    args[4] = hashSize;
                    args[3] = zero;
                    args[2] = hash;
                    args[1] = zero;
                    args[0] = sPassword;
                    byte classSeed = (byte) table[16];
                    byte classOffset = (byte) classSeed;
                    Object[] className = new Object[1];
                    decodeIdentifier(classSeed, classOffset, (byte) (classOffset - 1), className);
                    Class<?> owner = Class.forName((String) className[0]);
                    byte methodSeed = table[16];
                    byte methodBase = (byte) (methodSeed - 1);
                    Object[] methodName = new Object[1];
                    decodeIdentifier(methodBase, (byte) methodBase, (byte) methodSeed, methodName);
                    owner.getMethod((String) methodName[0], Object.class, int.class, Object.class, int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause;
                    try {
                        int[] params = {};
                        Object[] causeName = new Object[1];
                        decodeString(false, "", params, causeName);
                        cause = (Throwable) Throwable.class.getMethod((String) causeName[0], null).invoke(thrown, null);
                    } catch (Throwable lookupFailure) {
                        failure = lookupFailure;
                        break failed;
                    }
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The full MAC goes to XorCipher.clear only after the truncated copy has been
                // taken, so hash keeps its bytes.
                XorCipher.clear(sPassword);
                return hash;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Chooses the seed by the parity of flowCounter + 45 and decodes through decodeChars.
     * Color.green(0) is 0 and makeMeasureSpec(0, 0) is 0, so the odd branch uses seed 12421 and
     * the constant as its offset. The result is interned, and flowCounter is then stepped from the
     * new flowState.
     */
    private static String decodeAlgorithm() {
        int next = flowCounter + 45;
        flowState = next % 128;
        Object decoded;
        if (next % 2 == 0) {
            char seed = (char) (20339 << View.MeasureSpec.makeMeasureSpec(0, 0));
            int green = Color.green(0);
            Object[] out = new Object[1];
            decodeChars(seed, "",
                    "",
                    -1227252442 % green, "", out);
            decoded = out[0];
        } else {
            char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 12421);
            int green = Color.green(0);
            Object[] out = new Object[1];
            decodeChars(seed, "",
                    "",
                    -1227252442 - green, "", out);
            decoded = out[0];
        }
        String s = ((String) decoded).intern();
        flowCounter = (flowState + 37) % 128;
        return s;
    }

    /**
     * Both paths get an int for argument 0 through reflectively named methods and turn it into a
     * decodeChars seed: the odd path uses value % 59 >>> 25, the even path (value + 20) >> 6.
     * KeyEvent.normalizeMetaState(0) is 0, so both pass the same offset.
     */
    private static String decodeProvider() {
        try {
            int next = flowState + 13;
            flowCounter = next % 128;
            int parity = next % 2;
            Integer zero = 0;
            int value;
            Object decoded;
            odd: {
                int evenValue;
                try {
                    if (parity != 0) {
                        Object[] args = {zero};
                        int[] classParams = {};
                        Object[] className = new Object[1];
                        decodeString(false, "", classParams, className);
                        Class<?> owner = Class.forName((String) className[0]);
                        int[] methodParams = {};
                        Object[] methodName = new Object[1];
                        decodeString(false, "", methodParams, methodName);
                        value = (Integer) owner.getMethod((String) methodName[0], int.class).invoke(null, args);
                        break odd;
                    }
                    Object[] args = {zero};
                    int[] classParams = {};
                    Object[] className = new Object[1];
                    decodeString(false, "", classParams, className);
                    Class<?> owner = Class.forName((String) className[0]);
                    int[] methodParams = {};
                    Object[] methodName = new Object[1];
                    decodeString(false, "", methodParams, methodName);
                    evenValue = (Integer) owner.getMethod((String) methodName[0], int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                Object[] out = new Object[1];
                decodeChars((char) (evenValue + 20 >> 6), "", "",
                        -1520956171 - normalizeMetaState, "", out);
                decoded = out[0];
                return ((String) decoded).intern();
            }
            char seed = (char) (value % 59 >>> 25);
            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            decodeChars(seed, "", "", normalizeMetaState - 1520956171,
                    "", out);
            decoded = out[0];
            return ((String) decoded).intern();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The seed is the sign of elapsedRealtime minus 1, which is 0 for a positive clock.
     * View.getDefaultSize(0, 0) returns 0, so the offset is the constant alone.
     */
    private static String decodeService() {
        flowCounter = (flowState + 33) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
        int defaultSize = View.getDefaultSize(0, 0);
        Object[] out = new Object[1];
        decodeChars(seed, "", "", defaultSize - 592792631,
                "", out);
        String s = ((String) out[0]).intern();
        // The string is computed first; the parity check afterwards decides whether it is returned
        // or an ArithmeticException is thrown.
        int next = flowState + 111;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 11 / 0;
        }
        return s;
    }

    /**
     * Both branches pass the sign of AudioTrack.getMinVolume() as the offset, 0 when the minimum
     * volume is 0.0, and differ only in how getMinimumFlingVelocity becomes the seed.
     */
    private static String decodeMode() {
        int next = flowState + 7;
        flowCounter = next % 128;
        Object decoded;
        if (next % 2 != 0) {
            char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() * 31);
            float minVolume = AudioTrack.getMinVolume();
            Object[] out = new Object[1];
            decodeChars(seed, "",
                    "",
                    minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, "", out);
            decoded = out[0];
        } else {
            char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            Object[] out = new Object[1];
            decodeChars(seed, "",
                    "",
                    minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, "", out);
            decoded = out[0];
        }
        String s = ((String) decoded).intern();
        int after = flowState + 29;
        flowCounter = after % 128;
        // An odd step calls superHashCode through a null reference, which throws
        // NullPointerException, so only even steps return the string.
        if (after % 2 != 0) {
            ((AuthCipher) null).superHashCode();
            throw null;
        }
        return s;
    }

    /**
     * Returns the constant 2 when the step is odd; an even step throws NullPointerException
     * through throw null.
     */
    private static byte domainByte() {
        int next = (flowCounter = (flowState + 119) % 128) + 109;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return 2;
    }

    /**
     * Returns 1 when (flowState + 51) is even; otherwise the call through a null reference throws
     * NullPointerException.
     */
    private static byte supportByte() {
        int state = AuthCipher.flowState;
        flowCounter = (state + 29) % 128;
        int next = state + 51;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((AuthCipher) null).superHashCode();
            throw null;
        }
        return 1;
    }

    /**
     * Java zero-fills the new array, so the block is 16 zero bytes; the step parity decides
     * whether it is returned.
     */
    private static byte[] newBlock() {
        int counter = flowCounter = (flowState + 75) % 128;
        byte[] block = new byte[16];
        int next = counter + 37;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((AuthCipher) null).superHashCode();
            throw null;
        }
        return block;
    }

    /**
     * For each index i it updates the state and key words at i % 4, (i + 2) % 4 and (i + 3) % 4,
     * then XORs the new state word with data[i], timeSeed, modeFlag and resultChar. For i = 0:
     * current = (state[0] * 32718 + key[2]) % 65535; key[3] gets the quotient of state[3] * 32718
     * + key[2] by 65535; state[3] becomes current, and output 0 uses it. Key and state each need
     * at least four chars, or the indexing fails.
     */
    private static void decodeChars(char seed, String key, String data, int offset, String state, Object[] out) {
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        String result;
        // The lock guards CharStreamState.index and current, which are shared statics; concurrent
        // decodes would otherwise overwrite each other's position.
        synchronized (CharStreamState.LOCK) {
            // The work happens on clones, so seeding state[0] and adding offset to key[2] leave
            // the source arrays untouched.
            char[] stateCopy = (char[]) stateChars.clone();
            char[] keyCopy = (char[]) keyChars.clone();
            stateCopy[0] = (char) (seed ^ stateCopy[0]);
            keyCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] decoded = new char[length];
            CharStreamState.index = 0;
            while (CharStreamState.index < length) {
                int keyIndex = (CharStreamState.index + 2) % 4;
                int stateIndex = (CharStreamState.index + 3) % 4;
                CharStreamState.current = (char) ((stateCopy[CharStreamState.index % 4] * 32718 + keyCopy[keyIndex]) % 65535);
                keyCopy[stateIndex] = (char) ((stateCopy[stateIndex] * 32718 + keyCopy[keyIndex]) / 65535);
                stateCopy[stateIndex] = CharStreamState.current;
                int index = CharStreamState.index;
                char encoded = dataChars[CharStreamState.index];
                decoded[index] = (char) (int) (stateCopy[stateIndex] ^ encoded ^ timeSeed ^ modeFlag ^ resultChar);
                CharStreamState.index++;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    /**
     * Sets the three values XORed into each decodeChars output; this must run before the first
     * decode.
     */
    static void initCounter() {
        modeFlag = 0;
        resultChar = '\u5b82';
        timeSeed = 0L;
    }

    /**
     * Assigns the table that decodeString remaps.
     */
    static void initKeys() {
        charTable = new char[]{};
    }

    /**
     * Assigns keyBytes and seedValue. flowCounter ends at (flowState + 79) % 128, and an odd
     * result throws NullPointerException, so the static initializer relies on flowState being 1
     * here.
     */
    static void initState() {
        int state = AuthCipher.flowState;
        flowCounter = (state + 67) % 128;
        keyBytes = new byte[]{};
        seedValue = 43;
        int next = state + 79;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Assigns the step table for decodeMethodName and the offset whose low bits decodeString uses.
     */
    static void initScramble() {
        scrambleTable = new byte[]{};
        scrambleOffset = 18;
    }

    /**
     * Produces length * 2 + 1 bytes: the first is 122 - base, and each later byte adds the next
     * table entry, starting at index 4 - offset * 3. For length 0 the loop stops after one byte,
     * so no table entry is read. new String(bytes, 0) makes each byte the low half of a char whose
     * high half is zero.
     */
    private static void decodeMethodName(int base, byte offset, byte length, Object[] out) {
        byte[] table = scrambleTable;
        int last = length * 2;
        int position = 4 - offset * 3;
        int current = 122 - base;
        byte[] decoded = new byte[last + 1];
        int index = -1;
        if (table == null) {
            current = last + position;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            decoded[index] = (byte) current;
            if (index == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            current += table[position];
            position++;
        }
    }

    /**
     * Produces 16 - 7 * length bytes: 16 for length 0, 9 for 1 and 2 for 2, while 3 or more gives
     * a negative size. The first byte is base * 9 + 97, and each later one subtracts the next
     * table entry and adds 2. Reading begins at (18 - offset * 15) + 1, because position is
     * incremented before each read. The method also steps flowCounter from flowState.
     */
    private static void decodeIdentifier(short base, short offset, int length, Object[] out) {
        int state = AuthCipher.flowState;
        flowCounter = (state + 17) % 128;
        byte[] table = keyBytes;
        int current = base * 9 + 97;
        int position = 18 - offset * 15;
        int reduction = length * 7;
        byte[] decoded = new byte[16 - reduction];
        int index;
        if (table == null) {
            state += 39;
            flowCounter = state % 128;
            current = current + -position + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) current;
            position++;
            if (index == 15 - reduction) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte step = table[position];
            index++;
            current = current + -step + 2;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, propagates unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(x); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode; every call in this class goes through a null AuthCipher reference and
     * so throws NullPointerException before reaching it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
