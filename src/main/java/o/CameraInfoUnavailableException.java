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

public class CameraInfoUnavailableException {
    private static final int ICustomTabsCallback;
    private static int ICustomTabsCallbackDefault;
    private static short[] ICustomTabsCallbackStub;
    private static boolean ICustomTabsCallbackStubProxy;
    private static char[] ICustomTabsCallback_Parcel;
    private static char[] ICustomTabsService;
    private static int access100;
    private static byte[] asBinder;
    private static long asInterface;
    private static CameraInfoUnavailableException extraCallback;
    private static final byte[] onActivityLayout;
    private static boolean onMessageChannelReady;
    private static char onMinimized;
    private static char onNavigationEvent;
    private static char onRelationshipValidationResult;
    private static int onTransact;
    private static int readTypedObject;
    private static char writeTypedObject;
    private static int extraCallbackWithResult;
    private static int onActivityResized;
    private static int onUnminimized;
    private static int onWarmupCompleted;
    private static int access000;
    private static int getInterfaceDescriptor;
    private static final KeyInfo onPostMessage;
    private static final getExecutor newSession;
    private Context isEngagementSignalsApiAvailable = setSessionToken2Bundle.onActivityResized();
    private final File mayLaunchUrl = onMinimized();

    static {
        ICustomTabsCallback = 0;
        onActivityLayout = null;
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
        int step = counter + 103;
        onWarmupCompleted = step % 128;
        if (step % 2 == 0) {
            int access = CameraInfoUnavailableException.access000;
            int common = access & 4;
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
        onWarmupCompleted = (onUnminimized + 59) % 128;
        int firstOnly = ~(~first | second);
        int notSecond = ~second;
        int notThird = ~third;
        int selector = first * -1975 + second * 989 + (third | firstOnly) * 988
                + (~(first | notSecond) | ~(first | notThird)) * -1976
                + (~(notSecond | third) | firstOnly | ~(second | notThird)) * 988;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    Object forwarded;
                    Object returned = forwarded = onActivityResized(new Object[]{args}, 1040368807, -1040368807,
                            (int) System.currentTimeMillis());
                    Object same = (Object) forwarded;
                    return returned;
                }
                Object result = extraCallbackWithResult(args);
                onWarmupCompleted = (onUnminimized + 57) % 128;
                return result;
            }
            Object result = ICustomTabsCallback(args);
            onUnminimized = (onWarmupCompleted + 23) % 128;
            return result;
        }
        return onActivityLayout(args);
    }

    public static Object onActivityResized(Object[] args, int first, int second, int third) {
        return extraCallback(args);
    }

    private CameraInfoUnavailableException() {
    }

    public static CameraInfoUnavailableException onActivityLayout() {
        CameraInfoUnavailableException result;
        synchronized (CameraInfoUnavailableException.class) {
            int step = onWarmupCompleted + 125;
            onUnminimized = step % 128;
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
            long[] j = new long[paramLength];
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
                        int step = extraCallbackWithResult + 39;
                        onActivityResized = step % 128;
                        if (step % 2 == 0) {
                            cArr[intHolder.valueOf] = (char) (int) j[intHolder.valueOf];
                            try {
                                Object[] incrementArgs = {intHolder, intHolder};
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(1477986385);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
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
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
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

    // Builds a File from a value read off the context and a computed name.
    File onMinimized() {
        try {
            int step = onUnminimized + 95;
            onWarmupCompleted = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            Context context = this.isEngagementSignalsApiAvailable;
            Throwable failure;
            attempt: {
                Object parent;
                try {
                    int indexOf = TextUtils.indexOf("", '0', 0, 0);
                    Object[] classNameOut = new Object[1];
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
                String childName = (String) extraCallback(new Object[]{this}, -1345645500, 1345645502,
                        System.identityHashCode(this));
                File file;
                try {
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
                if ((t19 & t26) + (t26 | t19) - 1 > ((t58 | t59) << 1) - (t59 ^ t58)) {
                    int trap = 77 / 0;
                }
                return file;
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
}
