package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.security.keystore.KeyInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.File;
import java.lang.reflect.Method;
import util.auth.cipher2.IntHolder;
import util.auth.cipher.reflect.ReflectionCache;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.Gravity;
import com.welrotec.idp.mobile.core.TokenHardwareKeyStoreException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import util.auth.cipher2.Counter;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.IntPair;
import android.security.keystore.KeyGenParameterSpec;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.UnrecoverableEntryException;
import javax.crypto.KeyGenerator;

public class CameraInfoUnavailableException {
    /**
     * Assigned 0 in the static block. The pair decoder masks it with 0xa0 to form the byte seed
     * for one of its method-name lookups, so that seed is 0.
     */
    private static final int ICustomTabsCallback;
    /**
     * Passed unchanged as the third argument of the reflected append call in the short/byte table
     * decoder.
     */
    private static int ICustomTabsCallbackDefault;
    /**
     * Short table read by the table decoder whenever the byte table asBinder is null. Each read
     * entry is XORed with the 64-bit constant and narrowed to short.
     */
    private static short[] ICustomTabsCallbackStub;
    /**
     * When true, the three-way decoder reads its input from the packed String's ISO-8859-1 bytes.
     * This flag is tested before onMessageChannelReady, so it wins when both are set.
     */
    private static boolean ICustomTabsCallbackStubProxy;
    /**
     * Char table for the three-way decoder. Each call maps every entry through a reflected char
     * function into a local copy, and the static array itself is not replaced.
     */
    private static char[] ICustomTabsCallback_Parcel;
    /**
     * Source characters for the long-based char decoder, read from paramIndex onwards.
     */
    private static char[] ICustomTabsService;
    /**
     * XORed with the 64-bit constant, it offsets indexes into the short table. In its raw form it
     * goes with position into the reflected index call for the byte table.
     */
    private static int access100;
    /**
     * Byte table for the count and delta decoding in onActivityLayout. When it is null, the short
     * table ICustomTabsCallbackStub is used instead.
     */
    private static byte[] asBinder;
    /**
     * Third long input of the reflected mixing call that turns each table char into a decoded
     * long.
     */
    private static long asInterface;
    /**
     * Shared instance returned by onActivityLayout(), created once under the class lock.
     */
    private static CameraInfoUnavailableException extraCallback;
    /**
     * Final and assigned null in the static block, before the setup calls run.
     */
    private static final byte[] onActivityLayout;
    /**
     * Selects the packedChars input in the three-way decoder when ICustomTabsCallbackStubProxy is
     * false. If neither flag is set, the int[] codes are used.
     */
    private static boolean onMessageChannelReady;
    /**
     * XORed with the 64-bit constant and narrowed to char, it is the key of the second half-round
     * in the pair decoder.
     */
    private static char onMinimized;
    /**
     * Passed unchanged as the extra argument of the pair decoder's second half-round.
     */
    private static char onNavigationEvent;
    /**
     * Passed unchanged as the extra argument of the pair decoder's first half-round.
     */
    private static char onRelationshipValidationResult;
    /**
     * Paired with lengthKey in the reflected call that yields the character count. When the count
     * comes from a table, it is also XORed in as an additive offset.
     */
    private static int onTransact;
    /**
     * Input of the reflected int function whose result is subtracted from every char produced by
     * the three-way decoder.
     */
    private static int readTypedObject;
    /**
     * XORed with the 64-bit constant and narrowed to char, it is the key of the pair decoder's
     * first half-round.
     */
    private static char writeTypedObject;
    /**
     * extraCallbackWithResult and onActivityResized are the step counters of the static decoders.
     * The decoders only read extraCallbackWithResult, so within one decode every iteration takes
     * the same branch.
     */
    private static int extraCallbackWithResult;
    private static int onActivityResized;
    /**
     * onUnminimized, onWarmupCompleted, access000 and getInterfaceDescriptor are advanced by the
     * instance and key-store paths. Each new value is some counter plus a constant, written as
     * and/or/xor terms and reduced % 128, and its parity chooses the next branch.
     */
    private static int onUnminimized;
    private static int onWarmupCompleted;
    private static int access000;
    private static int getInterfaceDescriptor;
    /**
     * Final and set to null in the static block. The secure-hardware check tests it first, so it
     * always takes its KeyInfo from the SecretKeyFactory.
     */
    private static final KeyInfo onPostMessage;
    private static final getExecutor newSession;
    /**
     * Context whose reflected no-argument methods supply the File parent, the text that gets
     * hashed and encoded, and the object consulted before key generation. It is declared before
     * mayLaunchUrl so that it is already set when onMinimized runs during construction.
     */
    private Context isEngagementSignalsApiAvailable = setSessionToken2Bundle.onActivityResized();
    /**
     * File built once per instance by onMinimized as part of construction. Both reflected File
     * checks read it.
     */
    private final File mayLaunchUrl = onMinimized();

    static {
        ICustomTabsCallback = 0;
        onActivityLayout = null;
        // The setup calls are interleaved with counter assignments. onUnminimized is zeroed after
        // the first call but before the next two, and access000 only after all three, so the
        // scramble below starts from whatever values those calls leave.
        extraCallbackWithResult();
        extraCallbackWithResult = 0;
        onActivityResized = 1;
        CameraInfoUnavailableException.onUnminimized = 0;
        onWarmupCompleted = 1;
        extraCallback();
        ICustomTabsCallback();
        CameraInfoUnavailableException.access000 = 0;
        getInterfaceDescriptor = 1;
        onPostMessage = null;
        newSession = new getExecutor();
        // Scrambles the branch counters.
        int counter = CameraInfoUnavailableException.onUnminimized;
        // step is onUnminimized + 103. If that counter is still 0 here, step is 103, which is odd,
        // so the else branch runs.
        int step = counter + 103;
        onWarmupCompleted = step % 128;
        if (step % 2 == 0) {
            int access = CameraInfoUnavailableException.access000;
            int common = access & 4;
            // Even branch: with access000 = 0, doubled is 8 and negated is −4, so mixed is 8 / −4
            // = −2. getInterfaceDescriptor becomes −152, and −2 >>> 5 is nonzero, so no exception
            // is thrown.
            int doubled = (access ^ 4 | common) << 1;
            int negated = -((access | 4) & ~common);
            int mixed = (doubled & negated) / (doubled | negated);
            getInterfaceDescriptor = mixed * 76;
            if (mixed >>> 5 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } else {
            int access = CameraInfoUnavailableException.access000;
            // doubled is 2·(access | 13) and negated is −(access ^ 13). The and plus the or of two
            // ints equals their sum, so mixed is access + 13. With access000 = 0 that gives 13,
            // which is stored in getInterfaceDescriptor; it is odd, so no exception is thrown.
            int common = access & 0xd;
            int doubled = (access ^ 0xd | common) << 1;
            int negated = -((access | 0xd) & ~common);
            int mixed = (doubled & negated) + (doubled | negated);
            getInterfaceDescriptor = mixed % 128;
            if (mixed % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        int nextStep = counter + 95;
        onWarmupCompleted = nextStep % 128;
        // marker can only be 32 or 76, so the comparison with 73 below is false for every counter
        // value. These lines only leave onWarmupCompleted at (onUnminimized + 85) % 128.
        int marker = nextStep % 2 == 0 ? 32 : 76;
        counter += 85;
        onWarmupCompleted = counter % 128;
        int parity = counter % 2;
        if (marker == 73) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Routes to one of the helpers chosen by the three selector values.
    public static Object extraCallback(Object[] args, int first, int second, int third) {
        // Only onWarmupCompleted changes before dispatch; it becomes (onUnminimized + 59) % 128.
        onWarmupCompleted = (onUnminimized + 59) % 128;
        int firstOnly = ~(~first | second);
        int notSecond = ~second;
        int notThird = ~third;
        // The weighted bitwise sum reduces to first + second, and third drops out. That is why
        // callers may pass an identity hash or the clock there. For first = 1, second = 0, third =
        // 0, firstOnly is 1 and selector is −1975 + 988 + 988 = 1. For first = 1, second = 1 it is
        // −1975 + 989 + 988 = 2. The call with −868381941 and 868381944 therefore selects 3.
        int selector = first * -1975 + second * 989 + (third | firstOnly) * 988
                + (~(first | notSecond) | ~(first | notThird)) * -1976
                + (~(notSecond | third) | firstOnly | ~(second | notThird)) * 988;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    Object forwarded;
                    // Any other selector, such as 0 from −1356415457 + 1356415457, wraps args in a
                    // further one-element array and goes through onActivityResized. Its target
                    // unwraps exactly that extra level, and the int arguments there are ignored.
                    Object returned = forwarded = onActivityResized(new Object[]{args}, 1040368807, -1040368807,
                            (int) System.currentTimeMillis());
                    Object same = (Object) forwarded;
                    return returned;
                }
                // Selector 3 reads the stored secret key, or null, for the instance in args[0].
                Object result = extraCallbackWithResult(args);
                onWarmupCompleted = (onUnminimized + 57) % 128;
                return result;
            }
            // Selector 2 builds the prefixed, encoded string that onMinimized uses as the File
            // child name.
            Object result = ICustomTabsCallback(args);
            onUnminimized = (onWarmupCompleted + 23) % 128;
            return result;
        }
        // Selector 1 generates a new key; args[0] must be the instance and args[1] a Boolean.
        return onActivityLayout(args);
    }

    /**
     * Ignores its three int arguments and hands args to the key-store alias check. args[0] must
     * therefore itself be an Object[] whose first element is the instance, which is how the
     * dispatcher's default branch builds it.
     */
    public static Object onActivityResized(Object[] args, int first, int second, int third) {
        return extraCallback(args);
    }

    /**
     * Construction runs the field initializers in order: first the context is fetched, then
     * onMinimized builds the File. An exception from onMinimized aborts the constructor.
     */
    private CameraInfoUnavailableException() {
    }

    /**
     * Returns the shared instance, creating it on first use. The null check and the assignment
     * happen while holding the class lock, so concurrent first callers all get the same object.
     */
    public static CameraInfoUnavailableException onActivityLayout() {
        CameraInfoUnavailableException result;
        synchronized (CameraInfoUnavailableException.class) {
            int step = onWarmupCompleted + 125;
            onUnminimized = step % 128;
            // An odd step (onWarmupCompleted + 125) ends in a NullPointerException that the catch
            // rethrows unchanged. For example onWarmupCompleted = 0 gives 125 and throws, while 3
            // gives 128 and proceeds.
            if (step % 2 != 0) {
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (CameraInfoUnavailableException.extraCallback == null) {
                CameraInfoUnavailableException.extraCallback = new CameraInfoUnavailableException();
                int nextStep = onWarmupCompleted + 63;
                onUnminimized = nextStep % 128;
                int parity = nextStep % 2;
            }
            result = CameraInfoUnavailableException.extraCallback;
        }
        return result;
    }

    // Decodes paramLength characters of ICustomTabsService, starting at paramIndex, into param[0].
    private static void ICustomTabsCallback(char mask, int paramIndex, int paramLength, Object[] param) {
        try {
            IntHolder intHolder = new IntHolder();
            // j holds one decoded long per output char. The first pass fills it, and the second
            // pass narrows each long to a char.
            long[] j = new long[paramLength];
            // intHolder.valueOf indexes both passes. It is advanced only by the reflected call
            // cached under 1477986385, so every iteration must reach that call for the loop to
            // move on.
            intHolder.valueOf = 0;
            Throwable failure;
            while (true) {
                if (intHolder.valueOf >= paramLength) {
                    char[] cArr = new char[paramLength];
                    intHolder.valueOf = 0;
                    while (true) {
                        if (intHolder.valueOf >= paramLength) {
                            param[0] = new String(cArr);
                            return;
                        }
                        // In the narrowing pass an even step writes the char and advances the
                        // index, then throws a NullPointerException; only odd steps continue. For
                        // example extraCallbackWithResult = 0 gives 39, which is odd. That counter
                        // is not changed here, so the branch is the same for every char.
                        int step = extraCallbackWithResult + 39;
                        onActivityResized = step % 128;
                        if (step % 2 == 0) {
                            cArr[intHolder.valueOf] = (char) (int) j[intHolder.valueOf];
                            try {
                                Object[] incrementArgs = {intHolder, intHolder};
                                // All three increment sites share cache key 1477986385 but build
                                // their class arguments differently. Whichever site misses the
                                // cache first decides the Method that every later call uses.
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(1477986385);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    // On a cache miss, the owning class comes from
                                    // ReflectionCache.valueOf with three computed arguments. The
                                    // method name is written by onActivityResized into nameOut,
                                    // and getMethod then requires a signature of two Objects.
                                    Class owner = (Class) ReflectionCache.valueOf((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 17,
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            TextUtils.indexOf("", '0', 0, 0) + 149);
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    onActivityResized((byte) 38, zero, zero, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(1477986385, method);
                                }
                                ((Method) method).invoke(null, incrementArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        cArr[intHolder.valueOf] = (char) (int) j[intHolder.valueOf];
                        try {
                            Object[] incrementArgs = {intHolder, intHolder};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(1477986385);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.valueOf(ExpandableListView.getPackedPositionType(0L) + 18,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8), Color.blue(0) + 148);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                onActivityResized((byte) 38, zero, zero, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(1477986385, method);
                            }
                            ((Method) method).invoke(null, incrementArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    break;
                }
                onActivityResized = (extraCallbackWithResult + 45) % 128;
                int k = intHolder.valueOf;
                // Reads from ICustomTabsService at paramIndex + i, so paramIndex + paramLength
                // must not exceed the table length, or an ArrayIndexOutOfBoundsException escapes
                // through the outer catch.
                char encoded = ICustomTabsService[paramIndex + intHolder.valueOf];
                long l1;
                try {
                    Object[] charArgs = {(int) encoded};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(416006361);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.valueOf((ViewConfiguration.getFadingEdgeLength() >> 16) + 19,
                                (char) (31984 - ExpandableListView.getPackedPositionGroup(0L)),
                                377 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        onActivityResized((byte) 37, zero, zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(416006361, method);
                    }
                    // The first reflected call, cached under 416006361, turns the table char into
                    // a long.
                    l1 = (Long) ((Method) method).invoke(null, charArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                long l2 = intHolder.valueOf;
                long l3 = CameraInfoUnavailableException.asInterface;
                long decoded;
                try {
                    Object[] mixArgs = new Object[4];
                    // The second call combines that long with the current position, the static
                    // asInterface value and the mask. The arguments are filled in reverse order,
                    // but they are passed as long, long, long, int, matching the getMethod
                    // signature.
                    mixArgs[3] = (int) mask;
                    mixArgs[2] = l3;
                    mixArgs[1] = l2;
                    mixArgs[0] = l1;
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(2110788527);
                    if (method == null) {
                        method = ((Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (KeyEvent.normalizeMetaState(0) + 42793), View.MeasureSpec.getMode(0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(2110788527, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                // Stores at k, the index captured before the calls, because the increment call
                // below changes intHolder.valueOf.
                j[k] = decoded;
                try {
                    Object[] incrementArgs = {intHolder, intHolder};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(1477986385);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", "", 0) + 18,
                                (char) Drawable.resolveOpacity(0, 0), Color.rgb(0, 0, 0) + 16777364);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        onActivityResized((byte) 38, zero, zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.BioFingerprintAuthInput.put(1477986385, method);
                    }
                    ((Method) method).invoke(null, incrementArgs);
                    // continue starts the next fill iteration. Reaching the break below means the
                    // increment call threw.
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Reflective failures usually arrive wrapped, for example in
            // InvocationTargetException. The cause is thrown when present so that callers see the
            // underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable is passed to rethrow$ and the result is thrown, which lets this
            // method declare no checked exceptions.
            throw rethrow$(thrown);
        }
    }

    // Builds a File from a value read off the context and a computed name.
    File onMinimized() {
        try {
            int step = onUnminimized + 95;
            onWarmupCompleted = step % 128;
            // An even step (onUnminimized + 95) throws a NullPointerException before any work.
            // Because this method runs from a field initializer, that exception aborts
            // construction of the instance.
            if (step % 2 == 0) {
                throw null;
            }
            // The context field is already assigned here, because its initializer precedes
            // mayLaunchUrl's.
            Context context = this.isEngagementSignalsApiAvailable;
            Throwable failure;
            attempt: {
                Object parent;
                try {
                    int indexOf = TextUtils.indexOf("", '0', 0, 0);
                    Object[] classNameOut = new Object[1];
                    // Decodes a class name, then calls the no-argument method named by the table
                    // decoder on the context; its return value becomes the parent argument of the
                    // constructor.
                    extraCallback("",
                            null, null, indexOf + 128, classNameOut);
                    Class<?> contextClass = Class.forName((String) classNameOut[0]);
                    short s = (short) ExpandableListView.getPackedPositionType(0L);
                    int lastIndexOf = TextUtils.lastIndexOf("", '0');
                    int gidForName = android.os.Process.getGidForName("");
                    byte b = (byte) KeyEvent.getModifierMetaStateMask();
                    byte b1 = (byte) Color.alpha(0);
                    Object[] methodNameOut = new Object[1];
                    onActivityLayout(s, -108 - lastIndexOf, -1363999870 - gidForName, 2092090253 + b, b1, methodNameOut);
                    parent = contextClass.getMethod((String) methodNameOut[0], null).invoke(context, null);
                } catch (Throwable caught) {
                    failure = caught;
                    break attempt;
                }
                // The selector −1345645500 + 1345645502 = 2 routes this instance to the string
                // builder, which produces the child name.
                String childName = (String) extraCallback(new Object[]{this}, -1345645500, 1345645502,
                        System.identityHashCode(this));
                File file;
                try {
                    // The constructor is found reflectively from two decoded class names: the
                    // target class, and the type of its first parameter, with String as the
                    // second. The result is cast to File, so the target must be File or a
                    // subclass, or the cast throws.
                    Object[] ctorArgs = {parent, childName};
                    int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                    Object[] classNameOut = new Object[1];
                    extraCallback("", null,
                            null, (keyRepeatDelay >> 16) + 127, classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    Class[] paramTypes = new Class[2];
                    int offsetAfter = TextUtils.getOffsetAfter("", 0);
                    Object[] parentClassOut = new Object[1];
                    extraCallback("", null,
                            null, 127 - offsetAfter, parentClassOut);
                    paramTypes[0] = Class.forName((String) parentClassOut[0]);
                    paramTypes[1] = String.class;
                    file = (File) targetClass.getDeclaredConstructor(paramTypes).newInstance(ctorArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break attempt;
                }
                onUnminimized = (onWarmupCompleted + 125) % 128;
                // Opaque predicate derived from the identity hash.
                int hash = System.identityHashCode(this);
                int notHash = ~hash;
                int t2 = notHash & 0x462c52ca;
                int t3 = ~(~notHash & 0xb9d3ad35 | t2 | 0xb9d3ad35 & notHash);
                int t4 = ~t3 & 0x4041200 | 0xfbfbedff & t3;
                int t5 = t3 & 0x4041200;
                int t6 = -(-((t5 ^ t4 | t5 & t4) * -1188));
                int t7 = t6 ^ 0x29f0ac70;
                int t8 = ((t6 & 0x29f0ac70 | t7) << 1) - ~-t7 - 1;
                int t9 = hash ^ 0x462c52ca;
                int t10 = hash & 0x462c52ca;
                int t11 = ~(t9 ^ t10 | t9 & t10);
                int t12 = t11 ^ 0x4041200 | t11 & 0x4041200;
                int t13 = (hash | notHash) & notHash;
                int t14 = ~(t13 ^ 0x34d4ba35 | t13 & 0x34d4ba35);
                int t15 = ~t14 & t12 | ~t12 & t14;
                int t16 = t12 & t14;
                int t17 = (t16 ^ t15 | t16 & t15) * 594;
                int t18 = t8 & t17;
                int t19 = t18 - ~-(-(t8 ^ t17 | t18)) - 1;
                int t20 = notHash ^ 0x462c52ca;
                int t21 = t20 ^ t2 | t2 & t20;
                int t22 = ~t21;
                int t23 = (t21 | t22) & t22;
                int t24 = t23 ^ 0x89030500 | t23 & 0x89030500;
                int t25 = t24 & t14;
                int t26 = -~(((t14 | t24) & ~t25 | t25) * 594);
                int hash2 = System.identityHashCode(this);
                int t27 = hash2 & 0xf3b5af97;
                int notHash2 = ~hash2;
                int t29 = ~(t27 | ~t27 & (hash2 | 0xf3b5af97));
                int t30 = 0x2852787 ^ notHash2 | notHash2 & 0x2852787;
                int t31 = t30 ^ 0xcca57ea;
                int t32 = t30 & 0xcca57ea;
                int t33 = ~(t32 ^ t31 | t32 & t31);
                int t34 = 564088881 - ~-~-(-((t29 ^ t33 | t29 & t33) * 920));
                int t35 = ~t34 + (t34 << 1);
                int t36 = ~notHash2 & 0xf335a815 | 0xcca57ea & notHash2;
                int t37 = notHash2 & 0xf335a815;
                int t38 = ~(t36 ^ t37 | t36 & t37);
                int t39 = ~t38 & 0xc4a5068 | t38 & 0xf3b5af97;
                int t40 = t38 & 0xc4a5068;
                int t41 = (t40 ^ t39 | t40 & t39) * 920;
                int t42 = (~t41 & t35 | ~t35 & t41) + ((t35 & t41) << 1);
                int t43 = notHash2 & 0xf3b5af97;
                int t44 = (0xf3b5af97 | notHash2) & ~t43;
                int t45 = t44 ^ t43 | t44 & t43;
                int t46 = ~t45;
                int t47 = (t45 | t46) & t46;
                int t48 = ~0x800782 & notHash2 | 0x800782 & hash2;
                int t49 = ~0x800782 & hash2;
                int t50 = ~(t48 ^ t49 | t49 & t48);
                int t51 = ~t50 & t47 | ~t47 & t50;
                int t52 = t47 & t50;
                int t53 = t52 ^ t51 | t52 & t51;
                int t54 = 0xecf77ef & hash2;
                int t55 = (hash2 | 0xecf77ef) & ~t54;
                int t56 = ~(t55 ^ t54 | t55 & t54);
                int t57 = -(-((t56 & ~t53 | ~t56 & t53 | t56 & t53) * 920));
                int t58 = t42 & t57;
                int t59 = -(-(t57 ^ t42 | t58));
                // When the left side exceeds the right, the division by zero raises
                // ArithmeticException, which goes to rethrow$ instead of returning the file.
                if ((t19 & t26) + (t26 | t19) - 1 > ((t58 | t59) << 1) - (t59 ^ t58)) {
                    int trap = 77 / 0;
                }
                return file;
            }
            // Only reflective failures reach this point, and their cause is preferred over the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a string from a value read off the context, encoded and passed through helper routines.
    private static Object ICustomTabsCallback(Object[] args) {
        try {
            // args[0] must be the instance whose context is read; any other type fails the cast.
            CameraInfoUnavailableException instance = (CameraInfoUnavailableException) args[0];
            onUnminimized = (onWarmupCompleted + 1) % 128;
            StringBuilder builder = new StringBuilder();
            Context context = instance.isEngagementSignalsApiAvailable;
            onUnminimized = (onWarmupCompleted + 91) % 128;
            Throwable failure;
            failed: {
                String contextValue;
                try {
                    int argb = Color.argb(0, 0, 0, 0);
                    Object[] classNameOut = new Object[1];
                    // Decodes a class name and a method name, then invokes that no-argument method
                    // on the context. Its result must be a String, or the cast fails.
                    extraCallback("",
                            null, null, 127 - argb, classNameOut);
                    Class<?> contextClass = Class.forName((String) classNameOut[0]);
                    int gidForName = android.os.Process.getGidForName("");
                    Object[] methodNameOut = new Object[1];
                    extraCallback("",
                            null, null, 126 - gidForName, methodNameOut);
                    contextValue = (String) contextClass.getMethod((String) methodNameOut[0], null).invoke(context, null);
                } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                }
                StringBuilder appended = builder.append(contextValue);
                char suffixSeed = (char) (KeyEvent.keyCodeFromString("") + 352);
                int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                Object[] suffixOut = new Object[1];
                // The suffix is decoded by the long-based char decoder from ICustomTabsService,
                // then interned and appended, so text is the context value followed by the suffix.
                ICustomTabsCallback(suffixSeed, (maximumFlingVelocity >> 16) + 69, (maximumDrawingCacheSize >> 24) + 40, suffixOut);
                String text = appended.append(((String) suffixOut[0]).intern()).toString();
                byte[] processed;
                done: {
                    UnsupportedEncodingException encodingError;
                    encodingFailed: {
                        char charsetSeed;
                        int indexOf;
                        try {
                            // The unreachable throw lets this block catch the checked
                            // UnsupportedEncodingException, which the language otherwise rejects
                            // when the try body cannot throw it.
                            if (false) {
                                throw (UnsupportedEncodingException) null;
                            }
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            charsetSeed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 2615);
                            indexOf = TextUtils.indexOf("", "", 0, 0);
                        } catch (UnsupportedEncodingException caught) {
                            encodingError = caught;
                            break encodingFailed;
                        }
                        onUnminimized = (onWarmupCompleted + 111) % 128;
                        int reflectedValue;
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            short classSeed = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int scrollBarSize = ViewConfiguration.getScrollBarSize();
                            int edgeSlop = ViewConfiguration.getEdgeSlop();
                            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                            byte classMask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
                            Object[] classNameOut = new Object[1];
                            // Decodes a class name and a static no-argument method returning
                            // Integer. That value, shifted right by 22, is subtracted from 5 to
                            // set the length of the charset name decoded below.
                            onActivityLayout(classSeed, (scrollBarSize >> 8) - 107, -1363999875 - (edgeSlop >> 16),
                                    lastIndexOf + 2092090311, classMask, classNameOut);
                            Class<?> valueClass = Class.forName((String) classNameOut[0]);
                            short methodSeed = (short) TextUtils.getOffsetAfter("", 0);
                            float methodFloat = TypedValue.complexToFloat(0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            byte methodMask = (byte) TextUtils.getOffsetAfter("", 0);
                            Object[] methodNameOut = new Object[1];
                            onActivityLayout(methodSeed, (methodFloat > 0.0F ? 1 : methodFloat == 0.0F ? 0 : -1) - 107,
                                    -1363999863
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2092090327, methodMask, methodNameOut);
                            reflectedValue = (Integer) valueClass.getMethod((String) methodNameOut[0], null).invoke(null, null);
                        } catch (Throwable caught) {
                            // After unwrapping, only an UnsupportedEncodingException is handled
                            // here, by jumping to the reporting path. Any other throwable leaves
                            // through the outer catch.
                            try {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            } catch (UnsupportedEncodingException unwrapped) {
                                encodingError = unwrapped;
                                break encodingFailed;
                            }
                        }
                        try {
                            Object[] charsetOut = new Object[1];
                            ICustomTabsCallback(charsetSeed, 109 - indexOf, 5 - (reflectedValue >> 22), charsetOut);
                            // String.getBytes with an unsupported charset name throws
                            // UnsupportedEncodingException, which diverts to the reporting path
                            // instead of producing bytes.
                            byte[] bytes = text.getBytes(((String) charsetOut[0]).intern());
                            int green = Color.green(0);
                            Object[] operationOut = new Object[1];
                            // A decoded operation name and the whole byte range, with offset 0 and
                            // length bytes.length, are handed to initInternal.onActivityLayout.
                            // Its result is taken as the processed byte array.
                            extraCallback("", 7 - green, operationOut);
                            String operation = ((String) operationOut[0]).intern();
                            int length = bytes.length;
                            processed = (byte[]) initInternal.onActivityLayout(new Object[]{operation, bytes, Integer.valueOf(0),
                                    Integer.valueOf(length)}, -848470226, 848470227, 0);
                        } catch (UnsupportedEncodingException caught) {
                            encodingError = caught;
                            break encodingFailed;
                        }
                        int state = (onWarmupCompleted + 123) % 128;
                        onUnminimized = state;
                        int current = CameraInfoUnavailableException.access000;
                        int low = current & 0xf;
                        // next is current + 15, because 2·(c | 15) − (c ^ 15) equals c + 15. With
                        // access000 = 0 it is 15, which is odd, so onWarmupCompleted is left as
                        // is.
                        int next = ((current ^ 0xf | low) << 1) - ((current | 0xf) & ~low);
                        getInterfaceDescriptor = next % 128;
                        if (next % 2 == 0) {
                            state += 15;
                            onWarmupCompleted = state % 128;
                        }
                        break done;
                    }
                    int reflectedValue;
                    try {
                        short classSeed = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                        int tapTimeout = ViewConfiguration.getTapTimeout();
                        byte classMask = (byte) View.combineMeasuredStates(0, 0);
                        Object[] classNameOut = new Object[1];
                        onActivityLayout(classSeed, (fadingEdgeLength >> 16) - 107, -1363999875 - resolveSizeAndState,
                                2092090310 - (tapTimeout >> 16), classMask, classNameOut);
                        Class<?> valueClass = Class.forName((String) classNameOut[0]);
                        short methodSeed = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int offsetBefore = TextUtils.getOffsetBefore("", 0);
                        int offsetBeforeAgain = TextUtils.getOffsetBefore("", 0);
                        int size = View.MeasureSpec.getSize(0);
                        byte methodMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                        Object[] methodNameOut = new Object[1];
                        onActivityLayout(methodSeed, -107 - offsetBefore, -1363999863 - offsetBeforeAgain, 2092090328 + size, methodMask,
                                methodNameOut);
                        reflectedValue = (Integer) valueClass.getMethod((String) methodNameOut[0], null).invoke(null, null);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // Reporting path: a decoded message and the encoding exception go to
                    // CameraEffectTransformations.ICustomTabsCallback. processed is set to null
                    // and execution continues, so the prefix and the encoder below still run, but
                    // with a null array.
                    Object[] reportOut = new Object[1];
                    extraCallback("", 6 - (reflectedValue >> 22), reportOut);
                    CameraEffectTransformations.ICustomTabsCallback(new Object[]{((String) reportOut[0]).intern(), encodingError},
                            1628409646, -1628409642, (int) System.currentTimeMillis());
                    onUnminimized = (onWarmupCompleted + 67) % 128;
                    processed = null;
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] prefixOut = new Object[1];
                // The prefix comes from the pair decoder, with a length chosen by the sign of
                // uptimeMillis.
                extraCallback("", uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1, prefixOut);
                String prefix = ((String) prefixOut[0]).intern();
                Object[] encodeArgs = new Object[4];
                // The processed bytes travel wrapped in their own one-element Object[] as the
                // first entry. The other entries are two int selectors and the current time
                // truncated to int.
                encodeArgs[0] = new Object[]{processed};
                int time = (int) System.currentTimeMillis();
                encodeArgs[1] = 1002012088;
                encodeArgs[2] = -1002012086;
                encodeArgs[3] = time;
                Object encoded = traceExecutionState.onActivityLayout(encodeArgs, 1604983341, -1604983341, 1002012088);
                // The result is the prefix followed by the encoder's string.
                String combined = prefix + (String) encoded;
                int current = CameraInfoUnavailableException.access000;
                // next is current + 19: the xor plus the doubled and gives current + 20, and then
                // 1 is subtracted. With access000 = 0 it is 19, which is odd, so there is no
                // exception. An even value updates onWarmupCompleted and then throws a
                // NullPointerException.
                int next = (current ^ 0x14) + ((current & 0x14) << 1) - 1;
                getInterfaceDescriptor = next % 128;
                if (next % 2 == 0) {
                    onWarmupCompleted = (onUnminimized + 109) % 128;
                    ((Object) null).hashCode();
                    throw null;
                }
                int state = onUnminimized + 61;
                onWarmupCompleted = state % 128;
                // An even onUnminimized + 61 ends in ArithmeticException from the division by zero
                // instead of returning combined.
                if (state % 2 == 0) {
                    int trap = 67 / 0;
                }
                return combined;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string two characters at a time through sixteen rounds of a reflected mixing routine.
    private static void extraCallback(String encodedText, int length, Object[] out) {
        try {
            Object source;
            // A null input leaves chars null, so chars.length below throws a NullPointerException.
            if (encodedText != null) {
                onActivityResized = (extraCallbackWithResult + 61) % 128;
                source = encodedText.toCharArray();
            } else {
                source = encodedText;
            }
            char[] chars = (char[]) source;
            Counter counter = new Counter();
            // decoded matches the input length. Each step reads the chars at i and i + 1, so the
            // input needs an even length. length, supplied by the caller, must not exceed the
            // input length.
            char[] decoded = new char[chars.length];
            counter.valueOf = 0;
            char[] pair = new char[2];
            while (counter.valueOf < chars.length) {
                // An even step evaluates counter % 0 and throws ArithmeticException; for example
                // extraCallbackWithResult = 1 gives 70. Odd steps copy the next two chars into
                // pair.
                int step = extraCallbackWithResult + 69;
                onActivityResized = step % 128;
                int parity = step % 2;
                // sum is a plain int that starts at 58224 and drops by 40503 per round, so it is
                // 17721 after the first round and −22782 after the second.
                int sum = 58224;
                int round;
                if (parity == 0) {
                    pair[1] = chars[counter.valueOf];
                    pair[0] = chars[counter.valueOf % 0];
                    round = 1;
                } else {
                    pair[0] = chars[counter.valueOf];
                    pair[1] = chars[counter.valueOf + 1];
                    round = 0;
                }
                // Each of the 16 rounds updates pair[1] from pair[0], then pair[0] from the new
                // pair[1]. Both updates go through the same reflected four-int routine, which
                // returns a Character.
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            char firstKey = (char) (int) (writeTypedObject ^ 0xb7b76d537b8b0fc5L);
                            char firstExtra = CameraInfoUnavailableException.onRelationshipValidationResult;
                            char mixed;
                            try {
                                Object[] mixArgs = new Object[4];
                                mixArgs[3] = (int) firstExtra;
                                mixArgs[2] = first >>> 5;
                                // By operator precedence this is ((first << 4) + firstKey) ^
                                // (first + sum). The argument after it is first >>> 5.
                                mixArgs[1] = (first << 4) + firstKey ^ first + sum;
                                mixArgs[0] = (int) second;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
                                    char nameSeed = (char) (21166 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class helperClass = (Class) ReflectionCache.valueOf(nameLength, nameSeed,
                                            284 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    Object[] methodNameOut = new Object[1];
                                    onActivityResized((byte) 31, zero, zero, methodNameOut);
                                    // Both half-rounds use cache key 1101388117, so whichever site
                                    // misses first fixes the Method for both.
                                    method = helperClass.getMethod((String) methodNameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(1101388117, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, mixArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            pair[1] = mixed;
                            char left = pair[0];
                            char secondKey = (char) (int) (onMinimized ^ 0xb7b76d537b8b0fc5L);
                            char secondExtra = CameraInfoUnavailableException.onNavigationEvent;
                            char mixedAgain;
                            try {
                                Object[] mixArgs = new Object[4];
                                mixArgs[3] = (int) secondExtra;
                                mixArgs[2] = mixed >>> 5;
                                mixArgs[1] = (mixed << 4) + secondKey ^ mixed + sum;
                                mixArgs[0] = (int) left;
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(1101388117);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.valueOf(Gravity.getAbsoluteGravity(0, 0) + 18,
                                            (char) (21166 - Drawable.resolveOpacity(0, 0)),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 284);
                                    byte zero = (byte) 0;
                                    Object[] methodNameOut = new Object[1];
                                    onActivityResized((byte) 31, zero, zero, methodNameOut);
                                    method = helperClass.getMethod((String) methodNameOut[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(1101388117, method);
                                }
                                mixedAgain = (Character) ((Method) method).invoke(null, mixArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            pair[0] = mixedAgain;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the last round, the pair is written at counter and counter + 1.
                        // The reflected call under −881511257 then moves counter on.
                        decoded[counter.valueOf] = pair[0];
                        decoded[counter.valueOf + 1] = pair[1];
                        try {
                            Object[] advanceArgs = {counter, counter};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-881511257);
                            if (method == null) {
                                int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class helperClass = (Class) ReflectionCache.valueOf(nameLength,
                                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 31984),
                                        378 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                // The name seed is ICustomTabsCallback & 0xa0. With
                                // ICustomTabsCallback fixed at 0 in the static block, this is 0.
                                byte nameSeed = (byte) (ICustomTabsCallback & 0xa0);
                                byte zero = (byte) 0;
                                Object[] methodNameOut = new Object[1];
                                onActivityResized(nameSeed, zero, zero, methodNameOut);
                                method = helperClass.getMethod((String) methodNameOut[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-881511257, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        onActivityResized = (extraCallbackWithResult + 59) % 128;
                        break;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars are kept, so the result may be shorter than the
            // even-length input.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Reports whether the given key is held inside secure hardware.
    boolean extraCallbackWithResult(SecretKey key) throws TokenHardwareKeyStoreException {
        try {
            // next is current + 35, since the and plus the or of current and 0x23 is their sum.
            // For example getInterfaceDescriptor = 0 gives 35.
            int current = CameraInfoUnavailableException.getInterfaceDescriptor;
            int masked = current & 0x23;
            int next = (masked + (current ^ 0x23 | masked)) % 128;
            CameraInfoUnavailableException.access000 = next;
            boolean fallback = false;
            // For a null key the result comes from counter parity alone: true when next + 3 is
            // even. With getInterfaceDescriptor = 0, next is 35 and then 38, so the result is
            // true; with 1 it is 39, so the result is false. access000 then becomes wrapped + 1.
            if (key == null) {
                next += 3;
                int wrapped = next % 128;
                CameraInfoUnavailableException.getInterfaceDescriptor = wrapped;
                boolean odd = next % 2 != 0 ? true : fallback;
                CameraInfoUnavailableException.access000 = ((wrapped & 1) + (wrapped | 1)) % 128;
                return !odd;
            }
            GeneralSecurityException error;
            failed: {
                KeyInfo keyInfo;
                resolved: {
                    cached: {
                        try {
                            // The key's own algorithm and a decoded provider name select the
                            // SecretKeyFactory. A missing algorithm or provider becomes code −202.
                            String algorithm = key.getAlgorithm();
                            int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                            Object[] providerOut = new Object[1];
                            extraCallback("",
                                    15 - (keyRepeatDelay >> 16), providerOut);
                            SecretKeyFactory factory = SecretKeyFactory.getInstance(algorithm,
                                    ((String) providerOut[0]).intern());
                            keyInfo = CameraInfoUnavailableException.onPostMessage;
                            if (keyInfo != null) {
                                break cached;
                            }
                            // Requests a KeyInfo description of the key from the factory; a key
                            // the factory cannot describe raises InvalidKeySpecException, which
                            // also becomes code −202.
                            keyInfo = (KeyInfo) factory.getKeySpec(key, KeyInfo.class);
                        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidKeySpecException caught) {
                            error = caught;
                            break failed;
                        }
                        int state = CameraInfoUnavailableException.getInterfaceDescriptor;
                        int doubled = (state ^ 0x35 | state & 0x35) << 1;
                        int negated = -(state & ~0x35 | ~state & 0x35);
                        // Stores access000 = (getInterfaceDescriptor + 53) % 128; the doubled or
                        // and the negated xor sum to state + 53.
                        CameraInfoUnavailableException.access000 = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                        break resolved;
                    }
                    int state = CameraInfoUnavailableException.getInterfaceDescriptor;
                    int updated = (((state | 0x13) << 1)
                            - (state & ~0x13 | ~state & 0x13)) % 128;
                    CameraInfoUnavailableException.access000 = updated;
                    CameraInfoUnavailableException.getInterfaceDescriptor = ((updated ^ 0xf) - ~-(-((updated & 0xf) << 1)) - 1)
                            % 128;
                }
                boolean insideSecureHardware;
                try {
                    // These unreachable throws let the multi-catch below stay legal, because
                    // isInsideSecureHardware throws none of these exceptions.
                    if (false) {
                        throw (NoSuchAlgorithmException) null;
                    }
                    if (false) {
                        throw (NoSuchProviderException) null;
                    }
                    if (false) {
                        throw (InvalidKeySpecException) null;
                    }
                    insideSecureHardware = keyInfo.isInsideSecureHardware();
                } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidKeySpecException caught) {
                    error = caught;
                    break failed;
                }
                int state = CameraInfoUnavailableException.access000;
                // updated is access000 + 57. When it is even, the division by zero throws
                // ArithmeticException instead of returning. For example access000 = 1 gives 58 and
                // throws, while 0 gives 57 and returns.
                int updated = ((state | 0x39) << 1) - (state ^ 0x39);
                CameraInfoUnavailableException.getInterfaceDescriptor = updated % 128;
                if (updated % 2 == 0) {
                    int trap = 55 / 0;
                }
                return insideSecureHardware;
            }
            String detail;
            try {
                int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                Object[] methodNameOut = new Object[1];
                extraCallback("", null, null,
                        127 - (jumpTapTimeout >> 16), methodNameOut);
                // The detail text comes from a decoded no-argument getter invoked on the caught
                // GeneralSecurityException.
                detail = (String) GeneralSecurityException.class.getMethod((String) methodNameOut[0], null).invoke(error, null);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            // The original exception becomes the cause of the code −202 exception, with the
            // reflected text as detail.
            throw new TokenHardwareKeyStoreException(-202, error, detail);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string through the static char table; the result is written to out[0].
    private static void extraCallback(String packed, int[] codes, String packedChars, int offset, Object[] out) {
        try {
            // Each source is converted only when given. packed becomes its ISO-8859-1 bytes, one
            // per char, with values above 127 turning negative as Java bytes. packedChars becomes
            // a char array. A null argument stays null.
            char[] chars = (char[]) (packedChars != null ? packedChars.toCharArray() : packedChars);
            byte[] bytes = (byte[]) (packed != null ? packed.getBytes("ISO-8859-1") : packed);
            IntPair pair = new IntPair();
            // The static table is copied through a reflected char-to-char mapping on every call.
            // The static array is never replaced, so each call repeats the mapping.
            char[] table = ICustomTabsCallback_Parcel;
            Throwable error;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char ch = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(416185107);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.valueOf((android.os.Process.getThreadPriority(0) + 20 >> 6) + 19,
                                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 31984),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 377);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                onActivityResized((byte) 43, zero, zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(416185107, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // shift is computed from readTypedObject by a reflected int function and
                // subtracted from every output char.
                int readTypedObject = CameraInfoUnavailableException.readTypedObject;
                int shift;
                try {
                    Object[] args = {readTypedObject};
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(599796050);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.valueOf(Color.alpha(0) + 18, (char) TextUtils.indexOf("", "", 0),
                                TextUtils.getCapsMode("", 0, 0) + 202);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        onActivityResized((byte) 49, zero, zero, nameOut);
                        method = cls.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(599796050, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                if (ICustomTabsCallbackStubProxy) {
                    pair.AuthResultCode = bytes.length;
                    char[] result = new char[pair.AuthResultCode];
                    pair.AuthInput = 0;
                    // The reflective call advances pair.AuthInput.
                    while (pair.AuthInput < pair.AuthResultCode) {
                        // Output is the input reversed, then looked up: for a three-element input,
                        // result[0] uses input[2]. The byte path adds offset to the table index,
                        // while the char and int paths subtract it.
                        result[pair.AuthInput] = (char) (table[bytes[pair.AuthResultCode - 1 - pair.AuthInput] + offset] - shift);
                        try {
                            Object[] args = {pair, pair};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int first = 20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 34844);
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) ReflectionCache.valueOf(first, seed,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 183);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                onActivityResized((byte) 50, zero, zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (onMessageChannelReady) {
                    pair.AuthResultCode = chars.length;
                    char[] result = new char[pair.AuthResultCode];
                    pair.AuthInput = 0;
                    // The reflective call advances pair.AuthInput.
                    while (pair.AuthInput < pair.AuthResultCode) {
                        result[pair.AuthInput] = (char) (table[chars[pair.AuthResultCode - 1 - pair.AuthInput] - offset] - shift);
                        try {
                            Object[] args = {pair, pair};
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508650778);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.valueOf((ViewConfiguration.getTouchSlop() >> 8) + 19,
                                        (char) (View.MeasureSpec.getSize(0) + 34843),
                                        AndroidCharacter.getMirror('0') + 135);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                onActivityResized((byte) 50, zero, zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-1508650778, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                pair.AuthResultCode = codes.length;
                char[] result = new char[pair.AuthResultCode];
                pair.AuthInput = 0;
                while (pair.AuthInput < pair.AuthResultCode) {
                    // Here the index advances with a plain increment instead of the reflected
                    // call.
                    result[pair.AuthInput] = (char) (table[codes[pair.AuthResultCode - 1 - pair.AuthInput] - offset] - shift);
                    pair.AuthInput++;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Decodes a string from the static byte or short table; the result is written to out[0].
    private static void onActivityLayout(short adjust, int lengthKey, int appendArg, int position, byte xor, Object[] out) {
        try {
            CharIntHolder holder = new CharIntHolder();
            StringBuilder builder = new StringBuilder();
            // onTransact is captured once and paired with lengthKey to compute the character
            // count.
            int onTransact = CameraInfoUnavailableException.onTransact;
            Throwable error;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = onTransact;
                    args[0] = lengthKey;
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", '0') + 20,
                                (char) (TextUtils.indexOf("", '0', 0) + 1),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 129);
                        byte code = (byte) 0;
                        byte zero = (byte) code;
                        Object[] nameOut = new Object[1];
                        onActivityResized(code, zero, zero, nameOut);
                        method = cls.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int lengthFromTable;
                // A count of −1 means the real count is stored in a table at position.
                // lengthFromTable then becomes 1, which later moves the start index one step
                // further.
                if (count == -1) {
                    lengthFromTable = 1;
                } else {
                    lengthFromTable = 0;
                }
                if (lengthFromTable != 0) {
                    // The byte table is mapped into a local copy through a reflected byte
                    // function. The count lookup below reads the static array directly, so the
                    // copy only matters through the null check that follows.
                    byte[] asBinder = CameraInfoUnavailableException.asBinder;
                    if (asBinder != null) {
                        int length = asBinder.length;
                        byte[] mapped = new byte[length];
                        for (int index = 0; index < length; index++) {
                            byte value = asBinder[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(734945441);
                                if (method == null) {
                                    int first = (android.os.Process.myTid() >> 22) + 19;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.valueOf(first,
                                            (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 53850),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 55)).getMethod("", int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(734945441, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            mapped[index] = byteValue;
                        }
                        asBinder = mapped;
                    }
                    if (asBinder != null) {
                        byte[] table = CameraInfoUnavailableException.asBinder;
                        int access100 = CameraInfoUnavailableException.access100;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = access100;
                            args[0] = position;
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.valueOf(19 - (android.os.Process.myPid() >> 22),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        ImageFormat.getBitsPerPixel(0) + 130);
                                byte code = (byte) 0;
                                byte zero = (byte) code;
                                Object[] nameOut = new Object[1];
                                onActivityResized(code, zero, zero, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                            }
                            // The byte-table index comes from position and access100 through the
                            // reflected int function. For the short table, the index is position
                            // plus access100 XORed with the 64-bit constant.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        // The table entry and onTransact are each XORed with the 64-bit constant,
                        // narrowed, and added to form the count.
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0xd06b02aee98b9157L)
                                + (int) (CameraInfoUnavailableException.onTransact ^ 0xd06b02aee98b9157L));
                    } else {
                        count = (short) ((short) (int) (ICustomTabsCallbackStub[position
                                + (int) (CameraInfoUnavailableException.access100 ^ 0xd06b02aee98b9157L)]
                                ^ 0xd06b02aee98b9157L)
                                + (int) (CameraInfoUnavailableException.onTransact ^ 0xd06b02aee98b9157L));
                    }
                }
                // A count of zero or less skips decoding, so out[0] becomes an empty string.
                if (count > 0) {
                    // The read index starts near the end of the run and moves backwards. It is
                    // position + count − 2, plus the access100 offset, plus lengthFromTable.
                    holder.AuthResultCode = position + count - 2
                            + (int) (CameraInfoUnavailableException.access100 ^ 0xd06b02aee98b9157L) + lengthFromTable;
                    int defaultValue = ICustomTabsCallbackDefault;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = defaultValue;
                        args[1] = appendArg;
                        args[0] = holder;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508945863);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.valueOf(19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    TextUtils.lastIndexOf("", '0') + 322);
                            byte code = (byte) 5;
                            byte zero = (byte) (code - 5);
                            Object[] nameOut = new Object[1];
                            onActivityResized(code, zero, zero, nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1508945863, method);
                        }
                        // The reflected call receives the holder, appendArg,
                        // ICustomTabsCallbackDefault and the builder, and returns a StringBuilder.
                        // holder.AuthInput, as it stands after that call, is appended as the first
                        // char and becomes the base for the deltas.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(holder.AuthInput);
                    holder.values = holder.AuthInput;
                    byte[] asBinder = CameraInfoUnavailableException.asBinder;
                    if (asBinder != null) {
                        int length = asBinder.length;
                        byte[] mapped = new byte[length];
                        for (int k = 0; k < length; k++) {
                            mapped[k] = (byte) (int) (asBinder[k] ^ 0xd06b02aee98b9157L);
                        }
                        asBinder = mapped;
                    }
                    // An XOR-decoded local copy of the byte table only decides hasTable. The loop
                    // reads and decodes the static table itself, entry by entry.
                    int hasTable = asBinder != null ? 1 : 0;
                    holder.AuthMode = 1;
                    // Each further char is a delta on the previous one: the table entry plus
                    // adjust, narrowed, XOR xor, added to the previous char. With a previous char
                    // of 97, adjust 0, xor 0 and an entry of 1, the next char is 98. The first
                    // char plus count − 1 loop steps give count chars.
                    while (holder.AuthMode < count) {
                        if (hasTable != 0) {
                            byte value = (byte) (int) (CameraInfoUnavailableException.asBinder[holder.AuthResultCode--]
                                    ^ 0xd06b02aee98b9157L);
                            holder.AuthInput = (char) (holder.values + ((byte) (value + adjust) ^ xor));
                        } else {
                            short value = (short) (int) (ICustomTabsCallbackStub[holder.AuthResultCode--]
                                    ^ 0xd06b02aee98b9157L);
                            holder.AuthInput = (char) (holder.values + ((short) (value + adjust) ^ xor));
                        }
                        builder.append(holder.AuthInput);
                        holder.values = holder.AuthInput;
                        holder.AuthMode++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the key-store alias check's answer only when a reflected Boolean check on the stored
     * File passes and the counter step below is odd. Otherwise it returns false, apart from the
     * paths that throw.
     */
    public boolean onRelationshipValidationResult() throws TokenHardwareKeyStoreException {
        try {
            // onWarmupCompleted becomes (onUnminimized + 105) % 128, and step adds 21 to it. For
            // example onUnminimized = 0 gives 105 and a step of 126, which is even, so the else
            // branch runs.
            int step = (onWarmupCompleted = (onUnminimized + 105) % 128) + 21;
            int counter = step % 128;
            onUnminimized = counter;
            if (step % 2 != 0) {
                int getInterfaceDescriptor = CameraInfoUnavailableException.getInterfaceDescriptor;
                int masked = getInterfaceDescriptor & 0x55;
                // Any int % 1 is 0, so access000 ends as 0 and mixed − 3 never equals 0 on this
                // branch.
                int mixed = (masked >>> ~(getInterfaceDescriptor ^ 0x55 | masked)) % 1;
                CameraInfoUnavailableException.access000 = mixed / 20655;
                if (mixed - 3 == 0) {
                    counter += 107;
                    onWarmupCompleted = counter % 128;
                }
            } else {
                int getInterfaceDescriptor = CameraInfoUnavailableException.getInterfaceDescriptor;
                int masked = getInterfaceDescriptor & 0x11;
                // mixed is getInterfaceDescriptor + 17, because masked − ~x − 1 equals masked + x.
                int mixed = masked - ~(getInterfaceDescriptor ^ 0x11 | masked) - 1;
                CameraInfoUnavailableException.access000 = mixed % 128;
                if (mixed % 2 == 0) {
                    counter += 107;
                    onWarmupCompleted = counter % 128;
                }
            }
            File mayLaunchUrl = this.mayLaunchUrl;
            onUnminimized = (onWarmupCompleted + 31) % 128;
            boolean booleanValue;
            try {
                // Resolves the class and the method name, then invokes it on the file.
                int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                Object[] classNameOut = new Object[1];
                extraCallback("", null, null,
                        127 - (maximumDrawingCacheSize >> 24), classNameOut);
                Class<?> cls = Class.forName((String) classNameOut[0]);
                short adjust = (short) (KeyEvent.getMaxKeyCode() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                int red = Color.red(0);
                int myTid = android.os.Process.myTid();
                byte xor = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] methodNameOut = new Object[1];
                onActivityLayout(adjust, -107 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        -1363999871 - red, (myTid >> 22) + 2092090287, xor, methodNameOut);
                // The File must offer the decoded no-argument method returning Boolean. A failure
                // is unwrapped to its cause and rethrown.
                booleanValue = (Boolean) cls.getMethod((String) methodNameOut[0], null).invoke(mayLaunchUrl, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (booleanValue) {
                int branch = onUnminimized + 69;
                onWarmupCompleted = branch % 128;
                // An even branch value falls through to return false even when the File check
                // passed.
                if (branch % 2 != 0) {
                    int access000 = CameraInfoUnavailableException.access000;
                    int masked = access000 & 0x4f;
                    CameraInfoUnavailableException.getInterfaceDescriptor = (((access000 | 0x4f) & ~masked) + (masked << 1))
                            % 128;
                    // The selector −1356415457 + 1356415457 = 0 reaches the key-store alias check
                    // through onActivityResized.
                    boolean callbackResult = (Boolean) extraCallback(new Object[]{this}, -1356415457, 1356415457,
                            System.identityHashCode(this));
                    int identityHashCode = System.identityHashCode(this);
                    int both = identityHashCode & 0x9cba6d1f;
                    int onlyOne = ~both & (identityHashCode | 0x9cba6d1f);
                    int neither = ~(both ^ onlyOne | both & onlyOne);
                    int scaled = -(-((neither ^ 0x41400040 | neither & 0x41400040) * 576));
                    int left = ((scaled | 0xbb017e28) << 1) - (scaled ^ 0xbb017e28);
                    int inverted = ~identityHashCode;
                    int cleared = (identityHashCode | inverted) & inverted;
                    int xored = cleared ^ 0x9cba6d1f;
                    int anded = cleared & 0x9cba6d1f;
                    int merged = anded ^ xored | anded & xored;
                    int common = merged & 0xd1624548;
                    int diff = (merged | 0xd1624548) & ~common;
                    int none = ~(diff ^ common | diff & common);
                    int commonBits = none & 0x90224508;
                    int diffBits = (none | 0x90224508) & ~commonBits;
                    int scaledBits = -(-((diffBits ^ commonBits | diffBits & commonBits) * 576));
                    int shared = left & scaledBits;
                    int union = scaledBits ^ left | shared;
                    int lhs = (shared & union) + (union | shared);
                    int identityHashCode1 = System.identityHashCode(this);
                    int invertedHash = ~identityHashCode1;
                    int clearedHash = (invertedHash | identityHashCode1) & invertedHash;
                    int xoredHash = clearedHash ^ 0xea7fec19;
                    int andedHash = clearedHash & 0xea7fec19;
                    int mergedHash = andedHash ^ xoredHash | andedHash & xoredHash;
                    int notMerged = ~mergedHash;
                    int clearedMerged = (mergedHash | notMerged) & notMerged;
                    int blended = clearedMerged & 0x67073ad3 | ~clearedMerged & 0x98f8c52c | clearedMerged & 0x98f8c52c;
                    int maskBits = identityHashCode1 & 0x158013e6;
                    int maskDiff = (0x158013e6 | identityHashCode1) & ~maskBits;
                    int maskNone = ~(maskDiff ^ maskBits | maskDiff & maskBits);
                    int product = -(-((blended ^ maskNone | blended & maskNone) * -564));
                    int doubled = (product | 0xdec58c95) << 1;
                    int negated = -(product ^ 0xdec58c95);
                    int highBits = identityHashCode1 & 0x9df8d7ee;
                    int sum = (doubled ^ negated) + ((negated & doubled) << 1) + ~((identityHashCode1 | 0x9df8d7ee) & ~highBits | highBits) * 1128;
                    int outside = ~(invertedHash & 0x98f8c52c | invertedHash ^ 0x98f8c52c);
                    int weighted = (~outside & 0x8878c408 | 0x77873bf7 & outside | outside & 0x8878c408) * 564;
                    int overlap = sum & weighted;
                    int total = weighted ^ sum | overlap;
                    // Both outcomes return callbackResult. The taken branch only adds a
                    // NullPointerException when onUnminimized + 49 is odd.
                    if ((0xd0009000 & lhs) + (lhs | 0xd0009000) > (overlap & total) + (total | overlap)) {
                        int next = onUnminimized + 49;
                        onWarmupCompleted = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        return callbackResult;
                    }
                    return callbackResult;
                }
            }
            int access000 = CameraInfoUnavailableException.access000;
            int masked = access000 & 0x27;
            int mixed = access000 ^ 0x27 | masked;
            // getInterfaceDescriptor becomes (access000 + 39) % 128 before false is returned.
            CameraInfoUnavailableException.getInterfaceDescriptor = ((masked ^ mixed) + ((mixed & masked) << 1)) % 128;
            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Reads the stored secret key, or null when the key store reports no entry.
    private static Object extraCallbackWithResult(Object[] args) {
        try {
            // args[0] must be the instance. getInterfaceDescriptor becomes (access000 + 45) % 128,
            // since the doubled or minus the xor sums the two.
            CameraInfoUnavailableException self = (CameraInfoUnavailableException) args[0];
            int counter = CameraInfoUnavailableException.access000;
            int xored = counter ^ 0x2d;
            int doubled = (counter & 0x2d | xored) << 1;
            int negated = -xored;
            CameraInfoUnavailableException.getInterfaceDescriptor = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
            GeneralSecurityException failure;
            body: {
                KeyStore store;
                boolean invokeResult;
                try {
                    // The instance supplies the KeyStore. A decoded alias is then passed to a
                    // decoded boolean method on it, and its answer decides whether the entry is
                    // read.
                    store = self.onPostMessage();
                    char mirror = AndroidCharacter.getMirror('0');
                    Object[] argumentOut = new Object[1];
                    extraCallback("",
                            88 - mirror, argumentOut);
                    String argument = ((String) argumentOut[0]).intern();
                    try {
                        Object[] invokeArgs = {argument};
                        int gidForName = android.os.Process.getGidForName("");
                        Object[] classNameOut = new Object[1];
                        extraCallback("",
                                null, null, 126 - gidForName, classNameOut);
                        Class<?> targetClass = Class.forName((String) classNameOut[0]);
                        short decodeKey = (short) (-16777216 - Color.rgb(0, 0, 0));
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        int mode = View.MeasureSpec.getMode(0);
                        int scrollBarSize = ViewConfiguration.getScrollBarSize();
                        byte offset = (byte) TextUtils.getOffsetAfter("", 0);
                        Object[] methodNameOut = new Object[1];
                        onActivityLayout(decodeKey, -107 - packedPositionType, mode - 1363999873,
                                (scrollBarSize >> 8) + 2092090297, offset, methodNameOut);
                        invokeResult = (Boolean) targetClass.getMethod((String) methodNameOut[0], String.class).invoke(store, invokeArgs);
                    } catch (Throwable invokeError) {
                        // Causes of reflective failures are rethrown so that key-store exceptions
                        // reach the multi-catch below and become code −202.
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                } catch (UnrecoverableEntryException | KeyStoreException | NoSuchAlgorithmException securityError) {
                    failure = securityError;
                    break body;
                }
                SecretKey secretKey;
                if (invokeResult) {
                    int counter1 = CameraInfoUnavailableException.access000;
                    int masked = counter1 & 0x5f;
                    int combined = -(-(counter1 ^ 0x5f | masked));
                    CameraInfoUnavailableException.getInterfaceDescriptor = ((masked & combined) + (combined | masked)) % 128;
                    try {
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        Object[] argumentOut = new Object[1];
                        extraCallback("",
                                packedPositionType + 40, argumentOut);
                        String argument = ((String) argumentOut[0]).intern();
                        Object entry;
                        try {
                            // The entry is fetched by alias with a null protection parameter. It
                            // must be a KeyStore.SecretKeyEntry, or the cast throws
                            // ClassCastException, which bypasses the −202 conversion.
                            Object[] invokeArgs = {argument, null};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Object[] classNameOut = new Object[1];
                            extraCallback("",
                                    null, null,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127, classNameOut);
                            Class<?> targetClass = Class.forName((String) classNameOut[0]);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Object[] methodNameOut = new Object[1];
                            extraCallback("", null, null,
                                    128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), methodNameOut);
                            entry = targetClass.getMethod((String) methodNameOut[0], String.class, KeyStore.ProtectionParameter.class)
                                    .invoke(store, invokeArgs);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                        secretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
                    } catch (UnrecoverableEntryException | KeyStoreException | NoSuchAlgorithmException securityError) {
                        failure = securityError;
                        break body;
                    }
                    int counter2 = CameraInfoUnavailableException.access000;
                    CameraInfoUnavailableException.getInterfaceDescriptor = ((counter2 & ~0x77 | ~counter2 & 0x77)
                            + ((counter2 & 0x77) << 1)) % 128;
                } else {
                    // When the boolean check is false, the result is null rather than an
                    // exception.
                    secretKey = null;
                }
                int descriptor = CameraInfoUnavailableException.getInterfaceDescriptor;
                CameraInfoUnavailableException.access000 = (((descriptor ^ 0xd
                        | descriptor & 0xd) << 1)
                        - (descriptor & ~0xd | ~descriptor & 0xd)) % 128;
                CameraInfoUnavailableException.access000 = ((descriptor & 0x66)
                        + (descriptor | 0x66) - 1) % 128;
                int masked = descriptor & 0x79;
                int shifted = (descriptor ^ 0x79 | masked) << 1;
                int negatedPart = -((descriptor | 0x79) & ~masked);
                int sum = (shifted & negatedPart) + (negatedPart | shifted);
                // Only the last of the three writes to access000 survives: (getInterfaceDescriptor
                // + 121) % 128. An odd sum throws a NullPointerException instead of returning. For
                // example getInterfaceDescriptor = 1 gives 122, which is even, so the key is
                // returned.
                CameraInfoUnavailableException.access000 = sum % 128;
                if (sum % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return secretKey;
            }
            String message;
            try {
                int edgeSlop = ViewConfiguration.getEdgeSlop();
                Object[] methodNameOut = new Object[1];
                extraCallback("", null, null,
                        127 - (edgeSlop >> 16), methodNameOut);
                message = (String) GeneralSecurityException.class.getMethod((String) methodNameOut[0], null).invoke(failure, null);
            } catch (Throwable invokeError) {
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // The detail text comes from a decoded getter on the caught exception, which also
            // becomes the cause of the code −202 exception.
            throw new TokenHardwareKeyStoreException(-202, failure, message);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Generates a new 128-bit secret key, optionally backed by StrongBox.
    private static Object onActivityLayout(Object[] args) {
        try {
            CameraInfoUnavailableException self = (CameraInfoUnavailableException) args[0];
            // args[1] must be a Boolean. It is applied through setIsStrongBoxBacked only when the
            // context-derived check below answers true.
            boolean strongBoxBacked = (Boolean) args[1];
            self.onPostMessage();
            int rgb = Color.rgb(0, 0, 0);
            Object[] aliasOut = new Object[1];
            extraCallback("",
                    rgb + 16777256, aliasOut);
            // purposes: encrypt | decrypt
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(((String) aliasOut[0]).intern(), 3);
            int touchSlop = ViewConfiguration.getTouchSlop();
            String[] blockModes = new String[1];
            Object[] blockModeOut = new Object[1];
            // Block mode and padding are each a single decoded name, and the key size is fixed at
            // 128 bits.
            extraCallback("", 3 - (touchSlop >> 8), blockModeOut);
            blockModes[0] = ((String) blockModeOut[0]).intern();
            KeyGenParameterSpec.Builder builderWithModes = builder.setBlockModes(blockModes);
            int size = View.MeasureSpec.getSize(0);
            String[] paddings = new String[1];
            Object[] paddingOut = new Object[1];
            extraCallback("", 9 - size, paddingOut);
            paddings[0] = ((String) paddingOut[0]).intern();
            KeyGenParameterSpec.Builder specBuilder = builderWithModes.setEncryptionPaddings(paddings).setKeySize(128);
            int descriptor = CameraInfoUnavailableException.getInterfaceDescriptor;
            // mixed is getInterfaceDescriptor + 47. An even value generates the key; an odd value
            // takes the second path, which ends in a NullPointerException. With
            // getInterfaceDescriptor = 1 the value is 48, so generation runs.
            int mixed = ((descriptor | 0x30) << 1) - (descriptor ^ 0x30) - 1;
            CameraInfoUnavailableException.access000 = mixed % 128;
            Throwable failure;
            body: {
                if (mixed % 2 == 0) {
                    Context context = self.isEngagementSignalsApiAvailable;
                    Object contextResult;
                    try {
                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                        Object[] classNameOut = new Object[1];
                        extraCallback("",
                                null, null, 127 - absoluteGravity, classNameOut);
                        Class<?> targetClass = Class.forName((String) classNameOut[0]);
                        int touchSlopForMethod = ViewConfiguration.getTouchSlop();
                        Object[] methodNameOut = new Object[1];
                        extraCallback("",
                                null, null, 127 - (touchSlopForMethod >> 8), methodNameOut);
                        // A decoded no-argument method on the context yields an object. A decoded
                        // boolean method on that object, given a decoded String, decides whether
                        // strongBoxBacked is applied.
                        contextResult = targetClass.getMethod((String) methodNameOut[0], null).invoke(context, null);
                    } catch (Throwable invokeError) {
                        failure = invokeError;
                        break body;
                    }
                    char decodeKey = (char) TextUtils.indexOf("", "", 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int maxKeyCode = KeyEvent.getMaxKeyCode();
                    Object[] argumentOut = new Object[1];
                    ICustomTabsCallback(decodeKey,
                            35 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            35 - (maxKeyCode >> 16), argumentOut);
                    String argument = ((String) argumentOut[0]).intern();
                    boolean invokeResult;
                    try {
                        Object[] invokeArgs = {argument};
                        int blue = Color.blue(0);
                        Object[] classNameOut = new Object[1];
                        extraCallback("",
                                null, null, 127 - blue, classNameOut);
                        Class<?> resultClass = Class.forName((String) classNameOut[0]);
                        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                        Object[] methodNameOut = new Object[1];
                        extraCallback("",
                                null, null, 126 - lastIndexOf, methodNameOut);
                        invokeResult = (Boolean) resultClass.getMethod((String) methodNameOut[0], String.class).invoke(contextResult, invokeArgs);
                    } catch (Throwable invokeError) {
                        failure = invokeError;
                        break body;
                    }
                    if (invokeResult) {
                        specBuilder.setIsStrongBoxBacked(strongBoxBacked);
                        int counter = CameraInfoUnavailableException.access000;
                        int sum = (counter & 0x1a) + (counter | 0x1a);
                        CameraInfoUnavailableException.getInterfaceDescriptor = (~sum + (sum << 1)) % 128;
                    }
                    SecretKey key;
                    try {
                        int lastIndexOf = TextUtils.lastIndexOf("", '0');
                        Object[] algorithmOut = new Object[1];
                        extraCallback("", 2 - lastIndexOf, algorithmOut);
                        String algorithm = ((String) algorithmOut[0]).intern();
                        int touchSlopForProvider = ViewConfiguration.getTouchSlop();
                        Object[] providerOut = new Object[1];
                        extraCallback("",
                                (touchSlopForProvider >> 8) + 15, providerOut);
                        // The generator is created from decoded algorithm and provider names and
                        // initialised with the built spec.
                        KeyGenerator generator = KeyGenerator.getInstance(algorithm, ((String) providerOut[0]).intern());
                        generator.init(specBuilder.build());
                        key = generator.generateKey();
                    } catch (NoSuchProviderException | NoSuchAlgorithmException | InvalidAlgorithmParameterException securityError) {
                        // Any of the three checked generation failures becomes code −201, with the
                        // text from a reflected getter as detail. A failure of that getter itself
                        // leaves through the unwrapping path instead.
                        GeneralSecurityException generationError = securityError;
                        String message;
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Object[] methodNameOut = new Object[1];
                            extraCallback("", null, null,
                                    128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    methodNameOut);
                            message = (String) GeneralSecurityException.class.getMethod((String) methodNameOut[0], null)
                                    .invoke(generationError, null);
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                            break body;
                        }
                        throw new TokenHardwareKeyStoreException(-201, generationError, message);
                    }
                    int counter = CameraInfoUnavailableException.access000;
                    CameraInfoUnavailableException.getInterfaceDescriptor = (counter + 85) % 128;
                    int masked = counter & 0x5d;
                    int combined = counter ^ 0x5d | masked;
                    // The earlier write is overwritten; getInterfaceDescriptor ends as (access000
                    // + 93) % 128.
                    CameraInfoUnavailableException.getInterfaceDescriptor = ((masked ^ combined) + ((combined & masked) << 1)) % 128;
                    return key;
                }
                // Odd path: repeats the context lookup and the boolean query, discards the answer,
                // and throws a NullPointerException, so no key is produced.
                Context context = self.isEngagementSignalsApiAvailable;
                Object contextResult;
                try {
                    int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                    Object[] classNameOut = new Object[1];
                    extraCallback("",
                            null, null, (doubleTapTimeout >> 16) + 127, classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    int trimmedLength = TextUtils.getTrimmedLength("");
                    Object[] methodNameOut = new Object[1];
                    extraCallback("",
                            null, null, trimmedLength + 127, methodNameOut);
                    contextResult = targetClass.getMethod((String) methodNameOut[0], null).invoke(context, null);
                } catch (Throwable invokeError) {
                    failure = invokeError;
                    break body;
                }
                char decodeKey = (char) View.combineMeasuredStates(0, 0);
                int argb = Color.argb(0, 0, 0, 0);
                int keyCodeFromString = KeyEvent.keyCodeFromString("");
                Object[] argumentOut = new Object[1];
                ICustomTabsCallback(decodeKey, argb + 34, keyCodeFromString + 35, argumentOut);
                String argument = ((String) argumentOut[0]).intern();
                try {
                    Object[] invokeArgs = {argument};
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    Object[] classNameOut = new Object[1];
                    extraCallback("",
                            null, null, packedPositionType + 127, classNameOut);
                    Class<?> resultClass = Class.forName((String) classNameOut[0]);
                    int mode = View.MeasureSpec.getMode(0);
                    Object[] methodNameOut = new Object[1];
                    extraCallback("",
                            null, null, 127 - mode, methodNameOut);
                    ((Boolean) resultClass.getMethod((String) methodNameOut[0], String.class).invoke(contextResult, invokeArgs)).booleanValue();
                } catch (Throwable invokeError) {
                    failure = invokeError;
                    break body;
                }
                throw null;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs a decoded boolean method on the instance's KeyStore with a decoded alias and returns
     * its answer. args[0] is an Object[] holding the instance, as the dispatcher's default branch
     * builds it.
     */
    private static Object extraCallback(Object[] args) {
        try {
            CameraInfoUnavailableException owner = (CameraInfoUnavailableException) ((Object[]) args[0])[0];
            int state = getInterfaceDescriptor;
            int common = state & 0x69;
            int doubled = (state ^ 0x69 | common) << 1;
            int negated = -((state | 0x69) & ~common);
            // next is getInterfaceDescriptor + 105, the doubled or plus the negated xor. Its
            // parity picks the path; for example 0 gives 105, which is odd.
            int next = ((doubled | negated) << 1) - (negated ^ doubled);
            access000 = next % 128;
            int parity = next % 2;
            boolean result;
            done: {
                KeyStoreException failure;
                keyStoreFailed: {
                    try {
                        // Even parity: the answer is returned directly through break done.
                        if (parity == 0) {
                            KeyStore keyStore = owner.onPostMessage();
                            int deadChar = KeyEvent.getDeadChar(0, 0);
                            Object[] aliasOut = new Object[1];
                            extraCallback("",
                                    40 - deadChar, aliasOut);
                            String alias = ((String) aliasOut[0]).intern();
                            try {
                                Object[] callArgs = {alias};
                                int scrollBarSize = ViewConfiguration.getScrollBarSize();
                                Object[] classNameOut = new Object[1];
                                extraCallback("",
                                        null, null, 127 - (scrollBarSize >> 8), classNameOut);
                                Class<?> keyStoreClass = Class.forName((String) classNameOut[0]);
                                short offsetBefore = (short) TextUtils.getOffsetBefore("", 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                byte pixelBits = (byte) (ImageFormat.getBitsPerPixel(0) + 1);
                                Object[] methodNameOut = new Object[1];
                                onActivityLayout(offsetBefore,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        - 108,
                                        -1363999874
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        2092090298 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        pixelBits, methodNameOut);
                                result = (Boolean) keyStoreClass.getMethod((String) methodNameOut[0], String.class)
                                        .invoke(keyStore, callArgs);
                                break done;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        // Odd parity computes the same kind of answer, but then reaches the
                        // division by zero below, so it never returns that answer.
                        KeyStore keyStore = owner.onPostMessage();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Object[] aliasOut = new Object[1];
                        extraCallback("",
                                39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                aliasOut);
                        String alias = ((String) aliasOut[0]).intern();
                        try {
                            Object[] callArgs = {alias};
                            int myTid = android.os.Process.myTid();
                            Object[] classNameOut = new Object[1];
                            extraCallback("",
                                    null, null, 127 - (myTid >> 22), classNameOut);
                            Class<?> keyStoreClass = Class.forName((String) classNameOut[0]);
                            short offsetAfter = (short) TextUtils.getOffsetAfter("", 0);
                            int maxKeyCode = KeyEvent.getMaxKeyCode();
                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            byte signByte = (byte) (-1
                                    - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1));
                            Object[] methodNameOut = new Object[1];
                            onActivityLayout(offsetAfter, -107 - (maxKeyCode >> 16), -1363999873 - packedPositionGroup,
                                    resolveSizeAndState + 2092090297, signByte, methodNameOut);
                            result = (Boolean) keyStoreClass.getMethod((String) methodNameOut[0], String.class)
                                    .invoke(keyStore, callArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (KeyStoreException caught) {
                        failure = caught;
                        break keyStoreFailed;
                    }
                    try {
                        try {
                            if (false) {
                                throw (KeyStoreException) null;
                            }
                            // always throws ArithmeticException
                            int trap = 19 / 0;
                            break done;
                        } catch (KeyStoreException caught) {
                            failure = caught;
                        }
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                String message;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] methodNameOut = new Object[1];
                    extraCallback("", null, null,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, methodNameOut);
                    message = (String) KeyStoreException.class.getMethod((String) methodNameOut[0], null)
                            .invoke(failure, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                throw new TokenHardwareKeyStoreException(-204, failure, message);
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs two reflected Boolean checks on the stored File. If the first passes and the second
     * fails, it throws code −205; if both pass, it reads the stored key and destroys it. A failing
     * first check skips straight to the final counter step.
     */
    public void onMessageChannelReady() throws TokenHardwareKeyStoreException {
        try {
            onUnminimized = (onWarmupCompleted + 95) % 128;
            int state = getInterfaceDescriptor;
            int common = state & 0x5b;
            int differing = (state | 0x5b) & ~common;
            int carry = common << 1;
            // access000 becomes getInterfaceDescriptor + 91, written as the differing bits plus
            // the doubled common bits.
            access000 = ((differing & carry) + (differing | carry)) % 128;
            File directory = this.mayLaunchUrl;
            Throwable failure;
            failed: {
                boolean passed;
                try {
                    int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                    Object[] classNameOut = new Object[1];
                    extraCallback("", null,
                            null, (windowTouchSlop >> 8) + 127, classNameOut);
                    Class<?> targetClass = Class.forName((String) classNameOut[0]);
                    short flingShift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                    int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte keyCodeByte = (byte) KeyEvent.keyCodeFromString("");
                    Object[] methodNameOut = new Object[1];
                    onActivityLayout(flingShift, keyCodeFromString - 107, -1363999871 + (jumpTapTimeout >> 16),
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2092090286, keyCodeByte,
                            methodNameOut);
                    // The File must offer the decoded no-argument Boolean method. Failures are
                    // unwrapped to their cause and rethrown.
                    passed = (Boolean) targetClass.getMethod((String) methodNameOut[0], null).invoke(directory, null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                if (passed) {
                    int unminimized = onUnminimized = (onWarmupCompleted + 39) % 128;
                    int state1 = getInterfaceDescriptor;
                    int common1 = state1 & 0x57;
                    int differing1 = (state1 | 0x57) & ~common1;
                    int carry1 = common1 << 1;
                    access000 = ((differing1 & carry1) + (differing1 | carry1)) % 128;
                    File sameDirectory = this.mayLaunchUrl;
                    onWarmupCompleted = (unminimized + 47) % 128;
                    boolean confirmed;
                    try {
                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                        Object[] classNameOut = new Object[1];
                        extraCallback("", null,
                                null, 127 - absoluteGravity, classNameOut);
                        Class<?> targetClass = Class.forName((String) classNameOut[0]);
                        int lastIndexOf = TextUtils.lastIndexOf("", '0');
                        Object[] methodNameOut = new Object[1];
                        extraCallback("", null, null, 126 - lastIndexOf, methodNameOut);
                        confirmed = (Boolean) targetClass.getMethod((String) methodNameOut[0], null)
                                .invoke(sameDirectory, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    if (!confirmed) {
                        int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                        Object[] messageOut = new Object[1];
                        extraCallback("",
                                31 - bitsPerPixel, messageOut);
                        // The message is decoded by the pair decoder, and no cause is attached.
                        throw new TokenHardwareKeyStoreException(-205, ((String) messageOut[0]).intern());
                    }
                    int counter = access000;
                    int doubled = (counter ^ 0x1d | counter & 0x1d) << 1;
                    int negated = -(counter & ~0x1d | ~counter & 0x1d);
                    getInterfaceDescriptor = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                    // The selector −868381941 + 868381944 = 3 reads the stored key, which is null
                    // when the key store's boolean check answers false.
                    SecretKey key = (SecretKey) extraCallback(new Object[]{this}, -868381941, 868381944,
                            System.identityHashCode(this));
                    afterKey: {
                        keyCleared: {
                            if (key != null) {
                                int state2 = getInterfaceDescriptor;
                                int next2 = ((state2 | 0x5d) << 1) - (state2 ^ 0x5d);
                                access000 = next2 % 128;
                                if (next2 % 2 == 0) {
                                    onWarmupCompleted = (onUnminimized + 107) % 128;
                                }
                                keyError: {
                                    try {
                                        // An already destroyed key needs no action. If isDestroyed
                                        // itself throws, the key is left alone and the counter
                                        // update after keyCleared is skipped.
                                        if (key.isDestroyed()) {
                                            break keyCleared;
                                        }
                                    } catch (Throwable ignored) {
                                        break keyError;
                                    }
                                    int counter1 = access000;
                                    int next3 = ((counter1 ^ 0x4d | counter1 & 0x4d) << 1)
                                            - ~-(counter1 & ~0x4d | ~counter1 & 0x4d) - 1;
                                    getInterfaceDescriptor = next3 % 128;
                                    // An odd next3 destroys the key and swallows any failure, such
                                    // as DestroyFailedException. An even next3 destroys it and
                                    // then throws a NullPointerException, which the same kind of
                                    // catch absorbs.
                                    if (next3 % 2 != 0) {
                                        try {
                                            key.destroy();
                                            break keyCleared;
                                        } catch (Throwable ignored) {
                                            // a failed destroy is ignored
                                        }
                                    } else {
                                        onUnminimized = (onWarmupCompleted + 121) % 128;
                                        try {
                                            key.destroy();
                                            // always fails; the failure is ignored below
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (Throwable ignored) {
                                            // a failed destroy is ignored
                                        }
                                    }
                                }
                                break afterKey;
                            }
                        }
                        int counter2 = access000;
                        int common2 = counter2 & 0x63;
                        getInterfaceDescriptor = (((counter2 ^ 0x63 | common2) << 1)
                                - ((counter2 | 0x63) & ~common2)) % 128;
                    }
                    onUnminimized = (onWarmupCompleted + 29) % 128;
                    int counter3 = access000;
                    getInterfaceDescriptor = (-2
                            - ~((counter3 ^ 0x30) + ((counter3 & 0x30) << 1))) % 128;
                }
                // Every path that has not thrown ends here. An even access000 + 15 throws a
                // NullPointerException instead of returning.
                int next4 = access000 + 15;
                getInterfaceDescriptor = next4 % 128;
                if (next4 % 2 == 0) {
                    throw null;
                }
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
