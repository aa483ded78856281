/*
 * Builds outgoing request messages and checks incoming response messages for an exchange keyed by
 * an RSA public key, encoded as ASN.1/DER objects. A caller gets a listener from newListener and
 * passes it to encrypt with the public key, an identifier and the request bytes. It later passes
 * the response bytes with the same listener to createKeyHolder, because the version, nonce,
 * session id and secrets used on both sides come from that listener. A request is a tagged
 * sequence of a header, the encryptSecrets output, an encrypted payload and a MAC keyed from a
 * derived channel key. A response is checked for its tag, version and nonce length, mapped to a
 * status, and for status 0 is also MAC-checked and decrypted. Protocol constants, class and method
 * names and strings are produced by the static initializer, and its steps share static decode
 * state and the flowCounter/flowToggle pair.
 */
package util.crypto;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

import primitives.AlgorithmId;
import primitives.ByteArrays;
import primitives.EncryptedContent;
import primitives.MacEngine;
import primitives.MacKey;

import util.auth.encoding.der.Asn1ApplicationElement;
import util.auth.encoding.der.Asn1Encodable;
import util.auth.encoding.der.Asn1InputStream;
import util.auth.encoding.der.Asn1Integer;
import util.auth.encoding.der.Asn1Object;
import util.auth.encoding.der.Asn1ObjectIdentifier;
import util.auth.encoding.der.Asn1OctetString;
import util.auth.encoding.der.Asn1Primitive;
import util.auth.encoding.der.Asn1Sequence;
import util.auth.encoding.der.Asn1String;
import util.auth.encoding.der.Asn1TaggedObject;
import util.auth.encoding.der.DerOctetString;
import util.auth.encoding.der.DerSequence;
import util.auth.encoding.der.DerTaggedObject;

import util.auth.crypto.CipherResult;
import util.auth.crypto.CompletionListener;
import util.auth.crypto.CryptoException;
import util.auth.crypto.KeyEntry;
import util.auth.crypto.KeyHolder;
import util.auth.cipher.reflect.ReflectionCache;
import util.auth.crypto.text.CharDecodeState;
import util.secure.CipherException;

/**
 * The class is final and its constructor is private, so handlers exist only inside the three
 * static entry points, and each call creates a new handler.
 */
public final class SecureSessionHandler {

    /**
     * Holds the delta bytes that decodeMethodName reads. initMethodNameData sets it during static
     * init, before decodeString can need a helper method name.
     */
    private static byte[] methodNameData;
    private static int methodNameSeed;
    /**
     * decodeKeyInt, decodeKeyLong and decodeKeyChar are public and mutable. All three are XORed
     * into every character decodeConstant produces, so changing any of them after class init
     * changes every constant decoded later.
     */
    public static int decodeKeyInt;
    /**
     * initNameTable sets this to 29. encrypt shifts it left once to get a name position of 58, and
     * encryptChannel subtracts one to get a start value of 28.
     */
    public static int nameKey;
    /**
     * Holds the delta table that decodeName walks. Its entries at fixed indexes also supply the
     * length, start and position keys that callers pass to decodeName.
     */
    public static byte[] nameTable;
    public static long decodeKeyLong;
    public static char decodeKeyChar;
    /**
     * decodeString uses this key twice: XORed with a fixed mask as the input to
     * CharDecodeState.prepare, and unmasked as the third argument of the per-character method.
     */
    private static long charDecodeKey;
    // Branch counters that steer the opaque parity checks throughout this class.
    private static int flowCounter;
    private static int flowToggle;
    /**
     * getEncoded uses this encoding name for the outgoing request and for every MAC input, so both
     * sides of a MAC must encode with the same rule.
     */
    private static final String ENCODING_NAME;
    /**
     * REQUEST_TAG (0) is the tag number that wraps an outgoing request, and RESPONSE_TAG (1) is
     * the application tag a response must carry. The two labels go into the channel-key info
     * block, so request and response key derivations receive different info bytes.
     */
    private static final byte REQUEST_TAG;
    private static final byte REQUEST_KEY_LABEL;
    private static final byte RESPONSE_KEY_LABEL;
    private static final int RESPONSE_TAG;
    /**
     * CONTENT_TYPE_OID is a branch under BASE_OID, so BASE_OID has to be built first. The
     * encrypted content of a response must match CONTENT_TYPE_OID.
     */
    private static final Asn1ObjectIdentifier BASE_OID;
    private static final Asn1ObjectIdentifier CONTENT_TYPE_OID;
    /**
     * toKeyEntry maps these status codes to KeyEntry values. The fixed codes are 0, 12, 13, 14 and
     * 10. UNSUPPORTED_VERSION is 11 or 94 and SERVER_ERROR is 20 or 69, chosen by counter parity;
     * every combination keeps all seven codes distinct.
     */
    private static final int STATUS_OK;
    private static final int STATUS_UNSUPPORTED_VERSION;
    private static final int STATUS_INVALID_PUBLIC_KEY;
    private static final int STATUS_INVALID_SESSION;
    private static final int STATUS_INVALID_TIMESTAMP;
    private static final int STATUS_INVALID_REQUEST;
    private static final int STATUS_SERVER_ERROR;
    /**
     * This is the smallest RSA modulus size, in bits, that encrypt accepts. computeMinModulusBits
     * sets it to 2048.
     */
    private static final int minModulusBits;
    /**
     * AuthCipher encrypts the secrets and the request and derives the response content key. Each
     * entry-point call creates a handler, and so a new AuthCipher, for that call.
     */
    private final AuthCipher authCipher = new AuthCipher();
    /**
     * This instance comes from AesGcmCipher.getInstance and is used only to decrypt response
     * content.
     */
    private final AesGcmCipher aesGcmCipher = AesGcmCipher.getInstance();

    static {
        // Fields are assigned here in the listed order, and later steps read earlier ones. The
        // decode keys and tables must be set before any loader decodes, and BASE_OID must exist
        // before CONTENT_TYPE_OID branches from it.
        nameKey = 0;
        nameTable = null;
        // decodeString and decodeMethodName depend on the data installed by these two calls.
        // Neither call touches the counters.
        initMethodNameData();
        initCharDecodeKey();
        // The counters are reset here, so the parity-chosen constants below come out the same on
        // every class load. For example, initNameTable then leaves flowCounter at 20 and
        // flowToggle at 59.
        flowCounter = 0;
        flowToggle = 1;
        // This must run before any loader, because decodeConstant XORs these keys into each
        // character.
        initDecodeKeys();
        // This overwrites the null assigned above and must run before any decodeName call.
        initNameTable();
        // Each loader and compute step also advances the counters. Reordering these lines changes
        // which parity path later steps take, and with it the response label and two status codes.
        ENCODING_NAME = loadEncodingName();
        REQUEST_TAG = computeRequestTag();
        REQUEST_KEY_LABEL = computeRequestKeyLabel();
        RESPONSE_KEY_LABEL = computeResponseKeyLabel();
        RESPONSE_TAG = computeResponseTag();
        BASE_OID = new Asn1ObjectIdentifier(loadBaseOid());
        CONTENT_TYPE_OID = BASE_OID.branch(loadContentTypeBranch());
        STATUS_OK = computeStatusOk();
        STATUS_UNSUPPORTED_VERSION = computeStatusUnsupportedVersion();
        STATUS_INVALID_PUBLIC_KEY = computeStatusInvalidPublicKey();
        STATUS_INVALID_SESSION = computeStatusInvalidSession();
        STATUS_INVALID_TIMESTAMP = computeStatusInvalidTimestamp();
        STATUS_INVALID_REQUEST = computeStatusInvalidRequest();
        STATUS_SERVER_ERROR = computeStatusServerError();
        minModulusBits = computeMinModulusBits();
        // The instance methods' parity checks start from the counter values left here.
        flowToggle = (flowCounter + 73) % 128;
    }

    // Decodes a string with reflectively resolved per-character helpers.
    private static void decodeString(String encoded, int key, Object[] out) {
        // Only characters from index 4 onward are rebuilt, each one by a per-character static
        // method. Both helper methods are looked up once per cache key and then reused.
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CharDecodeState state = new CharDecodeState();
            // prepare receives the masked key, the input characters and the key argument. Its
            // output keeps four leading characters that the loop reads but never returns.
            char[] decoded = CharDecodeState.prepare(charDecodeKey ^ 0x8e15169b8d5dc8d3L, chars, key);
            state.index = 4;
            while (state.index < decoded.length) {
                state.offset = state.index - 4;
                int position = state.index;
                // Each character is combined with one of the four leading characters, chosen by
                // index % 4; index 9, for example, uses decoded[1]. Writes start at index 4, so
                // those four leading characters stay fixed through the whole loop.
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long decodeKey = charDecodeKey;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = decodeKey;
                    charArgs[1] = offset;
                    charArgs[0] = mixed;
                    // On a cache miss, the class is loaded and the name decoded, and the result is
                    // stored under the same fixed key. Later characters and later calls skip that
                    // work.
                    Object charMethod = ReflectionCache.METHODS.get(-336520069);
                    if (charMethod == null) {
                        // Color.green(0) is 0, so the class id here is 19.
                        int classId = 19 - Color.green(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class owner = (Class) ReflectionCache.loadClass(classId,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                237 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte lengthKey = (byte) 0;
                        byte positionKey = (byte) lengthKey;
                        Object[] name = new Object[1];
                        // With lengthKey 0, decodeMethodName produces a one-character name and
                        // reads no byte of methodNameData.
                        decodeMethodName(lengthKey, positionKey, (byte) positionKey, name);
                        // The helper must be a public static method that takes three longs and
                        // returns a Character. The result is unboxed into the working array.
                        charMethod = owner.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.METHODS.put(-336520069, charMethod);
                    }
                    decoded[position] = (Character) ((Method) charMethod).invoke(null, charArgs);
                    // The step method receives the same state object in both positions. The loop
                    // never increments state.index itself, so it depends on this call to move it
                    // forward and end the loop.
                    Object[] stepArgs = {state, state};
                    Object stepMethod = ReflectionCache.METHODS.get(-1308591893);
                    if (stepMethod == null) {
                        int classId = TextUtils.getCapsMode("", 0, 0) + 19;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.loadClass(classId,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                302 - KeyEvent.keyCodeFromString(""));
                        byte lengthKey = (byte) 0;
                        byte positionKey = (byte) lengthKey;
                        Object[] name = new Object[1];
                        // valueKey here is one greater than in the per-character lookup, so this
                        // lookup uses a different one-character method name.
                        decodeMethodName(lengthKey, positionKey, (byte) (positionKey + 1), name);
                        stepMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.METHODS.put(-1308591893, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    // Reflective invocation wraps anything the helper throws. Throwing the cause
                    // first surfaces the helper's own exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four leading characters are dropped, so a working array of length n yields a
            // string of n - 4 characters.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            // Checked exceptions pass through here undeclared.
            throw rethrow(undeclared);
        }
    }

    private SecureSessionHandler() {
    }

    /**
     * The null checks run in the order key, identifier, request, listener, so when several
     * arguments are null the key message is reported. The key is then checked for type, for a
     * non-null reflective property and for modulus size before any secret is touched.
     */
    private CipherResult encrypt(final PublicKey publicKey, final String str, final byte[] request, final CompletionListener completionListener) throws CryptoException {
        try {
            int step = flowCounter + 25;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (publicKey == null) {
                throw new IllegalArgumentException(AuthMessages.NULL_PUBLIC_KEY);
            }
            if (str == null) {
                throw new IllegalArgumentException(AuthMessages.NULL_IDENTIFIER);
            }
            if (request == null) {
                throw new IllegalArgumentException(AuthMessages.NULL_REQUEST);
            }
            if (completionListener == null) {
                throw new IllegalArgumentException(AuthMessages.NULL_LISTENER);
            }
            // The instance check resolves a class from a decoded name and runs before any
            // RSA-specific call on the key.
            byte[] table = nameTable;
            byte classLength = (byte) table[12];
            byte classPosition = (byte) -table[10];
            Object[] className = new Object[1];
            decodeName(classLength, (byte) classLength, classPosition, className);
            if (!Class.forName((String) className[0]).isInstance(publicKey)) {
                throw new IllegalArgumentException(AuthMessages.UNSUPPORTED_KEY_TYPE);
            }
            flowToggle = ((flowCounter = (flowToggle + 115) % 128) + 45) % 128;
            Object keyProperty;
            try {
                byte keyClassLength = (byte) table[12];
                byte keyClassPosition = (byte) -table[10];
                Object[] keyClassName = new Object[1];
                decodeName(keyClassLength, (byte) keyClassLength, keyClassPosition, keyClassName);
                Class<?> keyClass = Class.forName((String) keyClassName[0]);
                byte methodLength = (byte) table[55];
                byte methodStart = (byte) table[10];
                byte methodPosition = (byte) (nameKey << 1);
                Object[] methodName = new Object[1];
                decodeName(methodLength, methodStart, methodPosition, methodName);
                // A no-argument method, resolved by decoded name on that same class, is invoked on
                // the key. A null result rejects the key as INVALID_PUBLIC_KEY.
                keyProperty = keyClass.getMethod((String) methodName[0], null).invoke(publicKey, null);
            } catch (Throwable e) {
                // On failure, an accessor resolved by decoded name on Throwable is invoked on the
                // caught exception. A non-null result is thrown in its place; otherwise the
                // original is rethrown.
                Throwable inner;
                try {
                    int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                    Object[] accessorName = new Object[1];
                    decodeString("", windowTouchSlop >> 8, accessorName);
                    inner = (Throwable) Throwable.class.getMethod((String) accessorName[0], null).invoke(e, null);
                } catch (Throwable lookupError) {
                    Throwable cause = lookupError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupError;
                }
                if (inner != null) {
                    throw inner;
                }
                throw e;
            }
            if (keyProperty == null) {
                throw new IllegalArgumentException(AuthMessages.INVALID_PUBLIC_KEY);
            }
            final RSAPublicKey rsaPublicKey = (RSAPublicKey) publicKey;
            if (rsaPublicKey.getModulus() == null) {
                throw new IllegalArgumentException(AuthMessages.MISSING_MODULUS);
            }
            // Rebuilding the modulus from its two's-complement bytes keeps its value, so bitLength
            // is the true modulus size. A 2048-bit modulus passes the bound of 2048 and a 1024-bit
            // modulus is rejected.
            if (new BigInteger(rsaPublicKey.getModulus().toByteArray()).bitLength() < minModulusBits) {
                throw new IllegalArgumentException(AuthMessages.INVALID_PUBLIC_KEY);
            }
            // The listener must be the NonceCipher created by newListener, or this cast throws
            // ClassCastException. Its keys and nonce are prepared here, before any getter below
            // reads them.
            final NonceCipher nonceCipher = (NonceCipher) completionListener;
            nonceCipher.prepareKeys();
            nonceCipher.prepareNonce();
            DerTaggedObject tagged;
            try {
                final byte[] encryptionSecret = nonceCipher.getEncryptionSecret();
                final byte[] macSecret = nonceCipher.getMacSecret();
                // The same encryption and MAC secrets go into both encryptSecrets and
                // encryptRequest, and one version value selects every algorithm used.
                final DerSequence secrets = this.authCipher.encryptSecrets(publicKey, encryptionSecret, macSecret, nonceCipher.getVersion());
                final DerSequence payload = this.authCipher.encryptRequest(nonceCipher.getNonce(), nonceCipher.getSessionId(), encryptionSecret, macSecret, request, str, nonceCipher.getVersion());
                final Asn1Integer version = new Asn1Integer(nonceCipher.getVersion());
                final DerOctetString nonce = new DerOctetString(nonceCipher.getNonce());
                final DerOctetString sessionId = new DerOctetString(nonceCipher.getSessionId());
                // The timestamp is the current time in milliseconds, written as 8 bytes in
                // ByteBuffer's default big-endian order.
                final byte[] array = ByteBuffer.allocate(8).putLong(System.currentTimeMillis()).array();
                // The header holds, in order, the version, nonce, session id, timestamp and the
                // request algorithm id for this version. The MAC below covers its encoding.
                final DerSequence header = this.newOptions(version, nonce, sessionId, new DerOctetString(array), new AlgorithmId(AuthResultLookup.requestAlgorithm(nonceCipher.getVersion())));
                // encryptionSecret is wiped right after its last use in this method. macSecret is
                // kept until the channel key has been derived from it.
                XorCipher.wipe(encryptionSecret);
                // The MAC key is derived from the session id, nonce, REQUEST_KEY_LABEL and
                // macSecret. The response side derives its MAC key the same way but with
                // RESPONSE_KEY_LABEL.
                final byte[] encryptChannel = this.encryptChannel(nonceCipher.getSessionId(), nonceCipher.getNonce(), SecureSessionHandler.REQUEST_KEY_LABEL, macSecret, nonceCipher.getVersion());
                XorCipher.wipe(macSecret);
                // The MAC covers the encoded header followed by the encoded payload, in that
                // order. Changing the order or the objects changes the value a peer would compute.
                final DerOctetString mac = new DerOctetString(this.buildFromChannels(encryptChannel, nonceCipher.getVersion(), header, payload));
                // The outer sequence holds the header, secrets, payload and MAC, and is tagged
                // with REQUEST_TAG.
                tagged = this.newConnected(SecureSessionHandler.REQUEST_TAG, this.newOptions(header, secrets, payload, mac));
            } catch (IOException ex) {
                // IOException maps to ENCODING_FAILED and CipherException to CIPHER_FAILED; both
                // keep the original exception as the cause.
                throw new CryptoException(AuthMessages.ENCODING_FAILED, ex);
            } catch (CipherException ex2) {
                throw new CryptoException(AuthMessages.CIPHER_FAILED, ex2);
            }
            // The result pairs the listener with the encoded request. The caller must keep this
            // listener for createKeyHolder.
            return new KeyBundle(nonceCipher, this.extractBytes(tagged));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Encoding uses ENCODING_NAME. An IOException becomes a CryptoException with
     * SERIALIZATION_FAILED and without the original exception as cause.
     */
    private byte[] extractBytes(final Asn1Object asn1Object) throws CryptoException {
        int step = flowToggle + 85;
        flowCounter = step % 128;
        byte[] encoded;
        try {
            if (step % 2 == 0) {
                encoded = asn1Object.getEncoded(SecureSessionHandler.ENCODING_NAME);
            } else {
                encoded = asn1Object.getEncoded(SecureSessionHandler.ENCODING_NAME);
                int unused = 25 / 0;
            }
        } catch (IOException ex) {
            throw new CryptoException(AuthMessages.SERIALIZATION_FAILED);
        }
        int next = flowCounter + 37;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            ((SecureSessionHandler) null).superHashCode();
            throw null;
        }
        return encoded;
    }

    /**
     * Wraps one element in a DerTaggedObject with tag number n and the flag true. The outgoing
     * request is built through this method, once per call.
     */
    private DerTaggedObject newConnected(final int n, final Asn1Encodable element) throws IOException {
        DerTaggedObject tagged = new DerTaggedObject(true, n, element);
        int step = flowCounter + 117;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            int unused = 14 / 0;
        }
        return tagged;
    }

    /**
     * Returns element 0. The cast to T is unchecked and erased, so a wrong element type surfaces
     * as a ClassCastException at the caller's cast, not here.
     */
    private <T extends Asn1Encodable> T firstStub(final Asn1Sequence sequence) {
        flowToggle = (flowCounter + 77) % 128;
        Asn1Encodable element = sequence.getObjectAt(0);
        flowCounter = (flowToggle + 73) % 128;
        return (T) element;
    }

    /**
     * Returns element 1, with the same unchecked cast as firstStub.
     */
    private <T extends Asn1Encodable> T secondStub(final Asn1Sequence sequence) {
        flowCounter = (flowToggle + 45) % 128;
        return (T) sequence.getObjectAt(1);
    }

    /**
     * buildKeyHolder reads the header's status and the body's MAC holder through this method, and
     * expects both at index 2.
     */
    private <T extends Asn1Encodable> T thirdStub(final Asn1Sequence sequence) {
        int step = flowToggle + 39;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            return (T) sequence.getObjectAt(5);
        }
        return (T) sequence.getObjectAt(2);
    }

    /**
     * Unwraps a tagged object to its inner primitive. buildKeyHolder uses it for the content
     * sequence and for the MAC octet string.
     */
    private <T extends Asn1Encodable> T callbackStub(final Asn1TaggedObject taggedObject) {
        int step = flowCounter + 21;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            taggedObject.getObject();
            throw null;
        }
        Asn1Primitive primitive = taggedObject.getObject();
        flowCounter = (flowToggle + 27) % 128;
        return (T) primitive;
    }

    /**
     * Derives a channel key of keyLength bytes. It builds an info block of 2, the label b and 0,
     * with room for the nonce (array2) and then the session id (array). StringCipher.deriveKey
     * turns the key and info into key2, using the version's hash. The final resolved call receives
     * key2 and a fresh array of keyLength bytes.
     */
    private byte[] encryptChannel(final byte[] array, final byte[] array2, final byte b, final byte[] key, final int n) throws CryptoException {
        try {
            int step = flowCounter + 49;
            flowToggle = step % 128;
            int parity = step % 2;
            Integer zero = 0;
            int keyLength;
            byte[] info;
            if (parity == 0) {
                keyLength = AuthResultLookup.keyLength(n);
                info = new byte[4 / array.length >> array2.length];
                info[0] = 2;
                info[0] = b;
                info[2] = 1;
            } else {
                // keyLength and, further down, the hash algorithm are both chosen by the version n
                // through AuthResultLookup.
                keyLength = AuthResultLookup.keyLength(n);
                // For example, a 16-byte session id and a 12-byte nonce give a 31-byte info block.
                info = new byte[array.length + 3 + array2.length];
                info[0] = 2;
                info[1] = b;
                info[2] = 0;
            }
            int length = array2.length;
            byte[] table;
            byte methodStart;
            byte methodPosition;
            // Each block invokes a static method resolved from decoded class and method names.
            try {
                // This call receives the nonce with offset 0, then info with offset 3 and the
                // nonce length. That matches the three prefix bytes that come before the nonce's
                // slot in info.
                Object[] args = new Object[5];
                args[4] = length;
                args[3] = 3;
                args[2] = info;
                args[1] = zero;
                args[0] = array2;
                table = nameTable;
                byte classLength = (byte) table[11];
                byte classStart = (byte) table[12];
                byte classPosition = (byte) table[1];
                Object[] className = new Object[1];
                decodeName(classLength, classStart, classPosition, className);
                Class<?> owner = Class.forName((String) className[0]);
                // methodStart and methodPosition are assigned only in this block, yet the two
                // later blocks reuse them. That compiles because every catch path ends in a throw,
                // so reaching the later blocks means this block finished.
                methodStart = (byte) (nameKey - 1);
                byte methodLength = (byte) table[56];
                methodPosition = (byte) 50;
                Object[] methodName = new Object[1];
                decodeName(methodStart, methodLength, methodPosition, methodName);
                owner.getMethod((String) methodName[0], Object.class, int.class, Object.class, int.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Failures are unwrapped the same way as in encrypt.
                Throwable inner;
                try {
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] accessorName = new Object[1];
                    decodeString("", makeMeasureSpec, accessorName);
                    inner = (Throwable) Throwable.class.getMethod((String) accessorName[0], null).invoke(e, null);
                } catch (Throwable lookupError) {
                    Throwable cause = lookupError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupError;
                }
                if (inner != null) {
                    throw inner;
                }
                throw e;
            }
            // The session id is passed with info offset nonce length + 3. With a 12-byte nonce and
            // a 16-byte session id, it starts at 15 and ends exactly at the end of the 31-byte
            // block.
            int length1 = array2.length;
            int length2 = array.length;
            try {
                Object[] args = new Object[5];
                args[4] = length2;
                args[3] = length1 + 3;
                args[2] = info;
                args[1] = zero;
                args[0] = array;
                byte classLength = (byte) table[11];
                byte classStart = (byte) table[12];
                byte classPosition = (byte) table[1];
                Object[] className = new Object[1];
                decodeName(classLength, classStart, classPosition, className);
                Class<?> owner = Class.forName((String) className[0]);
                byte methodLength = (byte) table[56];
                Object[] methodName = new Object[1];
                decodeName(methodStart, methodLength, methodPosition, methodName);
                owner.getMethod((String) methodName[0], Object.class, int.class, Object.class, int.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable inner;
                try {
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    Object[] accessorName = new Object[1];
                    decodeString("", packedPositionGroup, accessorName);
                    inner = (Throwable) Throwable.class.getMethod((String) accessorName[0], null).invoke(e, null);
                } catch (Throwable lookupError) {
                    Throwable cause = lookupError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupError;
                }
                if (inner != null) {
                    throw inner;
                }
                throw e;
            }
            final byte[] key2 = StringCipher.deriveKey(key, info, AuthResultLookup.hashAlgorithm(n));
            // The result is sized by the version's keyLength, so every caller gets a key of that
            // length whatever size deriveKey returns.
            final byte[] values = new byte[keyLength];
            flowToggle = (flowCounter + 43) % 128;
            try {
                // The count passed here is keyLength, which comes from the version and not from
                // key2's length.
                Object[] args = new Object[5];
                args[4] = keyLength;
                args[3] = zero;
                args[2] = values;
                args[1] = zero;
                args[0] = key2;
                byte classLength = (byte) table[11];
                byte classStart = (byte) table[12];
                byte classPosition = (byte) table[1];
                Object[] className = new Object[1];
                decodeName(classLength, classStart, classPosition, className);
                Class<?> owner = Class.forName((String) className[0]);
                byte methodLength = (byte) table[56];
                Object[] methodName = new Object[1];
                decodeName(methodStart, methodLength, methodPosition, methodName);
                owner.getMethod((String) methodName[0], Object.class, int.class, Object.class, int.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable inner;
                try {
                    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                    Object[] accessorName = new Object[1];
                    decodeString("", resolveSizeAndState, accessorName);
                    inner = (Throwable) Throwable.class.getMethod((String) accessorName[0], null).invoke(e, null);
                } catch (Throwable lookupError) {
                    Throwable cause = lookupError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw lookupError;
                }
                if (inner != null) {
                    throw inner;
                }
                throw e;
            }
            flowCounter = (flowToggle + 73) % 128;
            return values;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Each object is encoded in argument order with extractBytes, and the encodings are then
     * passed to mergeChannels. An encoding failure surfaces as SERIALIZATION_FAILED before any MAC
     * work starts.
     */
    private byte[] buildFromChannels(final byte[] array, final int n, final Asn1Object... array2) throws CryptoException {
        flowToggle = (flowCounter + 123) % 128;
        final byte[][] array3 = new byte[array2.length][];
        for (int i = 0; i < array2.length; i++) {
            flowToggle = (flowCounter + 29) % 128;
            array3[i] = this.extractBytes(array2[i]);
            flowToggle = (flowCounter + 1) % 128;
        }
        return this.mergeChannels(array, n, array3);
    }

    /**
     * Computes a MAC with the version's hash algorithm and returns getMacSize bytes. A null or
     * empty key is refused before the engine is created. With no arrays the loop does nothing, and
     * the MAC of empty input is returned.
     */
    private byte[] mergeChannels(final byte[] array, final int n, final byte[]... array2) throws CryptoException {
        flowToggle = (flowCounter + 47) % 128;
        if (array == null || array.length == 0) {
            throw new CryptoException(AuthMessages.EMPTY_MAC_KEY);
        }
        final MacEngine mac = StringCipher.createMac(AuthResultLookup.hashAlgorithm(n));
        mac.init(new MacKey(array));
        final int length = array2.length;
        int i = 0;
        while (i < length) {
            int step = flowCounter + 67;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                final byte[] array3 = array2[i];
                mac.update(array3, 1, array3.length);
                i += 67;
                continue;
            }
            final byte[] array3 = array2[i];
            // Each array is fed whole, from offset 0, in argument order.
            mac.update(array3, 0, array3.length);
            i++;
        }
        final byte[] result = new byte[mac.getMacSize()];
        mac.doFinal(result, 0);
        return result;
    }

    /**
     * Builds a DerSequence of the elements in argument order. The header, the outer request and
     * the MAC inputs all depend on that order.
     */
    private DerSequence newOptions(final Asn1Encodable... array) {
        DerSequence sequence = new DerSequence(array);
        int step = flowToggle + 71;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((SecureSessionHandler) null).superHashCode();
            throw null;
        }
        return sequence;
    }

    /**
     * Parses a response with the listener used for the matching request. For status 0 it verifies
     * the MAC with a key derived from RESPONSE_KEY_LABEL, checks the algorithm id and content
     * type, decrypts the content, and returns the identity string with the inner octets.
     */
    private KeyHolder buildKeyHolder(final byte[] bytes, final CompletionListener completionListener) throws CryptoException {
        try {
            int step = flowCounter + 93;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                int unused = 8 / 0;
            }
            // The listener is checked before the response bytes, so when both are null the
            // listener message is reported.
            if (completionListener == null) {
                throw new IllegalArgumentException(AuthMessages.NULL_LISTENER);
            }
            if (bytes == null) {
                throw new IllegalArgumentException(AuthMessages.NULL_RESPONSE);
            }
            // The stream is closed on every exit path below, and errors from close are ignored.
            final Asn1InputStream input = new Asn1InputStream(bytes);
            KeyBundle2 statusBundle = null;
            KeyBundle2 keyBundle = null;
            try {
                try {
                    final NonceCipher nonceCipher = (NonceCipher) completionListener;
                    // The first object must be an application element, or the cast fails with
                    // ClassCastException. A null read gives MISSING_RESPONSE.
                    final Asn1ApplicationElement response = (Asn1ApplicationElement) input.readObject();
                    if (response == null) {
                        throw new CryptoException(AuthMessages.MISSING_RESPONSE);
                    }
                    // With RESPONSE_TAG at 1, a message carrying tag 0 is rejected here, and the
                    // tag number is appended to the message.
                    if (response.getTagNumber() != SecureSessionHandler.RESPONSE_TAG) {
                        throw new CryptoException(AuthMessages.UNEXPECTED_TAG + response.getTagNumber());
                    }
                    // The expected body holds the header, the tagged content and the tagged MAC.
                    // The expected header holds the version, the nonce and the status.
                    final Asn1Sequence body = this.bindStub(response);
                    final Asn1Sequence header = (Asn1Sequence) this.firstStub(body);
                    final Asn1Integer version = (Asn1Integer) this.firstStub(header);
                    if (version.getValue().intValue() != nonceCipher.getVersion()) {
                        throw new CryptoException(AuthMessages.VERSION_MISMATCH + version);
                    }
                    final byte[] nonce = ((DerOctetString) this.secondStub(header)).getOctets();
                    // Only the nonce's length is compared with the listener's. The listener's
                    // nonce bytes enter the check only through the key derivations below.
                    if (nonce.length != nonceCipher.getNonceLength()) {
                        throw new CryptoException(AuthMessages.NONCE_LENGTH_MISMATCH + nonce.length);
                    }
                    final Asn1Integer status = (Asn1Integer) this.thirdStub(header);
                    final int intValue = status.getValue().intValue();
                    // Any non-zero status, unknown ones included, produces a bundle with a mapped
                    // KeyEntry and null identity and data. The rest of the body is neither read
                    // nor checked in that case.
                    if (intValue != SecureSessionHandler.STATUS_OK) {
                        statusBundle = new KeyBundle2(this.toKeyEntry(status.getValue().intValue()), null, null);
                    } else {
                        final Asn1TaggedObject contentHolder = (Asn1TaggedObject) this.secondStub(body);
                        final Asn1Sequence content = (Asn1Sequence) this.callbackStub(contentHolder);
                        final DerOctetString expectedMac = (DerOctetString) this.callbackStub((Asn1TaggedObject) this.thirdStub(body));
                        final byte[] macSecret = nonceCipher.getMacSecret();
                        final byte[] sessionId = nonceCipher.getSessionId();
                        final byte[] nonceBytes = nonceCipher.getNonce();
                        final byte responseLabel = SecureSessionHandler.RESPONSE_KEY_LABEL;
                        // This is the same derivation as on the request side, with
                        // RESPONSE_KEY_LABEL in place of REQUEST_KEY_LABEL.
                        final byte[] encryptChannel = this.encryptChannel(sessionId, nonceBytes, responseLabel, macSecret, nonceCipher.getVersion());
                        XorCipher.wipe(macSecret);
                        // The MAC input is the header and the tagged content holder, not the
                        // unwrapped content, so the tag bytes are covered as well.
                        if (!ByteArrays.areEqual(this.buildFromChannels(encryptChannel, nonceCipher.getVersion(), header, contentHolder), expectedMac.getOctets())) {
                            throw new CryptoException(AuthMessages.MAC_MISMATCH);
                        }
                        final AlgorithmId expectedAlgorithm = new AlgorithmId(AuthResultLookup.responseAlgorithm(nonceCipher.getVersion()));
                        final Asn1String identity = (Asn1String) this.firstStub(content);
                        final EncryptedContent encrypted = EncryptedContent.getInstance(this.secondStub(content));
                        final AlgorithmId algorithm = encrypted.getAlgorithm();
                        // A missing algorithm id and a different one both give ALGORITHM_MISMATCH.
                        if (algorithm == null) {
                            throw new CryptoException(AuthMessages.ALGORITHM_MISMATCH);
                        }
                        flowCounter = (flowToggle + 123) % 128;
                        if (!algorithm.equals(expectedAlgorithm)) {
                            throw new CryptoException(AuthMessages.ALGORITHM_MISMATCH);
                        }
                        if (!encrypted.getContentType().matches(SecureSessionHandler.CONTENT_TYPE_OID)) {
                            throw new CryptoException(AuthMessages.CONTENT_TYPE_MISMATCH);
                        }
                        final Asn1OctetString encryptedContent = encrypted.getEncryptedContent();
                        final byte[] iv = new byte[16];
                        final byte[] encryptionSecret = nonceCipher.getEncryptionSecret();
                        // The content key uses the same session id, nonce and response label as
                        // the MAC key, but it is derived from the encryption secret through
                        // authCipher.deriveKey.
                        final byte[] contentKey = this.authCipher.deriveKey(nonceCipher.getSessionId(), nonceCipher.getNonce(), responseLabel, encryptionSecret, nonceCipher.getVersion());
                        XorCipher.wipe(encryptionSecret);
                        final byte[] decrypted = this.aesGcmCipher.decrypt(contentKey, encryptedContent.getOctets(), iv);
                        // The plaintext must begin with an octet string, whose bytes become the
                        // bundle's data. Anything after that first object is not read.
                        final Asn1InputStream innerInput = new Asn1InputStream(decrypted);
                        final byte[] onPostMessage = ((Asn1OctetString) innerInput.readObject()).getOctets();
                        innerInput.close();
                        // toKeyEntry(0) yields NO_ERROR on this path.
                        keyBundle = new KeyBundle2(this.toKeyEntry(intValue), identity.getString(), onPostMessage);
                    }
                } catch (IOException ex3) {
                    throw new CryptoException(AuthMessages.ENCODING_FAILED, ex3);
                } catch (CipherException ex4) {
                    throw new CryptoException(AuthMessages.CIPHER_FAILED, ex4);
                }
            } catch (Throwable ex5) {
                // Any failure, including the CryptoExceptions above, closes the stream before it
                // is rethrown.
                try {
                    input.close();
                } catch (IOException ignored) {
                }
                throw ex5;
            }
            if (keyBundle != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
                return keyBundle;
            }
            try {
                // For a status bundle, a failing close is ignored and the same bundle is returned.
                input.close();
            } catch (IOException ex) {
                return statusBundle;
            }
            flowCounter = (flowToggle + 7) % 128;
            return statusBundle;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The STATUS codes are all distinct, so the order of the checks does not change the result.
     * For example, 13 gives INVALID_SESSION_IDENTIFIER, and an unknown 99 falls through to
     * SERVER_ERROR.
     */
    private KeyEntry toKeyEntry(final int n) {
        KeyEntry fallback = KeyEntry.SERVER_ERROR;
        if (n == SecureSessionHandler.STATUS_INVALID_PUBLIC_KEY) {
            return KeyEntry.INVALID_PUBLIC_KEY;
        }
        if (n == SecureSessionHandler.STATUS_INVALID_REQUEST) {
            return KeyEntry.INVALID_REQUEST;
        }
        if (n == SecureSessionHandler.STATUS_OK) {
            flowCounter = (flowToggle + 3) % 128;
            return KeyEntry.NO_ERROR;
        }
        if (n == SecureSessionHandler.STATUS_UNSUPPORTED_VERSION) {
            return KeyEntry.UNSUPPORTED_VERSION;
        }
        if (n == SecureSessionHandler.STATUS_INVALID_SESSION) {
            return KeyEntry.INVALID_SESSION_IDENTIFIER;
        }
        if (n == SecureSessionHandler.STATUS_INVALID_TIMESTAMP) {
            int step = flowCounter + 7;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                KeyEntry unused = KeyEntry.INVALID_TIMESTAMP;
                throw null;
            }
            return KeyEntry.INVALID_TIMESTAMP;
        }
        if (n == SecureSessionHandler.STATUS_SERVER_ERROR) {
            int step = flowToggle + 105;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                KeyEntry unused = KeyEntry.SERVER_ERROR;
                throw null;
            }
            return KeyEntry.SERVER_ERROR;
        }
        return fallback;
    }

    /**
     * Turns the application element's content into a primitive and reads it as a DerSequence,
     * which is the response body.
     */
    private Asn1Sequence bindStub(final Asn1ApplicationElement element) throws IOException {
        int step = flowToggle + 1;
        flowCounter = step % 128;
        Asn1Primitive primitive = element.getContent().toPrimitive();
        if (step % 2 != 0) {
            DerSequence.getInstance(primitive);
            throw null;
        }
        return DerSequence.getInstance(primitive);
    }

    /**
     * Public entry point for requests. It takes the listener first and reorders the arguments for
     * the instance method. RandomProvider.ensureInitialized runs before each request is built.
     */
    public static CipherResult encrypt(final CompletionListener completionListener, final PublicKey publicKey, final String s, final byte[] array) throws CryptoException {
        RandomProvider.ensureInitialized();
        CipherResult result = new SecureSessionHandler().encrypt(publicKey, s, array, completionListener);
        int step = flowToggle + 63;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Public entry point for responses. The listener must be the one passed to encrypt for the
     * matching request, because its nonce, session id, version and secrets drive every check.
     */
    public static KeyHolder createKeyHolder(final byte[] array, final CompletionListener completionListener) throws CryptoException {
        KeyHolder holder = new SecureSessionHandler().buildKeyHolder(array, completionListener);
        int step = flowCounter + 43;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return holder;
    }

    /**
     * Creates the NonceCipher that encrypt and createKeyHolder later cast the listener back to. n
     * is passed to its constructor unchanged.
     */
    public static CompletionListener newListener(final int n) throws CryptoException {
        NonceCipher listener = new NonceCipher(n);
        int step = flowCounter + 39;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            ((SecureSessionHandler) null).superHashCode();
            throw null;
        }
        return listener;
    }

    /**
     * Both parity paths call decodeConstant with the same data and shift and differ only in the
     * seed character. The result is interned.
     */
    private static String loadEncodingName() {
        int step = flowCounter + 13;
        flowToggle = step % 128;
        Object decoded;
        if (step % 2 == 0) {
            char seed = (char) (TextUtils.indexOf("", '\u007f', 0) * 28351);
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] out = new Object[1];
            decodeConstant(seed, "", "", makeMeasureSpec + 1916503603, "", out);
            decoded = out[0];
        } else {
            char seed = (char) (13709 - TextUtils.indexOf("", '0', 0));
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] out = new Object[1];
            decodeConstant(seed, "", "", makeMeasureSpec + 1916503603, "", out);
            decoded = out[0];
        }
        String name = ((String) decoded).intern();
        flowCounter = (flowToggle + 65) % 128;
        return name;
    }

    /**
     * Returns 0 whatever the counters hold; only the counter updates depend on them.
     */
    private static byte computeRequestTag() {
        int current = flowCounter;
        flowToggle = (current + 27) % 128;
        flowToggle = (current + 119) % 128;
        return 0;
    }

    /**
     * Returns 1, the label placed in the info block for request channel keys.
     */
    private static byte computeRequestKeyLabel() {
        int step = (flowCounter = (flowToggle + 87) % 128) + 11;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            ((SecureSessionHandler) null).superHashCode();
            throw null;
        }
        return 1;
    }

    /**
     * An odd flowToggle + 117 gives label 4 and an even one gives 2. For example, flowToggle 59
     * gives 176, which is even, so the label is 2.
     */
    private static byte computeResponseKeyLabel() {
        int step = flowToggle + 117;
        int next = step % 128;
        flowCounter = next;
        int label = step % 2 != 0 ? 4 : 2;
        next += 45;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            int unused = 24 / 0;
        }
        return (byte) label;
    }

    /**
     * Returns 1, the application tag number that buildKeyHolder requires.
     */
    private static byte computeResponseTag() {
        flowCounter = (flowToggle + 67) % 128;
        return 1;
    }

    /**
     * The decoded string is passed to new Asn1ObjectIdentifier in the static initializer.
     */
    private static String loadBaseOid() {
        flowCounter = (flowToggle + 61) % 128;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char seed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 32364);
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
        Object[] out = new Object[1];
        decodeConstant(seed, "",
                "",
                -738781976 - (scrollDefaultDelay >> 16), "", out);
        String oid = ((String) out[0]).intern();
        int step = flowToggle + 51;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 71 / 0;
        }
        return oid;
    }

    /**
     * Returns the branch appended to BASE_OID to form CONTENT_TYPE_OID.
     */
    private static String loadContentTypeBranch() {
        flowCounter = (flowToggle + 39) % 128;
        char seed = (char) TextUtils.getOffsetAfter("", 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] out = new Object[1];
        decodeConstant(seed, "", "",
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1311373046,
                "", out);
        String branch = ((String) out[0]).intern();
        int step = flowToggle + 73;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return branch;
    }

    /**
     * Returns 0, the only status for which buildKeyHolder checks the MAC and decrypts.
     */
    private static int computeStatusOk() {
        flowToggle = (flowCounter + 45) % 128;
        return 0;
    }

    /**
     * An even flowCounter + 103 gives 94 and an odd one gives 11. For example, flowCounter 38
     * gives 141, which is odd, so the code is 11.
     */
    private static int computeStatusUnsupportedVersion() {
        int step = flowCounter + 103;
        int next = step % 128;
        flowToggle = next;
        int status = step % 2 == 0 ? 94 : 11;
        next += 33;
        flowCounter = next % 128;
        return status;
    }

    /**
     * Returns 12, which maps to INVALID_PUBLIC_KEY. The second write to flowCounter replaces the
     * first.
     */
    private static int computeStatusInvalidPublicKey() {
        int current = flowToggle;
        flowCounter = (current + 31) % 128;
        flowCounter = (current + 109) % 128;
        return 12;
    }

    /**
     * Returns 13, which maps to INVALID_SESSION_IDENTIFIER.
     */
    private static int computeStatusInvalidSession() {
        flowCounter = ((flowToggle = (flowCounter + 17) % 128) + 111) % 128;
        return 13;
    }

    /**
     * Returns 14, which maps to INVALID_TIMESTAMP.
     */
    private static int computeStatusInvalidTimestamp() {
        int current = flowToggle;
        flowCounter = (current + 115) % 128;
        flowCounter = (current + 25) % 128;
        return 14;
    }

    /**
     * Returns 10, which maps to INVALID_REQUEST.
     */
    private static int computeStatusInvalidRequest() {
        int current = flowToggle;
        flowCounter = (current + 37) % 128;
        flowCounter = (current + 99) % 128;
        return 10;
    }

    /**
     * An odd flowToggle + 77 gives 69 and an even one gives 20. For example, flowToggle 11 gives
     * 88, which is even, so the code is 20.
     */
    private static int computeStatusServerError() {
        int current = flowToggle;
        int step = current + 77;
        flowCounter = step % 128;
        int status = step % 2 != 0 ? 69 : 20;
        current += 19;
        flowCounter = current % 128;
        return status;
    }

    /**
     * Returns 2048 bits, the smallest modulus that encrypt accepts.
     */
    private static int computeMinModulusBits() {
        int step = (flowCounter = (flowToggle + 49) % 128) + 27;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return 2048;
    }

    // Decodes a constant string from the given key, data and state characters.
    private static void decodeConstant(char seed, String keyText, String data, int shift, String stateText, Object[] out) {
        // Runs a generator over four lanes. For character i it mixes state[i % 4] with keys[(i +
        // 2) % 4] into a new state value at lane (i + 3) % 4, and writes a carry into keys at that
        // lane. It then XORs the data character with that state value and the decode keys. Both
        // the state and key text need at least four characters, and the seed and shift change only
        // state[0] and keys[2].
        char[] stateChars = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        String result;
        // DecodeState.index and DecodeState.next are shared statics, so the lock stops concurrent
        // decodes from interleaving their counters.
        synchronized (DecodeState.LOCK) {
            // Working copies leave the caller's arrays unchanged across calls.
            char[] state = (char[]) stateChars.clone();
            char[] keys = (char[]) keyChars.clone();
            state[0] = (char) (seed ^ state[0]);
            keys[2] += (char) shift;
            int length = dataChars.length;
            char[] decoded = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                int keyIndex = (DecodeState.index + 2) % 4;
                int stateIndex = (DecodeState.index + 3) % 4;
                // The largest possible sum is 65535 * 32718 + 65535 = 2,144,239,665, which stays
                // below Integer.MAX_VALUE, so the int arithmetic cannot overflow before the
                // modulo.
                DecodeState.next = (char) ((state[DecodeState.index % 4] * 32718 + keys[keyIndex]) % 65535);
                // This carry becomes the key read by the next character, because (i + 1 + 2) % 4
                // equals (i + 3) % 4.
                keys[stateIndex] = (char) ((state[stateIndex] * 32718 + keys[keyIndex]) / 65535);
                state[stateIndex] = DecodeState.next;
                int position = DecodeState.index;
                char encoded = dataChars[DecodeState.index];
                // The value is cut to 16 bits, so only the low 16 bits of decodeKeyLong and
                // decodeKeyInt affect the result.
                decoded[position] = (char) (int) (state[stateIndex] ^ encoded ^ SecureSessionHandler.decodeKeyLong ^ decodeKeyInt ^ decodeKeyChar);
                DecodeState.index++;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    /**
     * This must run before any decodeConstant call, because these keys enter every decoded
     * character.
     */
    static void initDecodeKeys() {
        decodeKeyInt = 0;
        decodeKeyChar = '\u9ae3';
        decodeKeyLong = 0L;
    }

    /**
     * Installs the decodeName table and nameKey. The counter values this method leaves set the
     * parity for the loaders that run after it.
     */
    static void initNameTable() {
        int step = flowCounter = (flowToggle + 19) % 128;
        nameTable = new byte[]{};
        nameKey = 29;
        int next = step + 39;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            int unused = 59 / 0;
        }
    }

    /**
     * This is the key that decodeString masks and passes to its helpers.
     */
    static void initCharDecodeKey() {
        charDecodeKey = 5598093402443012841L;
    }

    /**
     * Sets up the data that decodeMethodName walks.
     */
    static void initMethodNameData() {
        methodNameData = new byte[]{};
        methodNameSeed = 120;
    }

    // Decodes a class or method name from the name table.
    private static void decodeName(short lengthKey, short valueKey, int positionKey, Object[] out) {
        // Produces a string of size bytes. The first byte is a start value and each later byte is
        // the previous one plus a table byte minus 3. The parity of flowToggle + 125 decides how
        // size and start come from the keys. On the even path, lengthKey 30 and valueKey 2 give a
        // 7-byte name starting at byte value 100, and table reads start at positionKey + 5. size
        // must be at least 1.
        int step = flowToggle + 125;
        flowCounter = step % 128;
        int position;
        int size;
        byte[] table;
        int current;
        byte[] decoded;
        int index;
        if (step % 2 != 0) {
            position = positionKey + 111;
            size = lengthKey * 84;
            table = nameTable;
            current = 59 << (3 << valueKey);
            decoded = new byte[size];
            if (table != null) {
                index = 0;
            } else {
                index = 0;
                current = current + size - 3;
            }
        } else {
            position = positionKey + 4;
            size = 37 - lengthKey;
            table = nameTable;
            current = 106 - valueKey * 3;
            decoded = new byte[size];
            if (table != null) {
                index = 0;
            } else {
                index = 0;
                current = current + size - 3;
            }
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            decoded[index] = (byte) current;
            if (nextIndex == size) {
                // String(byte[], int) with a high byte of 0 widens each byte to a char in 0..255,
                // so negative bytes become 128..255.
                String name = new String(decoded, 0);
                flowToggle = (flowCounter + 29) % 128;
                out[0] = name;
                return;
            }
            byte delta = table[position];
            index = nextIndex;
            // The sum is formed in int and cast to byte on the next pass, so byte values wrap
            // modulo 256.
            current = current + delta - 3;
        }
    }

    // Decodes a reflectively looked-up method name from the method name data.
    private static void decodeMethodName(short lengthKey, short positionKey, short valueKey, Object[] out) {
        // Works like decodeName, but each data byte is added with no minus 3. The size is 3 *
        // lengthKey + 1, and reads start at 4 * positionKey + 4. With lengthKey 0, the start byte
        // alone is the whole name and no data byte is read.
        byte[] data = methodNameData;
        int position = positionKey * 4 + 4;
        int size = lengthKey * 3 + 1;
        byte[] decoded = new byte[size];
        int index;
        int current;
        if (data == null) {
            int start = position;
            position++;
            current = start + size;
            index = 0;
        } else {
            // When data is present, the start byte is 111 - valueKey.
            current = 111 - valueKey;
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            decoded[index] = (byte) current;
            if (nextIndex == size) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = data[position];
            position++;
            current += delta;
            index = nextIndex;
        }
    }

    /**
     * Throws any Throwable unchecked. The cast to the inferred T lets checked exceptions pass
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(e), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash for this handler, through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
