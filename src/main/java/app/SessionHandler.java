/*
 * Opens a provisioning session for a configured user and device. It encodes a registration
 * request, posts it to the configured server and decodes the reply into a ProvisioningSession. The
 * constructor passes each collaborator through ArgumentChecks before storing it. openSession
 * reaches deliverFunction through deliver, which runs a guard check, picks a codec for the
 * configured protocol version, sends the request as bytes or as encoded text, rejects a reply in
 * another protocol version, and wipes or closes the request, reply and response on success and on
 * failure. Messages, log tags and reflected method names are rebuilt at run time from static
 * tables, which the static initializer must fill first, and shared static int fields advanced with
 * mod-128 arithmetic pick branches by their parity.
 */
package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.idp.mobile.core.IdpNetworkException;
import com.welrotec.idp.mobile.core.IdpRuntimeException;
import com.welrotec.idp.mobile.otp.provisioning.IdpProvisioningException;

import java.lang.reflect.Method;
import java.net.URL;

import util.error.idp.rb;
import util.error.checked.mb;
import util.auth.cipher2.c;
import common.SensitiveBytes;

public class SessionHandler implements SessionProvider {
    private static int bytesBase = 0;
    /**
     * Thirteen-byte table read by decodeTable; filled by initBytes in the static initializer.
     */
    private static byte[] tableBytes = null;
    private static int byteBase = 0;
    /**
     * Four-byte table read by decodeEncoded; filled by initEncoded, the first call in the static
     * initializer.
     */
    private static byte[] encodedBytes = null;
    /**
     * Eighteen round keys for decodeString: one for each of its sixteen rounds plus two applied
     * after the last round. Each entry is mapped through a reflected int-to-int method before use.
     */
    private static int[] keyTable;
    /**
     * counterA and counterB are advanced only by decodeString, adding 97 and then 39 modulo 128;
     * from the initial 0 and 1, a first call leaves counterB at 97 and counterA at 8.
     */
    private static int counterA;
    private static int counterB;
    /**
     * stateA to stateD are static, so every instance and thread shares them; most steps derive one
     * from another by adding a constant modulo 128, and the parity of the intermediate sum picks a
     * branch.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Supplies the protocol version, registration code, user id, device info, options, server URL
     * and session token for each request.
     */
    private SessionConfig request;
    /**
     * openSession copies this into the argument array, and deliverFunction posts through that copy
     * rather than reading the field.
     */
    private ProvisioningClient endpoint;
    /**
     * Passed unchanged to the codec's encodeRequest.
     */
    private SessionFilter filter;
    /**
     * Passed to CodecFactory along with the version and client; the constructor does not check it.
     */
    private String sessionId;

    static {
        // Each table must be filled before its decoder runs, so all three init calls come before
        // any other use of the class.
        initEncoded();
        counterA = 0;
        counterB = 1;
        initBytes();
        stateA = 0;
        stateB = 1;
        initKeys();
        stateC = 0;
        stateD = 1;
        // stateB is 1 here, so check is 116, stateA becomes 116, and since 116 is even the
        // initializer completes normally.
        int check = stateB + 115;
        stateA = check % 128;
        if (check % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Only args reaches deliverFunction; the three int parameters are not read. stateA is advanced
     * before the call and stateB after it returns.
     */
    public static Object deliver(Object[] args, int keyA, int keyB, int keyC) {
        stateA = (stateB + 51) % 128;
        Object result = deliverFunction(args);
        stateB = (stateA + 31) % 128;
        return result;
    }

    /**
     * Stores the collaborators once ArgumentChecks.check has returned for each of the first three;
     * instanceIdentifier is stored without a check, and a check that throws aborts construction.
     */
    public SessionHandler(SessionConfig pointsProvider, ProvisioningClient client, SessionFilter filter,
            String instanceIdentifier) {
        Object[] checkArgs = new Object[4];
        // The value is wrapped in two more arrays, with the keys and current time packed beside it
        // in the same four-slot layout the two calls below build inline.
        checkArgs[0] = new Object[]{new Object[]{pointsProvider}};
        // The cast keeps only the low 32 bits of the millisecond clock, so the value can be
        // negative; it is only passed along.
        int time = (int) System.currentTimeMillis();
        Integer checkKeyA = -1107976137;
        checkArgs[1] = checkKeyA;
        Integer checkKeyB = 1107976164;
        checkArgs[2] = checkKeyB;
        checkArgs[3] = time;
        ArgumentChecks.check(checkArgs, -1501138480, 1501138480, -1107976137);
        ArgumentChecks.check(new Object[]{new Object[]{new Object[]{client}}, checkKeyA, checkKeyB,
                Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1107976137);
        ArgumentChecks.check(new Object[]{new Object[]{new Object[]{filter}}, checkKeyA, checkKeyB,
                Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1107976137);
        this.request = pointsProvider;
        this.endpoint = client;
        this.filter = filter;
        this.sessionId = instanceIdentifier;
    }

    /**
     * Delegates the exchange to deliver with this handler, its client and its filter. An mb from
     * the exchange becomes a logged IdpRuntimeException whose message comes from the mb itself,
     * and CallTracker.finish runs on every exit.
     */
    @Override
    public ProvisioningSession openSession() throws IdpNetworkException, IdpProvisioningException, rb {
        try {
            int current = stateD;
            // Since -~y - 1 equals y and (a & b) + (a | b) equals a + b, next is stateD + 47; with
            // stateD at 1, next is 48, stateC becomes 48 and the even parity takes the delivering
            // branch.
            int next = (current & 0x2f) - ~(current | 0x2f) - 1;
            stateC = next % 128;
            int parity = next % 2;
            ProvisioningSession session;
            done: {
                try {
                    if (false) {
                        throw (mb) null;
                    }
                    if (parity == 0) {
                        Object[] args = new Object[3];
                        ProvisioningClient client = endpoint;
                        SessionFilter sessionFilter = this.filter;
                        args[0] = this;
                        args[1] = client;
                        args[2] = sessionFilter;
                        // deliver returns whatever deliverFunction built; the identity hash goes
                        // in as the last key but is not read.
                        session = (ProvisioningSession) deliver(args, 2030960457, -2030960457,
                                System.identityHashCode(this));
                        break done;
                    }
                    Object[] args = new Object[3];
                    ProvisioningClient client = endpoint;
                    SessionFilter sessionFilter = this.filter;
                    args[0] = this;
                    args[1] = client;
                    args[2] = sessionFilter;
                    ProvisioningSession discarded = (ProvisioningSession) deliver(args, 2030960457,
                            -2030960457, System.identityHashCode(this));
                } catch (mb wrapped) {
                    byte zero = (byte) 0;
                    String message;
                    try {
                        Object[] name = new Object[1];
                        // decodeTable rebuilds from tableBytes the name of a no-argument method of
                        // mb; that method's String result becomes the new exception's message.
                        decodeTable(zero, zero, zero, name);
                        message = (String) mb.class.getMethod((String) name[0], null).invoke(wrapped, null);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the target's own exception is thrown when
                        // there is one.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    Object[] noArgs = new Object[0];
                    // Keeps the mb as the cause, with an empty format-argument array.
                    IdpRuntimeException error = new IdpRuntimeException(wrapped, message, noArgs);
                    int[] tagParts = {-153760621, -1371001650};
                    // With reqModes 0 no mode can be reported, so capsMode is 0 and the requested
                    // length is 4, every char of the two-int block.
                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                    Object[] tag = new Object[1];
                    decodeString(tagParts, 4 - capsMode, tag);
                    // The interned tag and the error are logged before the throw, so the failure
                    // is recorded even if a caller swallows it.
                    ErrorLog.log(new Object[]{((String) tag[0]).intern(), error},
                            -263754920, 263754929, (int) System.currentTimeMillis());
                    throw error;
                } finally {
                    // Runs after a normal return, after the throw above, and after any other
                    // throwable alike.
                    CallTracker.finish(new Object[0], 1196143934, -1196143934,
                            (int) System.currentTimeMillis());
                }
                ((Object) null).hashCode();
                throw null;
            }
            int state = stateC;
            // As above, this equals state + 15; with stateC at 48 it gives 63, stateD becomes 63
            // and the odd parity returns the session.
            int mixed = (state & 0xf) + (state | 0xf);
            stateD = mixed % 128;
            if (mixed % 2 == 0) {
                throw null;
            }
            return session;
        } catch (Throwable thrown) {
            // Sends any throwable, checked or not, out unchanged.
            throw rethrow(thrown);
        }
    }

    // Decodes an encrypted string block by block with the round keys from the key table.
    private static void decodeString(int[] encoded, int length, Object[] result) {
        try {
            // The cipher object carries the index of the current pair of ints in values and the
            // two 32-bit halves of the block in AuthInput and AuthResultCode.
            c cipher = new c();
            char[] block = new char[4];
            // Each int yields two chars, so output holds encoded.length * 2 chars; the requested
            // length must not exceed that.
            char[] output = new char[encoded.length * 2];
            int[] keys = keyTable;
            Integer keyMethodId = 1108217549;
            Throwable failure;
            decode: {
                // Maps each key-table entry through a static int method found by reflection and
                // cached in BioFingerprintAuthInput under keyMethodId, so only the first call pays
                // for the lookup and the name decoding.
                if (keys != null) {
                    // Advances the shared counters; from counterA 0, counterB becomes 97 and
                    // counterA becomes (97 + 39) % 128, which is 8.
                    int counter = counterB = (counterA + 97) % 128;
                    int count = keys.length;
                    int[] decodedKeys = new int[count];
                    counterA = (counter + 39) % 128;
                    for (int index = 0; index < count; index++) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] keyArgs = {key};
                            Object method = util.a.z.n.mb.BioFingerprintAuthInput.get(keyMethodId);
                            if (method == null) {
                                int classId = (android.os.Process.myPid() >> 22) + 19;
                                float minVolume = AudioTrack.getMinVolume();
                                Class targetClass = (Class) util.a.z.n.mb.valueOf(classId,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        View.combineMeasuredStates(0, 0) + 321);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                // decodeEncoded gets count 0 here, so it writes only its starting
                                // value and never reads its byte table.
                                decodeEncoded(zero, one, (byte) (one - 1), name);
                                method = targetClass.getMethod((String) name[0], int.class);
                                util.a.z.n.mb.BioFingerprintAuthInput.put(keyMethodId, method);
                            }
                            // invoke returns a boxed Integer that is unboxed; a null return would
                            // throw here and be caught as a failure below.
                            value = (Integer) ((Method) method).invoke(null, keyArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaving the labelled block skips all decoding and goes straight to
                            // the unwrap-and-throw steps after it.
                            break decode;
                        }
                        decodedKeys[index] = value;
                    }
                    keys = decodedKeys;
                }
                // roundKeys is sized from the first pass and filled from a second pass over
                // keyTable through the same cached method, so with the 18-entry table both passes
                // hold 18 values.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = keyTable;
                if (sourceKeys != null) {
                    int count = sourceKeys.length;
                    int[] decodedKeys = new int[count];
                    for (int index = 0; index < count; index++) {
                        int key = sourceKeys[index];
                        int value;
                        try {
                            Object[] keyArgs = {key};
                            Object method = util.a.z.n.mb.BioFingerprintAuthInput.get(keyMethodId);
                            if (method == null) {
                                int classId = 18 - TextUtils.indexOf("", '0', 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class targetClass = (Class) util.a.z.n.mb.valueOf(classId,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        -16776895 - Color.rgb(0, 0, 0));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeEncoded(zero, one, (byte) (one - 1), name);
                                method = targetClass.getMethod((String) name[0], int.class);
                                util.a.z.n.mb.BioFingerprintAuthInput.put(keyMethodId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, keyArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedKeys[index] = value;
                    }
                    sourceKeys = decodedKeys;
                }
                // Copies exactly keyCount entries, so both passes must yield the same length.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                cipher.values = 0;
                rounds: while (true) {
                    // Each pass consumes two ints and reads encoded[values + 1], so the callers
                    // here pass arrays of even length: 2, 10 and 48.
                    if (cipher.values < encoded.length) {
                        block[0] = (char) (encoded[cipher.values] >> 16);
                        block[1] = (char) encoded[cipher.values];
                        block[2] = (char) (encoded[cipher.values + 1] >> 16);
                        block[3] = (char) encoded[cipher.values + 1];
                        // char is unsigned, so shifting the high char back by 16 and adding the
                        // low char rebuilds the original 32-bit int.
                        cipher.AuthInput = (block[0] << 16) + block[1];
                        cipher.AuthResultCode = (block[2] << 16) + block[3];
                        c.values(roundKeys);
                        // Sixteen Feistel rounds: the left half is XORed with this round's key and
                        // fed through c.valueOf and the reflected method, whose result becomes the
                        // new right half while the old right half moves left.
                        for (int round = 0; round < 16; round++) {
                            cipher.AuthInput ^= roundKeys[round];
                            int mixed = c.valueOf(cipher.AuthInput);
                            int value;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = cipher;
                                roundArgs[2] = cipher;
                                roundArgs[1] = mixed;
                                roundArgs[0] = cipher;
                                // The four-argument round method is cached under its own key,
                                // apart from the key-mapping method.
                                Object method = util.a.z.n.mb.BioFingerprintAuthInput.get(1258287657);
                                if (method == null) {
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    Class targetClass = (Class) util.a.z.n.mb.valueOf((zeroLength > 0.0F ? 1
                                            : zeroLength == 0.0F ? 0 : -1) + 18, (char) View.resolveSize(0, 0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 203);
                                    byte zero = (byte) 0;
                                    byte alsoZero = zero;
                                    Object[] name = new Object[1];
                                    decodeEncoded(zero, alsoZero, alsoZero, name);
                                    method = targetClass.getMethod((String) name[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    util.a.z.n.mb.BioFingerprintAuthInput.put(1258287657, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, roundArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            cipher.AuthInput = cipher.AuthResultCode;
                            cipher.AuthResultCode = value;
                        }
                        // Undoes the swap of the last round, then applies the two remaining keys,
                        // index 16 to the right half and 17 to the left.
                        int swap = cipher.AuthInput;
                        cipher.AuthInput = cipher.AuthResultCode;
                        cipher.AuthResultCode = swap;
                        cipher.AuthResultCode ^= roundKeys[16];
                        cipher.AuthInput ^= roundKeys[17];
                        int left = cipher.AuthInput;
                        int right = cipher.AuthResultCode;
                        // The unsigned shift keeps exactly the top 16 bits for the high char.
                        block[0] = (char) (cipher.AuthInput >>> 16);
                        block[1] = (char) cipher.AuthInput;
                        block[2] = (char) (cipher.AuthResultCode >>> 16);
                        block[3] = (char) cipher.AuthResultCode;
                        c.values(roundKeys);
                        // Two ints produce four chars at twice the block index, so output fills in
                        // step with encoded.
                        output[cipher.values * 2] = block[0];
                        output[cipher.values * 2 + 1] = block[1];
                        output[cipher.values * 2 + 2] = block[2];
                        output[cipher.values * 2 + 3] = block[3];
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = cipher;
                            stepArgs[0] = cipher;
                            // The loop body never changes cipher.values itself; only the reflected
                            // method named k, which receives the cipher, can move the index on,
                            // and the loop ends once the index is no longer below encoded.length.
                            Object method = util.a.z.n.mb.BioFingerprintAuthInput.get(463004139);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) util.a.z.n.mb.valueOf((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                        + 17, (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        121 - AndroidCharacter.getMirror('0')))
                                        .getMethod("k", Object.class, Object.class);
                                util.a.z.n.mb.BioFingerprintAuthInput.put(463004139, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                            // A normal return from k starts the next block; a failure leaves the
                            // loop with failure set.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Reached once every block is done; only the first length chars become the
                    // string, and the rest of output is dropped.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only through a failed reflected call; since invoke wraps the target's
            // exception, its cause is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Sends the provisioning request, checks the response version and builds the session.
    private static Object deliverFunction(Object[] args) {
        try {
            // args is the three-slot array openSession built: handler, client and filter, in that
            // order.
            SessionHandler handler = (SessionHandler) args[0];
            ProvisioningClient client = (ProvisioningClient) args[1];
            SessionFilter filter = (SessionFilter) args[2];
            stateB = (stateA + 51) % 128;
            int state = stateC;
            int low = state & 0x5f;
            // high equals state | 0x5f, and low ^ high plus twice their AND is low + high, so
            // mixed is state + 95; with stateC at 48, mixed is 143, stateD becomes 15 and the odd
            // parity goes on to the guard check.
            int high = -(-(state ^ 0x5f | low));
            int mixed = (low ^ high) + ((high & low) << 1);
            stateD = mixed % 128;
            if (mixed % 2 == 0) {
                ((SessionGuard) GuardProvider.provide(new Object[0], -881314125, 881314130,
                        (int) System.currentTimeMillis())).isBlocked();
                throw null;
            }
            // The SessionGuard from GuardProvider decides whether any request is sent; when it
            // reports blocked, the exchange is skipped and the error after this block is thrown.
            if (!((SessionGuard) GuardProvider.provide(new Object[0], -881314125, 881314130,
                    (int) System.currentTimeMillis())).isBlocked()) {
                // Starts null so cleanup can tell whether encoding got far enough to produce bytes
                // that need wiping.
                SensitiveBytes message = null;
                ServerReply reply;
                ResponseMessage response;
                Throwable failure;
                // A failure before any reply exists leaves through requestFailed, which nulls
                // reply and response; a failure once a reply exists leaves through cleanup with
                // the reply kept, so it can still be closed.
                cleanup: {
                    requestFailed: {
                        MessageCodec codec;
                        URL url;
                        int expectedVersion;
                        int configVersion;
                        try {
                            int version = handler.request.getProtocolVersion();
                            String sessionId = handler.sessionId;
                            // The codec is chosen by the configured protocol version, which also
                            // goes in as the last key.
                            codec = (MessageCodec) CodecFactory.create(new Object[]{version,
                                    client, sessionId}, -245003548, 245003549, version);
                            // The encoded request comes back as SensitiveBytes, which both the
                            // success and the failure path wipe when set.
                            message = codec.encodeRequest(handler.request.getRegistrationCode(),
                                    handler.request.getUserId(), handler.request.getDeviceInfo(),
                                    handler.request.getOptions(), filter);
                            handler.request.getRegistrationCode();
                            url = handler.request.getServerUrl();
                            // The transport depends on whether the globally current protocol
                            // version matches the configured one.
                            expectedVersion = ProtocolSettings.current.getProtocolVersion();
                            configVersion = handler.request.getProtocolVersion();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break requestFailed;
                        }
                        encoded: {
                            // On a mismatch with an even branch value, the request goes as text
                            // built by MessageEncoding from the version, session token and body,
                            // and the reply's string form is parsed back into a ResponseMessage;
                            // otherwise control falls through to the binary post.
                            if (expectedVersion != configVersion) {
                                int branch = stateB + 59;
                                stateA = branch % 128;
                                if (branch % 2 == 0) {
                                    int current = stateC;
                                    int sum = (current & 0x5e) + (current | 0x5e);
                                    stateD = (~sum + (sum << 1)) % 128;
                                    try {
                                        int version = handler.request.getProtocolVersion();
                                        String token = handler.request.getSessionToken();
                                        byte[] body = message.getBytes();
                                        reply = client.postText(url,
                                                (String) MessageEncoding.call(new Object[]{Integer.valueOf(version),
                                                token, body}, -1209264525, 1209264526, version));
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break requestFailed;
                                    }
                                    try {
                                        // A parse failure here exits through cleanup, since the
                                        // reply already exists and must be closed.
                                        response = (ResponseMessage) MessageEncoding.call(new Object[]{reply.toString()},
                                                1433622817, -1433622817, (int) System.currentTimeMillis());
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        response = null;
                                        break cleanup;
                                    }
                                    int latest = stateD;
                                    stateC = ((latest & 0x5b) + (latest | 0x5b)) % 128;
                                    break encoded;
                                }
                            } else {
                                stateA = (stateB + 11) % 128;
                            }
                            try {
                                // Binary path: the raw bytes are posted, and the reply body is
                                // wrapped in a ResponseMessage with status 200 and the configured
                                // version.
                                reply = client.postBytes(url, message.getBytes());
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break requestFailed;
                            }
                            try {
                                byte[] body = reply.getBody();
                                int version = handler.request.getProtocolVersion();
                                response = new ResponseMessage(200, null, body, version);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                response = null;
                                break cleanup;
                            }
                            int current = stateD;
                            int shared = current & 0x73;
                            stateC = (shared + (current ^ 0x73 | shared)) % 128;
                        }
                        ProvisioningSession session;
                        try {
                            // A reply in another protocol version is rejected before the codec
                            // sees it, with a decoded message logged under the same tag
                            // openSession uses; the throw is caught below and exits through
                            // cleanup.
                            if (response.getProtocolVersion() != handler.request.getProtocolVersion()) {
                                Object[] logArgs = new Object[2];
                                int[] messageParts = {36731994, -109687702, 594722198, 2110890575, 14535235, -1453739112,
                                        -462930918, -1720734904, 796941523, -1758275974, 128529241, 19675995, 509576428,
                                        -1979443217, 1150078300, -263128185, -1885682613, 904876492, 1729173707,
                                        -1765549539, -1064761280, -487079835, 1139448655, 443478338, -1702198686,
                                        -28132490, -849355220, 1367945172, 748656775, 259986645, -1935811109,
                                        -1274723304, 1127003213, -1322651844, 345589606, -743070196, 1005083936,
                                        2011638323, -132518286, 464177732, 1602185058, 1191026423, 1350289051,
                                        1849714092, -849355220, 1367945172, -848491871, -1115701665};
                                int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                                Object[] decoded = new Object[1];
                                // 48 ints decode to 96 chars; a key-repeat timeout below 65536 ms
                                // shifts to 0, so the first 94 are kept.
                                decodeString(messageParts, 94 - (keyRepeatTimeout >> 16), decoded);
                                String text = ((String) decoded[0]).intern();
                                Object[] noArgs = new Object[0];
                                IdpRuntimeException error = new IdpRuntimeException(text, noArgs);
                                int[] tagParts = {-153760621, -1371001650};
                                int blue = Color.blue(0);
                                Object[] tag = new Object[1];
                                decodeString(tagParts, blue + 4, tag);
                                logArgs[0] = ((String) tag[0]).intern();
                                logArgs[1] = error;
                                ErrorLog.log(logArgs, -263754920, 263754929,
                                        (int) System.currentTimeMillis());
                                throw error;
                            }
                            // The codec decodes the reply against the request it encoded, so
                            // message must still be intact here and is wiped only afterwards.
                            session = codec.decodeResponse(message, response);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break cleanup;
                        }
                        // On success the request bytes are wiped, then the reply is handled, then
                        // the response is wiped, before the session is returned.
                        if (message != null) {
                            int current = stateD;
                            int shared = current & 0x19;
                            stateC = (shared + (current ^ 0x19 | shared)) % 128;
                            message.wipe();
                            int latest = stateC;
                            stateD = (-2 - ~((latest ^ 0x12) + ((latest & 0x12) << 1))) % 128;
                        }
                        if (reply != null) {
                            int branch = stateA + 105;
                            stateB = branch % 128;
                            if (branch % 2 != 0) {
                                int current = stateD;
                                int shared = current & 0x47;
                                stateC = (((current ^ 0x47 | shared) << 1)
                                        - ~-((current | 0x47) & ~shared) - 1) % 128;
                                reply.close();
                                int next = stateA + 27;
                                stateB = next % 128;
                                if (next % 2 == 0) {
                                    stateD = (stateC / -127 - 1) * 29521;
                                } else {
                                    stateD = (stateC + 87) % 128;
                                }
                            }
                        } else {
                            stateA = (stateB + 67) % 128;
                        }
                        if (response != null) {
                            int sum = stateC + 96;
                            stateD = (~sum + (sum << 1)) % 128;
                            response.wipe();
                            int current = stateC;
                            int shared = current & 0x1d;
                            int doubled = (current ^ 0x1d | shared) << 1;
                            int negated = -((current | 0x1d) & ~shared);
                            stateD = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                        } else {
                            stateA = (stateB + 15) % 128;
                        }
                        handler.request.getRegistrationCode();
                        int current = stateD;
                        int doubled = (current ^ 0x6f | current & 0x6f) << 1;
                        int negated = -(current & ~0x6f | ~current & 0x6f);
                        stateC = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                        return session;
                    }
                    // Only the requestFailed exit arrives here; clearing both lets the shared
                    // cleanup skip objects that were never created.
                    reply = null;
                    response = null;
                }
                // Failure cleanup mirrors the success path: wipe the request, close the reply,
                // wipe the response, then throw the saved failure.
                if (message != null) {
                    message.wipe();
                    stateB = (stateA + 105) % 128;
                    int current = stateD;
                    int shared = current & 0x55;
                    stateC = (((current | 0x55) & ~shared) + (shared << 1)) % 128;
                }
                if (reply != null) {
                    int current = stateC;
                    int shared = current & 1;
                    int remainder = (current | 1) & ~shared;
                    int carry = -(-(shared << 1));
                    int sum = ((remainder | carry) << 1) - (remainder ^ carry);
                    stateD = sum % 128;
                    if (sum % 2 == 0) {
                        reply.close();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    int branch = stateB + 119;
                    stateA = branch % 128;
                    if (branch % 2 != 0) {
                        reply.close();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    reply.close();
                }
                if (response != null) {
                    int current = stateC;
                    int sum = -2 - ~(((current | 0x10) << 1) - (current ^ 0x10));
                    stateD = sum % 128;
                    if (sum % 2 == 0) {
                        response.wipe();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    response.wipe();
                } else {
                    stateB = (stateA + 97) % 128;
                }
                handler.request.getRegistrationCode();
                // Thrown only after cleanup, so a network, parse or decode error reaches the
                // caller instead of a partial session.
                throw failure;
            }
            // Guard-blocked path: ten ints decode to twenty chars, and resolveSizeAndState(0, 0,
            // 0) returns 0, so 17 are kept as the message of the mb thrown from util.a.y.l.
            int[] messageParts = {1646988359, 1435877852, 209406014, 140473890, -2138569509, 16195918, 860803917,
                    123926757, 173436755, -404301893};
            int sizeAndState = View.resolveSizeAndState(0, 0, 0);
            Object[] decoded = new Object[1];
            decodeString(messageParts, 17 - sizeAndState, decoded);
            String text = ((String) decoded[0]).intern();
            Object[] noArgs = new Object[0];
            throw new util.a.y.l.mb(text, noArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the four-byte table read by decodeEncoded.
     */
    static void initEncoded() {
        encodedBytes = new byte[]{99, -60, -81, 114};
        bytesBase = 213;
    }

    /**
     * Fills the 18-entry key table read by decodeString, which maps each value through a reflected
     * method before use.
     */
    static void initKeys() {
        keyTable = new int[]{1937244347, -1376028241, -662683101, -1674740892, -1733167751,
                -217156866, -563729450, -1340697057, 2142579652, 1822166046, -381204594, -351045265, 757115436,
                378862782, -1633676108, -379597651, 198751559, 216886418};
    }

    /**
     * Fills the 13-byte table read by decodeTable.
     */
    static void initBytes() {
        tableBytes = new byte[]{43, -52, 73, -124, -5, -22, 32, -31, -21, -7, 11, -13, -5};
        byteBase = 13;
    }

    // Builds a string from the encoded byte table as a running difference.
    private static void decodeEncoded(int count, short offset, int start, Object[] result) {
        // index is where table reads begin and value is the first byte written; count sets how
        // many more bytes follow, so output holds count * 4 + 1 bytes.
        int index = start * 3 + 4;
        int value = 108 - offset * 6;
        byte[] bytes = encodedBytes;
        int last = count * 4;
        byte[] output = new byte[last + 1];
        int position;
        if (bytes == null) {
            int first = index;
            position = 0;
            index++;
            value = last + -first;
        } else {
            position = 0;
        }
        // Each step writes the current value, stops once position reaches last, and otherwise
        // subtracts the next table byte; the cast to byte keeps the low 8 bits.
        while (true) {
            output[position] = (byte) value;
            if (position == last) {
                // The hibyte form of the String constructor, with 0, maps each byte to the char of
                // its unsigned value.
                result[0] = new String(output, 0);
                return;
            }
            position++;
            byte delta = bytes[index];
            index++;
            value += -delta;
        }
    }

    // Builds a string from the byte table as a running difference.
    private static void decodeTable(byte seed, byte offset, int shrink, Object[] result) {
        // value first holds the table index where reads start, moved by three per unit of offset,
        // while each unit of shrink removes two bytes from the ten-byte output.
        int value = offset * 3 + 4;
        int length = 10 - shrink * 2;
        byte[] bytes = tableBytes;
        byte[] output = new byte[length];
        fill: {
            int position;
            int delta;
            int written;
            if (bytes == null) {
                position = value;
                delta = length;
                written = 0;
            } else {
                int first = 0;
                position = value;
                // The first output byte comes from seed alone; each later byte is the previous one
                // minus the next table byte minus 7.
                value = seed * 2 + 103;
                written = first + 1;
                output[first] = (byte) value;
                if (written == length) {
                    break fill;
                }
                delta = bytes[position];
            }
            while (true) {
                value = value + -delta - 7;
                position++;
                int slot = written;
                written = slot + 1;
                output[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                // With the all-zero arguments used here, reads run from index 4 to 12, the last
                // nine entries of the 13-byte table, one for each byte after the first.
                delta = bytes[position];
            }
        }
        // As in decodeEncoded, hibyte 0 maps each byte to the char of its unsigned value.
        result[0] = new String(output, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
