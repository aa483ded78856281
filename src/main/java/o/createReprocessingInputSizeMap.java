/*
 * Wraps the superclass so that each overridden String, Hashtable, List and void method forwards to
 * super and, on the paths that return, hands back super's result unchanged. Around every call,
 * four static counters shared by all instances (onMessageChannelReady,
 * onRelationshipValidationResult, onMinimized, onPostMessage) are advanced by constants modulo
 * 128, and their parity picks the branch taken. Each instance keeps several
 * MediaSessionCompatApi23Callback slots, a getAction.extraCallback value and two ints, each behind
 * a getter and setter pair. onTransact() fans a call out to the callback slots, while
 * onPostMessage() turns the two ints into the asInterface flag that onNavigationEvent(),
 * onUnminimized() and onMessageChannelReady() read back. Strings are built at run time by the
 * private static onActivityResized(String, int, Object[]), which runs a char array through
 * Permutation and two reflectively found, cached methods.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.List;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Permutation;

/**
 * Implements lambdanew0 on top of isZslDisabledByUserCaseConfig. The instance fields below are the
 * slots and values that the getter and setter pairs read and write, and the static fields are
 * decoder inputs and counters shared by every instance.
 */
public class createReprocessingInputSizeMap extends isZslDisabledByUserCaseConfig implements lambdanew0 {
    /**
     * Byte table read by extraCallback(int, byte, byte, Object[]) when it builds a reflective
     * method name. It is assigned once, in extraCallbackWithResult() called from the static
     * initializer.
     */
    private static byte[] ICustomTabsCallback = null;
    private static int onActivityResized = 0;
    /**
     * Decoder key. It is XOR-ed with a fixed 64-bit constant before going to
     * Permutation.AuthInput, and it is also passed raw as the third argument of the first
     * reflected call for every char, so any change to it changes every decoded string.
     */
    private static long onNavigationEvent;
    /**
     * Two counters touched only inside the string decoder, kept apart from the four counters that
     * the instance methods advance, so decoding does not shift the parity those methods branch on.
     */
    private static int extraCallbackWithResult;
    private static int decoderCounter;
    /**
     * Shared counters. Each overridden method reads one of these four, adds a constant and stores
     * the result modulo 128 into another, so the order in which methods run on any instance
     * decides which branch the next call takes.
     */
    private static int onMessageChannelReady;
    private static int onRelationshipValidationResult;
    private static int onMinimized;
    private static int onPostMessage;
    /**
     * Callback slots. Each is written by one setter and read by one getter below. onTransact()
     * calls onActivityLayout() on every slot except getInterfaceDescriptor, skipping slots that
     * are null.
     */
    private MediaSessionCompatApi23Callback onWarmupCompleted;
    private MediaSessionCompatApi23Callback ICustomTabsCallbackDefault;
    private MediaSessionCompatApi23Callback ICustomTabsCallbackStub;
    private MediaSessionCompatApi23Callback readTypedObject;
    private MediaSessionCompatApi23Callback onTransact;
    private MediaSessionCompatApi23Callback ICustomTabsCallbackStubProxy;
    /**
     * Value returned by asBinder() and replaced by
     * extraCallbackWithResult(getAction.extraCallback). The constructor starts it at
     * getAction.extraCallback.ICustomTabsCallback.
     */
    private getAction.extraCallback ICustomTabsCallback_Parcel;
    /**
     * asBinder is written by ICustomTabsCallback(int) and onUnminimized by
     * extraCallbackWithResult(int). onPostMessage() inspects both when it sets asInterface, and
     * onUnminimized() and onMessageChannelReady() return them.
     */
    private int asBinder;
    private int onUnminimized;
    /**
     * Flag returned by onNavigationEvent(). The constructor sets it false and only onPostMessage()
     * changes it afterwards.
     */
    private boolean asInterface;
    private MediaSessionCompatApi23Callback getInterfaceDescriptor;

    static {
        // Fills the byte table and the decoder key before any instance exists, so the
        // constructor's decode calls can run. The counters then start at 0 and 1.
        extraCallbackWithResult();
        extraCallbackWithResult = 0;
        decoderCounter = 1;
        onMessageChannelReady = 0;
        onRelationshipValidationResult = 1;
        // Sets the decoder key; this has to happen before any string is decoded.
        ICustomTabsCallback();
        onMinimized = 0;
        onPostMessage = 1;
        // With onRelationshipValidationResult just set to 1, this leaves onMessageChannelReady at
        // 4. The first instance method therefore sees the counters at 4, 1, 0 and 1.
        onMessageChannelReady = (onRelationshipValidationResult + 3) % 128;
    }

    /**
     * Hands the table to the superclass. The counter updates before and after the call never touch
     * the table.
     */
    @Override
    public void ICustomTabsCallback(Hashtable hashtable) {
        onRelationshipValidationResult = (onMessageChannelReady + 81) % 128;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // The masked terms reduce to a plain sum. i1 equals onMinimized | 0x4d, and (i & i1) + (i1
        // | i) equals i + i1, which is onMinimized + 77. So onMinimized 0 gives onPostMessage 77.
        int i = onMinimized & 0x4d;
        int i1 = -(-(onMinimized ^ 0x4d | i));
        onPostMessage = ((i & i1) + (i1 | i)) % 128;
        super.ICustomTabsCallback(hashtable);
        int i2 = (onRelationshipValidationResult + 113) % 128;
        onMessageChannelReady = i2;
        int onMinimized1 = createReprocessingInputSizeMap.onMinimized;
        // -2 - ~x equals x - 1, and the inner sum is onMinimized + 110. So onPostMessage ends as
        // onMinimized + 109, and the parity of that sum picks the branch below.
        int i3 = -2 - ~((onMinimized1 & 0x6e) + (onMinimized1 | 0x6e));
        onPostMessage = i3 % 128;
        if (i3 % 2 == 0) {
            i2 += 115;
            onRelationshipValidationResult = i2 % 128;
            int i4 = 65 / 0;
        }
    }

    /**
     * Passes the string to the superclass and returns nothing. The counter steps around the call
     * do not alter the argument.
     */
    @Override
    public void ICustomTabsCallbackDefault(String s) {
        int i = onMessageChannelReady + 7;
        onRelationshipValidationResult = i % 128;
        int i1;
        // The odd branch computes (onMinimized & 0x3d) + (onMinimized | 0x3d), which is
        // onMinimized + 37 reduced to 0..127. The even branch adds 61 and multiplies without
        // reducing, so onPostMessage can leave that range until it is overwritten.
        if (i % 2 == 0) {
            int onMinimized = createReprocessingInputSizeMap.onMinimized;
            i1 = ((onMinimized & 0x3d) + (onMinimized | 0x3d)) * 24026;
        } else {
            int onMinimized = createReprocessingInputSizeMap.onMinimized;
            i1 = ((onMinimized & 0x25) + (onMinimized | 0x25)) % 128;
        }
        onPostMessage = i1;
        super.ICustomTabsCallbackDefault(s);
        int i2 = (onRelationshipValidationResult + 97) % 128;
        onMessageChannelReady = i2;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        int i3 = onMinimized & 0x6b;
        int i4 = onMinimized ^ 0x6b | i3;
        // (a ^ b) + ((a & b) << 1) is carry-save addition of a and b. Here a + b is (onMinimized &
        // 0x6b) + (onMinimized | 0x6b), which equals onMinimized + 107.
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        onPostMessage = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        onRelationshipValidationResult = (i2 + 101) % 128;
        i2 += 59;
        onRelationshipValidationResult = i2 % 128;
    }

    /**
     * Looks the key up through the superclass and returns that string as it is on every returning
     * path. ICustomTabsCallbackStub() treats a null return as a false result.
     */
    @Override
    public String ICustomTabsCallbackStub(String s) {
        onMessageChannelReady = (onRelationshipValidationResult + 23) % 128;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // i + (onMinimized ^ 0xb | i) is (onMinimized & 11) + (onMinimized | 11), which equals
        // onMinimized + 11.
        int i = onMinimized & 0xb;
        createReprocessingInputSizeMap.onPostMessage = (i + (onMinimized ^ 0xb | i)) % 128;
        String str = super.ICustomTabsCallbackStub(s);
        int i1 = onMessageChannelReady + 63;
        int i2 = i1 % 128;
        onRelationshipValidationResult = i2;
        if (i1 % 2 == 0) {
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            int i3 = onPostMessage & 0x2d;
            int i4 = (i3 >> ~(onPostMessage ^ 0x2d | i3)) % 0;
            createReprocessingInputSizeMap.onMinimized = i4 << 10254;
            if (i4 % 5 != 0) {
                return str;
            }
        } else {
            // In this branch i4 works out to onPostMessage + 23. An even onPostMessage makes it
            // odd and returns at once; an odd one falls through to the counter step after the
            // branches before returning.
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            int i3 = onPostMessage & 0x17;
            int i4 = i3 - ~(onPostMessage ^ 0x17 | i3) - 1;
            createReprocessingInputSizeMap.onMinimized = i4 % 128;
            if (i4 % 2 != 0) {
                return str;
            }
        }
        i2 += 77;
        onMessageChannelReady = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 4 / 4;
        }
        return str;
    }

    /**
     * Returns the superclass string when i1 is odd and the advanced onMessageChannelReady is also
     * odd.
     */
    @Override
    public String ICustomTabsServiceDefault() {
        int onMessageChannelReady = createReprocessingInputSizeMap.onMessageChannelReady;
        onRelationshipValidationResult = (onMessageChannelReady + 125) % 128;
        onRelationshipValidationResult = (onMessageChannelReady + 43) % 128;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // i1 works out to onMinimized + 27, because twice the OR minus the XOR equals the sum.
        // onMinimized 0 gives 27, which is odd and leads into the first branch.
        int i = onMinimized ^ 0x1b;
        int i1 = ((onMinimized & 0x1b | i) << 1) - i;
        onPostMessage = i1 % 128;
        if (i1 % 2 != 0) {
            onMessageChannelReady += 69;
            onRelationshipValidationResult = onMessageChannelReady % 128;
            if (onMessageChannelReady % 2 != 0) {
                String s = super.ICustomTabsServiceDefault();
                int onMinimized1 = createReprocessingInputSizeMap.onMinimized;
                int i2 = onMinimized1 ^ 0x55;
                int i3 = -(-((onMinimized1 & 0x55) << 1));
                onPostMessage = ((i2 & i3) + (i3 | i2)) % 128;
                return s;
            }
        } else {
            onMessageChannelReady += 93;
            onRelationshipValidationResult = onMessageChannelReady % 128;
            int i2 = onMessageChannelReady % 2;
        }
        super.ICustomTabsServiceDefault();
        throw null;
    }

    /**
     * Returns the superclass command string. The counter updates on either side do not change it.
     */
    @Override
    public String extraCommand() {
        // Chains two updates in one statement. onRelationshipValidationResult becomes
        // onMessageChannelReady + 91 and onMessageChannelReady becomes that value + 95, both mod
        // 128. From the start values 4 and 1 this gives 95 and 62.
        onMessageChannelReady = ((onRelationshipValidationResult = (onMessageChannelReady + 91) % 128) + 95) % 128;
        System.identityHashCode(this);
        System.identityHashCode(this);
        String s = super.extraCommand();
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        // i1 is onPostMessage ^ 0x4f and i2 is twice the AND. i3 is written as twice their OR
        // minus their XOR, which is i1 + i2, that is onPostMessage + 79.
        int i = onPostMessage & 0x4f;
        int i1 = (onPostMessage | 0x4f) & ~i;
        int i2 = -(-(i << 1));
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        onMinimized = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        onRelationshipValidationResult = (onMessageChannelReady + 27) % 128;
        return s;
    }

    /**
     * Returns the superclass value when i is odd and the advanced local copy of
     * onRelationshipValidationResult is even. The += steps change only that local copy; the field
     * is written back only through the class-qualified store further down.
     */
    @Override
    public String isEngagementSignalsApiAvailable() {
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // The doubled OR term minus the XOR term gives onMinimized + 47. ~-x is x - 1, and the
        // trailing - 1 cancels the extra one.
        int i = ((onMinimized ^ 0x2f | onMinimized & 0x2f) << 1) - ~-(onMinimized & ~0x2f | ~onMinimized & 0x2f) - 1;
        createReprocessingInputSizeMap.onPostMessage = i % 128;
        int onRelationshipValidationResult = createReprocessingInputSizeMap.onRelationshipValidationResult;
        if (i % 2 != 0) {
            onRelationshipValidationResult += 29;
            onMessageChannelReady = onRelationshipValidationResult % 128;
            if (onRelationshipValidationResult % 2 == 0) {
                String engagementSignalsApiAvailable = super.isEngagementSignalsApiAvailable();
                int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
                // i1 is onPostMessage + 46, and ~i1 + (i1 << 1) is i1 - 1, so i2 is onPostMessage
                // + 45.
                int i1 = ((onPostMessage | 0x2e) << 1) - (onPostMessage ^ 0x2e);
                int i2 = ~i1 + (i1 << 1);
                createReprocessingInputSizeMap.onMinimized = i2 % 128;
                if (i2 % 2 != 0) {
                    return engagementSignalsApiAvailable;
                }
                int i3 = onMessageChannelReady + 17;
                createReprocessingInputSizeMap.onRelationshipValidationResult = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 3 / 3;
                }
                return engagementSignalsApiAvailable;
            }
        } else {
            onRelationshipValidationResult += 115;
            onMessageChannelReady = onRelationshipValidationResult % 128;
        }
        super.isEngagementSignalsApiAvailable();
        throw null;
    }

    /**
     * Returns the superclass URL string on the paths that reach a return. The first test uses i1 =
     * onPostMessage + 27, so an odd onPostMessage makes i1 even and leads to the later call.
     */
    @Override
    public String mayLaunchUrl() {
        int i = (onRelationshipValidationResult + 41) % 128;
        onMessageChannelReady = i;
        onRelationshipValidationResult = (i + 121) % 128;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        int i1 = (onPostMessage & 0x1c) + (onPostMessage | 0x1c) - 1;
        onMinimized = i1 % 128;
        if (i1 % 2 != 0) {
            super.mayLaunchUrl();
            ((Object) null).hashCode();
            throw null;
        }
        // i still holds the new onMessageChannelReady, so onRelationshipValidationResult becomes
        // that value + 97 rather than building on the +121 update just made.
        i += 97;
        onRelationshipValidationResult = i % 128;
        String s = super.mayLaunchUrl();
        int onPostMessage1 = createReprocessingInputSizeMap.onPostMessage;
        // i4 is onPostMessage + 9 by the carry-save identity, and its parity decides whether one
        // more counter step runs.
        int i2 = onPostMessage1 & 9;
        int i3 = onPostMessage1 ^ 9 | i2;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        onMinimized = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = onRelationshipValidationResult + 33;
            onMessageChannelReady = i5 % 128;
            if (i5 % 2 != 0) {
                return s;
            }
            int i6 = 87 / 0;
        }
        return s;
    }

    /**
     * Returns the superclass session string on each call. No parity test here can keep the call
     * from reaching super.
     */
    @Override
    public String newSession() {
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        // i1 is onPostMessage + 79. In the even case onRelationshipValidationResult is also
        // advanced before the call.
        int i = onPostMessage & 0x4f;
        int i1 = i + (onPostMessage ^ 0x4f | i);
        createReprocessingInputSizeMap.onMinimized = i1 % 128;
        if (i1 % 2 == 0) {
            onRelationshipValidationResult = (onMessageChannelReady + 33) % 128;
        }
        String s = super.newSession();
        onMessageChannelReady = (onRelationshipValidationResult + 57) % 128;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // i3 is twice onMinimized | 25 and i4 is the negated XOR. Their sum, written as twice the
        // OR minus the XOR, is onMinimized + 25.
        int i2 = onMinimized & 0x19;
        int i3 = (onMinimized ^ 0x19 | i2) << 1;
        int i4 = -((onMinimized | 0x19) & ~i2);
        createReprocessingInputSizeMap.onPostMessage = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        return s;
    }

    /**
     * Returns the superclass value from inside whichever branch the parity of i selects. The call
     * after the branches is reached only when the inner test fails.
     */
    @Override
    public String newSessionWithExtras() {
        int i = (onMessageChannelReady = (onRelationshipValidationResult + 61) % 128) + 49;
        onRelationshipValidationResult = i % 128;
        if (i % 2 == 0) {
            int onMinimized = createReprocessingInputSizeMap.onMinimized;
            int i1 = (onMinimized & ~0x37 | ~onMinimized & 0x37) / ~-(-((onMinimized & 0x37) >> 1));
            onPostMessage = i1 / 1542;
            if (i1 << 5 != 0) {
                return super.newSessionWithExtras();
            }
        } else {
            int onMinimized = createReprocessingInputSizeMap.onMinimized;
            // Reduces to onMinimized + 95, since the ~- and negations cancel to a plain
            // XOR-plus-twice-AND sum. The odd test therefore passes when onMinimized is even.
            int i1 = (onMinimized & ~0x5f | ~onMinimized & 0x5f) - ~-(-((onMinimized & 0x5f) << 1)) - 1;
            onPostMessage = i1 % 128;
            if (i1 % 2 != 0) {
                return super.newSessionWithExtras();
            }
        }
        super.newSessionWithExtras();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Passes the list to the superclass. On the usual path it is called once, after the parity
     * branches.
     */
    @Override
    public void onActivityLayout(List list) {
        // The local copy shadows the field, so the += steps below change only the local value. The
        // field is written back only in the final store.
        int onRelationshipValidationResult = createReprocessingInputSizeMap.onRelationshipValidationResult;
        onMessageChannelReady = (onRelationshipValidationResult + 97) % 128;
        onMessageChannelReady = (onRelationshipValidationResult + 47) % 128;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        int i = onPostMessage | 3;
        // ~(onPostMessage & 3) & i is onPostMessage ^ 3, and ~-x is x - 1. So i1 = 2(onPostMessage
        // | 3) - (onPostMessage ^ 3), which is onPostMessage + 3.
        int i1 = (i << 1) - ~-(~(onPostMessage & 3) & i) - 1;
        onMinimized = i1 % 128;
        if (i1 % 2 != 0) {
            onRelationshipValidationResult += 115;
            onMessageChannelReady = onRelationshipValidationResult % 128;
            if (onRelationshipValidationResult % 2 == 0) {
                super.onActivityLayout(list);
                int i2 = 57 / 0;
                return;
            }
        } else {
            onRelationshipValidationResult += 63;
            onMessageChannelReady = onRelationshipValidationResult % 128;
        }
        super.onActivityLayout(list);
        createReprocessingInputSizeMap.onRelationshipValidationResult = (onMessageChannelReady + 23) % 128;
    }

    /**
     * Forwards both strings to the superclass. Which call site runs is chosen by comparing two
     * values built from System.identityHashCode(this) with fixed masks and multipliers.
     */
    @Override
    public void onActivityResized(String s, String s1) {
        // Assigns onMessageChannelReady inline and continues with that value + 3. With
        // onRelationshipValidationResult at its start value 1, the counters become 94 and then 97.
        int i = (createReprocessingInputSizeMap.onMessageChannelReady = (onRelationshipValidationResult + 93) % 128) + 3;
        int i1 = i % 128;
        onRelationshipValidationResult = i1;
        if (i % 2 == 0) {
            int i2 = 2 / 5;
        }
        i1 += 29;
        createReprocessingInputSizeMap.onMessageChannelReady = i1 % 128;
        // The identity hash is the only varying input to this block. It stays the same for an
        // object's lifetime, so one instance always makes the same comparison.
        int identityHashCode = System.identityHashCode(this);
        int i2 = identityHashCode ^ 0x75ddbd7d;
        int i3 = ~identityHashCode;
        int i4 = identityHashCode & 0x75ddbd7d;
        int i5 = ~(i2 ^ i4 | i2 & i4);
        int i6 = (i3 | identityHashCode) & i3;
        int i7 = ~i6;
        int i8 = i7 & 0x71441069 | 0x8ebbef96 & i6;
        int i9 = 0x71441069 & i6;
        int i10 = i9 ^ i8 | i9 & i8;
        int i11 = ~(i10 ^ 0xab225282 | i10 & 0xab225282);
        int i12 = 1126218711 - ~-(-((~i5 & i11 | ~i11 & i5 | i5 & i11) * 920));
        int i13 = i7 & 0x54ddad7d | 0xab225282 & i6;
        int i14 = 0x54ddad7d & i6;
        int i15 = ~(i14 ^ i13 | i14 & i13);
        int i16 = i15 & 0x8a224282;
        int i17 = (i15 | 0x8a224282) & ~i16;
        int i18 = (i17 ^ i16 | i17 & i16) * 920;
        int i19 = (i12 ^ i18) + ((i18 & i12) << 1);
        int i20 = i3 & 0x75ddbd7d;
        int i21 = (0x75ddbd7d | i3) & ~i20 | i20;
        int i22 = ~i21;
        int i23 = (i21 | i22) & i22;
        int i24 = ~(0xdeffefff ^ identityHashCode | identityHashCode & 0xdeffefff);
        int i25 = i23 ^ i24 | i23 & i24;
        int i26 = i3 & 0xfb6652eb | 0x499ad14 & identityHashCode;
        int i27 = identityHashCode & 0xfb6652eb;
        int i28 = i27 ^ i26 | i27 & i26;
        int i29 = ~i28;
        int i30 = (i28 | i29) & i29;
        int i31 = i25 ^ i30;
        int i32 = i30 & i25;
        int i33 = (i32 ^ i31 | i32 & i31) * 920;
        int i34 = i19 & i33;
        int i35 = (i19 ^ i33 | i34) << 1;
        int i36 = -((i33 | i19) & ~i34);
        // Builds the right-hand value of the comparison from a second identityHashCode call on the
        // same object, which yields the same number as the first. So both sides depend only on
        // this instance.
        int identityHashCode1 = System.identityHashCode(this);
        int i37 = ~identityHashCode1;
        int i38 = i37 & 0x93fe1d09;
        int i39 = identityHashCode1 & 0x6c01e2f6 | i38;
        int i40 = identityHashCode1 & 0x93fe1d09;
        int i41 = ~(i39 ^ i40 | i39 & i40);
        int i42 = i41 & 0x40100f6;
        int i43 = (i41 | 0x40100f6) & ~i42;
        int i44 = i43 ^ i42 | i43 & i42;
        int i45 = identityHashCode1 ^ 0x7806f600;
        int i46 = identityHashCode1 & 0x7806f600;
        int i47 = ~(i45 ^ i46 | i45 & i46);
        int i48 = -(-((i44 ^ i47 | i44 & i47) * -754));
        int i49 = i48 & 0x7d16c582;
        int i50 = -(-(i48 | 0x7d16c582));
        int i51 = ((i49 | i50) << 1) - (i50 ^ i49);
        int i52 = identityHashCode1 & 0x40100f6 | 0xfbfeff09 & i37 | identityHashCode1 & 0xfbfeff09;
        int i53 = i37 ^ 0x6c01e2f6;
        int i54 = 0x6c01e2f6 & i37;
        int i55 = i54 ^ i53 | i54 & i53;
        int i56 = i55 ^ 0x7806f600 | i55 & 0x7806f600;
        int i57 = ~i56;
        int i58 = ~i52;
        int i59 = -(-(((i52 | i58) & i58 | (i56 | i57) & i57) * -754));
        int i60 = (i51 ^ i59) + ((i59 & i51) << 1);
        int i61 = ((i37 | 0x93fe1d09) & ~i38 | i38) * 754;
        int i62 = i60 & i61;
        int i63 = -(-(i61 ^ i60 | i62));
        if ((i35 & i36) + (i36 | i35) <= ((i62 | i63) << 1) - (i63 ^ i62)) {
            int onMessageChannelReady = createReprocessingInputSizeMap.onMessageChannelReady;
            onRelationshipValidationResult = (onMessageChannelReady + 11) % 128;
            int i64 = onMessageChannelReady + 55;
            onRelationshipValidationResult = i64 % 128;
            int i65 = i64 % 2;
            super.onActivityResized(s, s1);
            int i66 = 86 / 0;
        } else {
            super.onActivityResized(s, s1);
        }
        // After either branch, onPostMessage becomes 2(onMinimized | 0x7d) - (onMinimized ^ 0x7d),
        // which is onMinimized + 125, mod 128.
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        int i64 = onMinimized ^ 0x7d;
        onPostMessage = (((onMinimized & 0x7d | i64) << 1) - i64) % 128;
    }

    /**
     * Hands the message string to the superclass. The counter updates before and after the call do
     * not change what is passed.
     */
    @Override
    public void onPostMessage(String s) {
        onMessageChannelReady = (onRelationshipValidationResult + 59) % 128;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // i is onMinimized ^ 0x1b and i1 is twice the AND. Twice their OR minus their XOR is their
        // sum, onMinimized + 27.
        int i = onMinimized & ~0x1b | ~onMinimized & 0x1b;
        int i1 = (onMinimized & 0x1b) << 1;
        onPostMessage = (((i | i1) << 1) - (i1 ^ i)) % 128;
        super.onPostMessage(s);
        int onMinimized1 = createReprocessingInputSizeMap.onMinimized;
        // Evaluates to onMinimized + 59. An even result leads to one more counter step.
        int i2 = (onMinimized1 & ~0x3b | ~onMinimized1 & 0x3b) - ~-(-((onMinimized1 & 0x3b) << 1)) - 1;
        onPostMessage = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = onMessageChannelReady + 25;
            onRelationshipValidationResult = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    /**
     * Forwards the string to the superclass on every call.
     */
    @Override
    public void onRelationshipValidationResult(String s) {
        int i = onMessageChannelReady + 9;
        // Stores the new onRelationshipValidationResult and keeps it in i1, which the next line
        // advances by 63 into onMessageChannelReady.
        int i1 = onRelationshipValidationResult = i % 128;
        int i2 = i % 2;
        onMessageChannelReady = (i1 + 63) % 128;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // Same shape as elsewhere: twice the OR minus the XOR, with the ~- and - 1 cancelling,
        // gives onMinimized + 89.
        onPostMessage = (((onMinimized ^ 0x59 | onMinimized & 0x59) << 1)
                - ~-(onMinimized & ~0x59 | ~onMinimized & 0x59) - 1) % 128;
        super.onRelationshipValidationResult(s);
        int onMinimized1 = createReprocessingInputSizeMap.onMinimized;
        // onPostMessage becomes onMinimized + 79, mod 128.
        onPostMessage = ((onMinimized1 & 0x4f) + (onMinimized1 | 0x4f)) % 128;
    }

    /**
     * Returns the superclass string when i3 = onPostMessage + 83 is even, that is when
     * onPostMessage is odd. The start value 1 meets that.
     */
    @Override
    public String postMessage() {
        int i = (onMessageChannelReady = (onRelationshipValidationResult + 85) % 128) + 95;
        int i1 = i % 128;
        onRelationshipValidationResult = i1;
        int i2 = i % 2;
        int i3 = onPostMessage + 83;
        createReprocessingInputSizeMap.onMinimized = i3 % 128;
        if (i3 % 2 != 0) {
            super.postMessage();
            throw null;
        }
        i1 += 81;
        onMessageChannelReady = i1 % 128;
        String s = super.postMessage();
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // (onMinimized ^ 0x61) - ~x - 1 is the XOR plus twice the AND, so onPostMessage becomes
        // onMinimized + 97.
        onPostMessage = ((onMinimized ^ 0x61) - ~((onMinimized & 0x61) << 1) - 1) % 128;
        return s;
    }

    /**
     * Returns the superclass file string when onMinimized + 111 is odd.
     */
    @Override
    public String receiveFile() {
        int i = (onRelationshipValidationResult = (onMessageChannelReady + 125) % 128) + 105;
        int i1 = i % 128;
        onMessageChannelReady = i1;
        if (i % 2 != 0) {
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            // This branch shifts and multiplies rather than adding, so onMinimized is not reduced
            // mod 128 here.
            int i2 = onPostMessage & ~0x3f | ~onPostMessage & 0x3f;
            int i3 = onPostMessage & 0x3f;
            int i4 = (i2 | i3) << (i3 ^ i2);
            onMinimized = i4 * 16834;
            if (i4 >> 4 == 0) {
                i1 += 73;
                onRelationshipValidationResult = i1 % 128;
            }
        } else {
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            // i4 is i2 + i3 after the twice-OR-minus-XOR step, that is onPostMessage + 77.
            int i2 = onPostMessage & ~0x4d | ~onPostMessage & 0x4d;
            int i3 = (onPostMessage & 0x4d) << 1;
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            onMinimized = i4 % 128;
            if (i4 % 2 == 0) {
                i1 += 73;
                onRelationshipValidationResult = i1 % 128;
            }
        }
        String s = super.receiveFile();
        int i2 = onMinimized + 111;
        createReprocessingInputSizeMap.onPostMessage = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return s;
    }

    /**
     * Returns the superclass channel string when onRelationshipValidationResult + 51 is even.
     */
    @Override
    public String requestPostMessageChannel() {
        int i = createReprocessingInputSizeMap.onRelationshipValidationResult + 109;
        onMessageChannelReady = i % 128;
        // In the even case -2 - ~x equals x - 1, so onPostMessage becomes onMinimized + 59, mod
        // 128.
        onPostMessage = i % 2 != 0 ? ~(createReprocessingInputSizeMap.onMinimized % -123 % 1) * -1 % 12668
                : (-2 - ~(createReprocessingInputSizeMap.onMinimized + 60)) % 128;
        String requestPostMessageChannel = super.requestPostMessageChannel();
        // Reads the field into a local that is not changed before the +51 step. That step
        // therefore uses the same field value as the +109 step at the top.
        int onRelationshipValidationResult = createReprocessingInputSizeMap.onRelationshipValidationResult;
        onMessageChannelReady = (onRelationshipValidationResult + 115) % 128;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        onPostMessage = ((onMinimized ^ 0x69) + ((onMinimized & 0x69) << 1)) % 128;
        int i1 = onRelationshipValidationResult + 51;
        onMessageChannelReady = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 7 / 0;
        }
        return requestPostMessageChannel;
    }

    /**
     * Returns the superclass table on each call. The parity steps only move counters.
     */
    @Override
    public Hashtable requestPostMessageChannelWithExtras() {
        int i = (onRelationshipValidationResult + 69) % 128;
        onMessageChannelReady = i;
        int i1 = onPostMessage + 83;
        createReprocessingInputSizeMap.onMinimized = i1 % 128;
        if (i1 % 2 == 0) {
            i += 113;
            onRelationshipValidationResult = i % 128;
            if (i % 2 == 0) {
                int i2 = 5 / 2;
            }
        }
        Hashtable<String, String> hashtable = super.requestPostMessageChannelWithExtras();
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // i3 is onMinimized ^ 0x3b and i4 is twice the AND, giving i5 = onMinimized + 59.
        int i2 = onMinimized & 0x3b;
        int i3 = (onMinimized | 0x3b) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        onPostMessage = i5 % 128;
        if (i5 % 2 == 0) {
            onRelationshipValidationResult = (onMessageChannelReady + 43) % 128;
        }
        return hashtable;
    }

    /**
     * Returns the superclass list of name and callback pairs when onMinimized + 95 is odd, which
     * holds for an even onMinimized.
     */
    @Override
    public List setEngagementSignalsCallback() {
        createReprocessingInputSizeMap.onRelationshipValidationResult = (onMessageChannelReady + 15) % 128;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // Computes onMinimized + 31 using the XOR-plus-twice-AND identity.
        int i = onMinimized & ~0x1f | ~onMinimized & 0x1f;
        int i1 = -(-((onMinimized & 0x1f) << 1));
        onPostMessage = ((i & i1) + (i1 | i)) % 128;
        List<Pair<String, MediaSessionCompatApi23Callback>> list = super.setEngagementSignalsCallback();
        int onRelationshipValidationResult = createReprocessingInputSizeMap.onRelationshipValidationResult;
        onMessageChannelReady = (onRelationshipValidationResult + 111) % 128;
        int onMinimized1 = createReprocessingInputSizeMap.onMinimized;
        int i2 = onMinimized1 & 0x5f;
        int i3 = (onMinimized1 | 0x5f) & ~i2;
        int i4 = i2 << 1;
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        onPostMessage = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Advances the local copy here. The onRelationshipValidationResult field keeps the +15
        // value stored at the start.
        onRelationshipValidationResult += 5;
        onMessageChannelReady = onRelationshipValidationResult % 128;
        return list;
    }

    /**
     * Returns the superclass warmup string when onPostMessage + 61 is even.
     */
    @Override
    public String warmup() {
        // Three stores follow in a row, and onMessageChannelReady keeps only the last, i + 111.
        // From the start value 4, i is 13 and onMessageChannelReady ends at 124.
        int i = (onMessageChannelReady + 9) % 128;
        onRelationshipValidationResult = i;
        onMessageChannelReady = (i + 123) % 128;
        int i1 = i + 111;
        onMessageChannelReady = i1 % 128;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        if (i1 % 2 != 0) {
            int i2 = onPostMessage & 0x25;
            int i3 = (onPostMessage | 0x25) & ~i2;
            // The shift branch does not reduce mod 128 and adds 15412, so onMinimized can exceed
            // 127 until its next update.
            onMinimized = ((i3 | i2) >>> (i2 ^ i3)) + 15412;
        } else {
            int i2 = onPostMessage & 0x6d;
            int i3 = (onPostMessage | 0x6d) & ~i2;
            int i4 = i2 << 1;
            // onMinimized becomes onPostMessage + 109 by the usual identity.
            onMinimized = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        }
        String s = super.warmup();
        int onPostMessage1 = createReprocessingInputSizeMap.onPostMessage;
        int i2 = (onPostMessage1 & ~0x3d | ~onPostMessage1 & 0x3d) - ~-(-((onPostMessage1 & 0x3d) << 1)) - 1;
        onMinimized = i2 % 128;
        if (i2 % 2 != 0) {
            onMessageChannelReady = (onRelationshipValidationResult + 29) % 128;
            int i3 = 87 / 0;
        }
        return s;
    }

    /**
     * Decodes two strings into setRepeatingBurstRequests slots and fetches two more callbacks from
     * onImageAvailable and onRemove, each with a pair of constants and the current time. The
     * remaining slots and values are set to their empty defaults.
     */
    public createReprocessingInputSizeMap() {
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216. So the key argument is
        // -16777215 + 16777216 = 1.
        int res = Color.rgb(0, 0, 0);
        Object[] objArr = new Object[1];
        onActivityResized("", -16777215 - res, objArr);
        // intern() makes equal decoded strings share one instance.
        onWarmupCompleted = new setRepeatingBurstRequests(((String) objArr[0]).intern());
        ICustomTabsCallbackDefault = (MediaSessionCompatApi23Callback) onImageAvailable.onActivityLayout(new Object[0],
                -373856198, 373856198, (int) System.currentTimeMillis());
        ICustomTabsCallbackStub = (MediaSessionCompatApi23Callback) onRemove.onActivityLayout(new Object[0], -404861593,
                404861594, (int) System.currentTimeMillis());
        int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
        Object[] objArr2 = new Object[1];
        // windowTouchSlop >> 8 is 0 for any slop under 256, which gives key 1 again.
        onActivityResized("", 1 - (windowTouchSlop >> 8), objArr2);
        readTypedObject = new setRepeatingBurstRequests(((String) objArr2[0]).intern());
        onTransact = null;
        ICustomTabsCallbackStubProxy = null;
        // asBinder() returns this value until extraCallbackWithResult(getAction.extraCallback)
        // replaces it.
        ICustomTabsCallback_Parcel = getAction.extraCallback.ICustomTabsCallback;
        asBinder = 0;
        onUnminimized = 0;
        asInterface = false;
        getInterfaceDescriptor = null;
    }

    /**
     * Returns a string decoded with key 1. It does not read the inherited String field of the same
     * name that ICustomTabsCallbackDefault() compares.
     */
    @Override
    public String onActivityLayout() {
        int onMessageChannelReady = createReprocessingInputSizeMap.onMessageChannelReady;
        onRelationshipValidationResult = (onMessageChannelReady + 13) % 128;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // i1 is onMinimized + 119.
        int i = onMinimized & 0x77;
        int i1 = i - ~(onMinimized ^ 0x77 | i) - 1;
        createReprocessingInputSizeMap.onPostMessage = i1 % 128;
        if (i1 % 2 == 0) {
            onMessageChannelReady += 41;
            onRelationshipValidationResult = onMessageChannelReady % 128;
        }
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the key is 1.
        int i2 = -TextUtils.lastIndexOf("", '0');
        Object[] objArr = new Object[1];
        onActivityResized("", i2, objArr);
        String intern = ((String) objArr[0]).intern();
        int onMessageChannelReady1 = createReprocessingInputSizeMap.onMessageChannelReady;
        int i3 = (onMessageChannelReady1 + 101) % 128;
        onRelationshipValidationResult = i3;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        // i6 is onPostMessage + 121. Each branch then returns the decoded string only when its
        // inner parity test holds.
        int i4 = onPostMessage ^ 0x79;
        int i5 = -(-((onPostMessage & 0x79) << 1));
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        createReprocessingInputSizeMap.onMinimized = i6 % 128;
        if (i6 % 2 != 0) {
            onMessageChannelReady1 += 105;
            onRelationshipValidationResult = onMessageChannelReady1 % 128;
            if (onMessageChannelReady1 % 2 == 0) {
                return intern;
            }
        } else {
            i3 += 3;
            createReprocessingInputSizeMap.onMessageChannelReady = i3 % 128;
            if (i3 % 2 == 0) {
                return intern;
            }
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Getter for the onWarmupCompleted slot, which the constructor fills and
     * onActivityResized(MediaSessionCompatApi23Callback) replaces.
     */
    public MediaSessionCompatApi23Callback getInterfaceDescriptor() {
        int onMessageChannelReady = createReprocessingInputSizeMap.onMessageChannelReady;
        int i = onMessageChannelReady + 27;
        onRelationshipValidationResult = i % 128;
        int i1;
        if (i % 2 == 0) {
            int onMinimized = createReprocessingInputSizeMap.onMinimized;
            int i2 = onMinimized & 0x67;
            int i3 = onMinimized ^ 0x67 | i2;
            i1 = (i2 ^ i3) / ((i3 & i2) << 1) - 31674;
        } else {
            int onMinimized = createReprocessingInputSizeMap.onMinimized;
            int i2 = onMinimized & 0x19;
            int i3 = onMinimized ^ 0x19 | i2;
            // In the odd case onPostMessage becomes onMinimized + 25, mod 128.
            i1 = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        }
        onPostMessage = i1;
        MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback = this.onWarmupCompleted;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // i3 plus i4 is 2(onMinimized | 0x31) - (onMinimized ^ 0x31), which is onMinimized + 49.
        int i2 = onMinimized ^ 0x31;
        int i3 = (onMinimized & 0x31 | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 & i4) + (i3 | i4);
        onPostMessage = i5 % 128;
        if (i5 % 2 == 0) {
            onMessageChannelReady += 3;
            onRelationshipValidationResult = onMessageChannelReady % 128;
        }
        return mediaSessionCompatApi23Callback;
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void onActivityResized(String str, int i, Object[] objArr) {
        // The input string becomes a char array, and Permutation.AuthInput mixes it with the key
        // and int argument. Each char from index 4 on is then replaced through the first cached
        // reflected method.
        try {
            Object charArray;
            // A null str skips toCharArray and reaches Permutation.AuthInput as a null array.
            if (str != null) {
                int i1 = decoderCounter + 125;
                extraCallbackWithResult = i1 % 128;
                if (i1 % 2 != 0) {
                    str.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                charArray = str.toCharArray();
            } else {
                charArray = str;
            }
            char[] input = (char[]) charArray;
            Permutation permutation = new Permutation();
            // Permutation.AuthInput receives the field key after XOR with a fixed constant,
            // together with the chars and the caller's int argument.
            char[] decoded = Permutation.AuthInput(createReprocessingInputSizeMap.onNavigationEvent ^ 0x8e15169b8d5dc8d3L, input, i);
            // Writing starts at index 4. Chars 0 to 3 keep the values AuthInput gave them and only
            // feed the XOR below through index % 4.
            permutation.AuthInput = 4;
            while (permutation.AuthInput < decoded.length) {
                decoderCounter = (extraCallbackWithResult + 77) % 128;
                // AuthResultCode holds the position counted from the first output char, which is 0
                // for index 4.
                permutation.AuthResultCode = permutation.AuthInput - 4;
                int index = permutation.AuthInput;
                // Mixes the current char with one of the first four chars, chosen by index % 4.
                // For index 5 that is char 1, and for index 8 it is char 0.
                long mixed = decoded[permutation.AuthInput] ^ decoded[permutation.AuthInput % 4];
                long offset = permutation.AuthResultCode;
                long onNavigationEvent = createReprocessingInputSizeMap.onNavigationEvent;
                Throwable failure;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = onNavigationEvent;
                        args[1] = offset;
                        args[0] = mixed;
                        // Method lookups are cached in ReflectionCache.BioFingerprintAuthInput
                        // under a fixed int key. The class lookup and getMethod run only while the
                        // cache has no entry for that key.
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-336520069);
                        if (method == null) {
                            // These platform calls supply the arguments for
                            // ReflectionCache.valueOf. The method found must be static, since
                            // invoke gets a null target, and must take three longs.
                            int i2 = (byte) KeyEvent.getModifierMetaStateMask() + 20;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.valueOf(i2,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    238 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            extraCallback(b, b1, b1, nameOut);
                            method = cls.getMethod((String) nameOut[0], long.class, long.class, long.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-336520069, method);
                        }
                        // The reflected method returns a boxed Character, which is unboxed and
                        // written back at the same index.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    decoded[index] = charValue;
                    try {
                        // The second reflected call gets the Permutation twice. The loop body
                        // never increments AuthInput itself, so the loop ends only after that call
                        // has advanced it to the array length.
                        Object[] args = {permutation, permutation};
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-1308591893);
                        if (method == null) {
                            int i2 = Drawable.resolveOpacity(0, 0) + 19;
                            char ch = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class cls = (Class) ReflectionCache.valueOf(i2, ch,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 301);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            extraCallback(b, b1, (byte) (b1 + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the failure handling below and re-tests the loop
                        // condition.
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                // Reflection wraps exceptions from the called method. Rethrowing the cause
                // surfaces the original exception, and the throwable itself is rethrown when there
                // is no cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four leading chars, so a decoded array of length n yields a string of
            // length n - 4.
            objArr[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Setter for onWarmupCompleted. On the returning paths the slot is written before the method
     * ends.
     */
    public void onActivityResized(MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback) {
        int onRelationshipValidationResult = createReprocessingInputSizeMap.onRelationshipValidationResult;
        onMessageChannelReady = (onRelationshipValidationResult + 63) % 128;
        int i = onRelationshipValidationResult + 123;
        onMessageChannelReady = i % 128;
        if (i % 2 != 0) {
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            // In the odd case i1 is onPostMessage + 106. In the even case it is onPostMessage +
            // 65, and the write returns early when that sum is even.
            int i1 = (onPostMessage & 0x6a) + (onPostMessage | 0x6a);
            onMinimized = i1 / 1447;
            if (i1 - 5 == 0) {
                onRelationshipValidationResult += 35;
                onMessageChannelReady = onRelationshipValidationResult % 128;
                this.onWarmupCompleted = mediaSessionCompatApi23Callback;
                return;
            }
        } else {
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            int i1 = (onPostMessage & 0x41) + (onPostMessage | 0x41);
            onMinimized = i1 % 128;
            if (i1 % 2 == 0) {
                onRelationshipValidationResult += 35;
                onMessageChannelReady = onRelationshipValidationResult % 128;
                this.onWarmupCompleted = mediaSessionCompatApi23Callback;
                return;
            }
        }
        this.onWarmupCompleted = mediaSessionCompatApi23Callback;
        throw null;
    }

    /**
     * Getter for ICustomTabsCallbackDefault.
     */
    public MediaSessionCompatApi23Callback onActivityResized() {
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        // i2 is onPostMessage + 51. An even result returns the slot directly.
        int i = onPostMessage & ~0x33 | ~onPostMessage & 0x33;
        int i1 = (onPostMessage & 0x33) << 1;
        int i2 = (i & i1) + (i1 | i);
        onMinimized = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = onMessageChannelReady + 115;
            int i4 = i3 % 128;
            onRelationshipValidationResult = i4;
            if (i3 % 2 != 0) {
                MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback = ICustomTabsCallbackDefault;
                int i5 = 79 / 0;
                i4 += 87;
                onMessageChannelReady = i4 % 128;
                if (i4 % 2 != 0) {
                    int i6 = 2 / 5;
                }
                return mediaSessionCompatApi23Callback;
            }
        }
        return ICustomTabsCallbackDefault;
    }

    /**
     * Setter for ICustomTabsCallbackDefault, the slot first filled by
     * onImageAvailable.onActivityLayout in the constructor.
     */
    public void extraCallbackWithResult(MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback) {
        int onMessageChannelReady = createReprocessingInputSizeMap.onMessageChannelReady;
        onRelationshipValidationResult = (onMessageChannelReady + 73) % 128;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // i1 = onMinimized + 5 and the later i2 = onMinimized + 13 use the same onMinimized, so
        // they share a parity. The setter completes when onMinimized is even, since both sums are
        // then odd.
        int i = onMinimized & 5;
        int i1 = i + (onMinimized ^ 5 | i);
        onPostMessage = i1 % 128;
        if (i1 % 2 == 0) {
            ICustomTabsCallbackDefault = mediaSessionCompatApi23Callback;
            ((Object) null).hashCode();
            throw null;
        }
        onMessageChannelReady += 37;
        // Rewrites both counters in one chained statement. onRelationshipValidationResult gets the
        // advanced value mod 128, and onMessageChannelReady gets that value + 31.
        createReprocessingInputSizeMap.onMessageChannelReady = ((onRelationshipValidationResult = onMessageChannelReady
                % 128) + 31) % 128;
        ICustomTabsCallbackDefault = mediaSessionCompatApi23Callback;
        int i2 = (onMinimized & 0xd) + (onMinimized | 0xd);
        onPostMessage = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Getter for ICustomTabsCallbackStub, returned from whichever branch's test passes.
     */
    public MediaSessionCompatApi23Callback extraCallback() {
        int i = (onMessageChannelReady = (onRelationshipValidationResult + 51) % 128) + 47;
        int i1 = i % 128;
        onRelationshipValidationResult = i1;
        if (i % 2 == 0) {
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            int i2 = onPostMessage & 0x12;
            int i3 = i2 % (onPostMessage ^ 0x12 | i2);
            onMinimized = i3 >>> 20958;
            if (i3 - 2 == 0) {
                i1 += 21;
                onMessageChannelReady = i1 % 128;
                return ICustomTabsCallbackStub;
            }
        } else {
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            // i3 is onPostMessage + 7, so an odd onPostMessage gives an even sum and the slot is
            // returned.
            int i2 = onPostMessage & 7;
            int i3 = i2 + (onPostMessage ^ 7 | i2);
            onMinimized = i3 % 128;
            if (i3 % 2 == 0) {
                i1 += 21;
                onMessageChannelReady = i1 % 128;
                return ICustomTabsCallbackStub;
            }
        }
        throw null;
    }

    /**
     * Setter for ICustomTabsCallbackStub.
     */
    public void onPostMessage(MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback) {
        int onRelationshipValidationResult = createReprocessingInputSizeMap.onRelationshipValidationResult;
        int i = onRelationshipValidationResult + 51;
        onMessageChannelReady = i % 128;
        int i1 = i % 2;
        int i2 = (onRelationshipValidationResult + 31) % 128;
        onMessageChannelReady = i2;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // i5 is onMinimized + 45. An odd sum takes the path that writes the slot, updates the
        // counters and returns normally.
        int i3 = onMinimized & 0x2d;
        int i4 = onMinimized | 0x2d;
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        onPostMessage = i5 % 128;
        if (i5 % 2 == 0) {
            onRelationshipValidationResult += 57;
            onMessageChannelReady = onRelationshipValidationResult % 128;
            ICustomTabsCallbackStub = mediaSessionCompatApi23Callback;
            int i6 = 54 / 0;
            return;
        }
        i2 += 23;
        int i6 = createReprocessingInputSizeMap.onRelationshipValidationResult = i2 % 128;
        ICustomTabsCallbackStub = mediaSessionCompatApi23Callback;
        onMessageChannelReady = (i6 + 5) % 128;
    }

    /**
     * Getter for readTypedObject.
     */
    public MediaSessionCompatApi23Callback asInterface() {
        int onRelationshipValidationResult = createReprocessingInputSizeMap.onRelationshipValidationResult;
        onMessageChannelReady = (onRelationshipValidationResult + 93) % 128;
        int i = (onMessageChannelReady = (onRelationshipValidationResult + 119) % 128) + 123;
        int i1 = i % 128;
        createReprocessingInputSizeMap.onRelationshipValidationResult = i1;
        if (i % 2 == 0) {
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            int i2 = onPostMessage & 0x76;
            int i3 = (onPostMessage | 0x76) & ~i2;
            int i4 = i2 >>> 1;
            int i5 = (i3 ^ i4) >>> (i3 & i4);
            onMinimized = i5 + 30676;
            if (i5 << 2 != 0) {
                throw null;
            }
        } else {
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            // i5 is onPostMessage + 61 and must be even to pass. i1 + 41 must then be even too
            // before the slot is returned.
            int i2 = onPostMessage & 0x3d;
            int i3 = (onPostMessage | 0x3d) & ~i2;
            int i4 = i2 << 1;
            int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
            onMinimized = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
        }
        i1 += 41;
        onMessageChannelReady = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return readTypedObject;
    }

    /**
     * Setter for readTypedObject. i1 is onPostMessage + 1, and the slot is written on both paths
     * that it selects.
     */
    public void onMinimized(MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback) {
        int i = (onRelationshipValidationResult + 45) % 128;
        onMessageChannelReady = i;
        onRelationshipValidationResult = (i + 115) % 128;
        onRelationshipValidationResult = (i + 99) % 128;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        int i1 = (onPostMessage & 2) + (onPostMessage | 2) - 1;
        onMinimized = i1 % 128;
        if (i1 % 2 != 0) {
            this.readTypedObject = mediaSessionCompatApi23Callback;
            throw null;
        }
        this.readTypedObject = mediaSessionCompatApi23Callback;
    }

    /**
     * Getter for the onTransact slot. No parity test can stop it, so each call returns the field.
     */
    public MediaSessionCompatApi23Callback onMinimized() {
        int onMessageChannelReady = createReprocessingInputSizeMap.onMessageChannelReady;
        onRelationshipValidationResult = (onMessageChannelReady + 85) % 128;
        onRelationshipValidationResult = (onMessageChannelReady + 89) % 128;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        int i = onPostMessage & 0x57;
        int i1 = (onPostMessage | 0x57) & ~i;
        int i2 = -(-(i << 1));
        // onMinimized becomes onPostMessage + 87 and onPostMessage then gets that + 73. From
        // onPostMessage 1 the pair ends at 88 and 33.
        int i3 = onMinimized = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
        MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback = this.onTransact;
        onRelationshipValidationResult = (onMessageChannelReady + 33) % 128;
        createReprocessingInputSizeMap.onPostMessage = (i3 + 73) % 128;
        return mediaSessionCompatApi23Callback;
    }

    /**
     * Setter for the onTransact slot. The field is written before the parity tests that follow.
     */
    public void ICustomTabsCallback(MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback) {
        int onRelationshipValidationResult = createReprocessingInputSizeMap.onRelationshipValidationResult;
        createReprocessingInputSizeMap.onMessageChannelReady = (onRelationshipValidationResult + 69) % 128;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        // Computes onPostMessage + 119 by twice the OR minus the XOR.
        int i = ((onPostMessage ^ 0x77 | onPostMessage & 0x77) << 1) - (onPostMessage & ~0x77 | ~onPostMessage & 0x77);
        onMinimized = i % 128;
        if (i % 2 != 0) {
            createReprocessingInputSizeMap.onMessageChannelReady = (onRelationshipValidationResult + 85) % 128;
        }
        this.onTransact = mediaSessionCompatApi23Callback;
        // Works on the local copy of onPostMessage, so the field is not changed by this step.
        onPostMessage += 33;
        onMinimized = onPostMessage % 128;
        if (onPostMessage % 2 != 0) {
            onRelationshipValidationResult += 99;
            createReprocessingInputSizeMap.onMessageChannelReady = onRelationshipValidationResult % 128;
            int i1 = 19 / 0;
            return;
        }
        int onMessageChannelReady = createReprocessingInputSizeMap.onMessageChannelReady;
        int i1 = onMessageChannelReady + 37;
        createReprocessingInputSizeMap.onRelationshipValidationResult = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 4 / 2;
        }
        onMessageChannelReady += 121;
        createReprocessingInputSizeMap.onRelationshipValidationResult = onMessageChannelReady % 128;
    }

    /**
     * Getter for ICustomTabsCallbackStubProxy. It returns when onMinimized + 3 is odd, that is for
     * an even onMinimized.
     */
    public MediaSessionCompatApi23Callback onWarmupCompleted() {
        int onMessageChannelReady = createReprocessingInputSizeMap.onMessageChannelReady;
        onRelationshipValidationResult = (onMessageChannelReady + 11) % 128;
        int i = ((onRelationshipValidationResult = (onMessageChannelReady + 15) % 128) + 111) % 128;
        createReprocessingInputSizeMap.onMessageChannelReady = i;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        int i1 = (onMinimized ^ 3) + ((onMinimized & 3) << 1);
        onPostMessage = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        i += 109;
        onRelationshipValidationResult = i % 128;
        return ICustomTabsCallbackStubProxy;
    }

    /**
     * Setter for ICustomTabsCallbackStubProxy. The field is written on every call, before any
     * branch.
     */
    public void extraCallback(MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback) {
        int onRelationshipValidationResult = createReprocessingInputSizeMap.onRelationshipValidationResult;
        onMessageChannelReady = (onRelationshipValidationResult + 1) % 128;
        onMessageChannelReady = (onRelationshipValidationResult + 87) % 128;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        // Sets onMinimized twice from the same onPostMessage. Only the second value, onPostMessage
        // + 55 mod 128, remains.
        onMinimized = (onPostMessage + 109) % 128;
        ICustomTabsCallbackStubProxy = mediaSessionCompatApi23Callback;
        int i = onPostMessage & 0x37;
        int i1 = i - ~(onPostMessage ^ 0x37 | i) - 1;
        onMinimized = i1 % 128;
        if (i1 % 2 != 0) {
            onRelationshipValidationResult += 103;
            onMessageChannelReady = onRelationshipValidationResult % 128;
            if (onRelationshipValidationResult % 2 != 0) {
                int i2 = 2 / 5;
            }
        }
    }

    /**
     * Derives asInterface from asBinder and onUnminimized. The labelled block ends in a return
     * that clears the flag, and any break out of it sets the flag true.
     */
    public void onPostMessage() {
        int i = (onRelationshipValidationResult + 47) % 128;
        onMessageChannelReady = i;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        int i1 = onMinimized ^ 0x5d;
        // i2 is onMinimized + 93.
        int i2 = ((onMinimized & 0x5d | i1) << 1) - ~-i1 - 1;
        createReprocessingInputSizeMap.onPostMessage = i2 % 128;
        active: {
            if (i2 % 2 == 0) {
                int asBinder = this.asBinder;
                int i3 = 70 / 0;
                if (asBinder != 0) {
                    break active;
                }
            } else {
                // A non-zero asBinder sets the flag at once. An asBinder of 0 still sets it when
                // i3 comes out even.
                if (this.asBinder != 0) {
                    break active;
                }
                int i3 = i + 93;
                onRelationshipValidationResult = i3 % 128;
                if (i3 % 2 == 0) {
                    break active;
                }
            }
            // Checks onUnminimized the same way, with i3 = onMinimized + 115.
            int i3 = (onMinimized ^ 0x73) + ((onMinimized & 0x73) << 1);
            createReprocessingInputSizeMap.onPostMessage = i3 % 128;
            if (i3 % 2 == 0) {
                int onUnminimized = this.onUnminimized;
                int i4 = 55 / 0;
                if (onUnminimized != 0) {
                    break active;
                }
            } else {
                i += 125;
                onRelationshipValidationResult = i % 128;
                if (this.onUnminimized != 0) {
                    break active;
                }
            }
            // Reached only when no break fired. The flag is cleared and two counter updates
            // follow.
            int i4 = onMinimized ^ 0x23;
            int i5 = -(-((onMinimized & 0x23) << 1));
            int i6 = (((i4 | i5) << 1) - (i4 ^ i5)) % 128;
            createReprocessingInputSizeMap.onPostMessage = i6;
            asInterface = false;
            int i7 = i6 & 0x27;
            int i8 = -(-(i6 ^ 0x27 | i7));
            createReprocessingInputSizeMap.onMinimized = (((i7 | i8) << 1) - (i7 ^ i8)) % 128;
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            int i9 = onPostMessage & 0x23;
            createReprocessingInputSizeMap.onMinimized = (i9 + (onPostMessage ^ 0x23 | i9)) % 128;
            return;
        }
        // Target of every break above.
        asInterface = true;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        int i3 = onPostMessage & 7;
        int i4 = -(-(onPostMessage ^ 7 | i3));
        int i5 = (i3 & i4) + (i4 | i3);
        createReprocessingInputSizeMap.onMinimized = i5 % 128;
        if (i5 % 2 != 0) {
            onMessageChannelReady = (onRelationshipValidationResult + 79) % 128;
        }
        int onPostMessage1 = createReprocessingInputSizeMap.onPostMessage;
        int i6 = onPostMessage1 & 0x23;
        createReprocessingInputSizeMap.onMinimized = (i6 + (onPostMessage1 ^ 0x23 | i6)) % 128;
    }

    /**
     * Returns asInterface when i3 = onMinimized + 1 is odd, that is for an even onMinimized. i5 is
     * 39 or 29 and never 33, so the inner test always passes.
     */
    public boolean onNavigationEvent() {
        int i = onRelationshipValidationResult + 119;
        int i1 = i % 128;
        onMessageChannelReady = i1;
        if (i % 2 != 0) {
            int i2 = 2 / 2;
        }
        i1 += 17;
        int i2 = i1 % 128;
        onRelationshipValidationResult = i2;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        int i3 = (onMinimized & 2) + (onMinimized | 2) - 1;
        onPostMessage = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = i2 + 77;
            onMessageChannelReady = i4 % 128;
            int i5 = i4 % 2 != 0 ? 39 : 29;
            // The increment and store leave onMessageChannelReady one above
            // onRelationshipValidationResult, mod 128.
            i2++;
            onMessageChannelReady = i2 % 128;
            if (i5 != 33) {
                return asInterface;
            }
        }
        throw null;
    }

    /**
     * Getter for the getAction.extraCallback value.
     */
    public getAction.extraCallback asBinder() {
        int onRelationshipValidationResult = createReprocessingInputSizeMap.onRelationshipValidationResult;
        onMessageChannelReady = (onRelationshipValidationResult + 43) % 128;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        // i1 is onPostMessage + 3. On the usual path onMessageChannelReady is then set from the
        // field value + 17.
        int i = onPostMessage & 3;
        int i1 = i + (onPostMessage ^ 3 | i);
        onMinimized = i1 % 128;
        if (i1 % 2 != 0) {
            onRelationshipValidationResult += 87;
            int i2 = (onMessageChannelReady = onRelationshipValidationResult % 128) + 107;
            createReprocessingInputSizeMap.onRelationshipValidationResult = i2 % 128;
            if (i2 % 2 != 0) {
                getAction.extraCallback callback = ICustomTabsCallback_Parcel;
                int i3 = 53 / 0;
                return callback;
            }
        }
        getAction.extraCallback callback = ICustomTabsCallback_Parcel;
        onMessageChannelReady = (createReprocessingInputSizeMap.onRelationshipValidationResult + 17) % 128;
        return callback;
    }

    /**
     * Setter for the getAction.extraCallback value. i3 here is onMinimized + 99.
     */
    public void extraCallbackWithResult(getAction.extraCallback extracallback) {
        int i = (createReprocessingInputSizeMap.onRelationshipValidationResult + 65) % 128;
        onMessageChannelReady = i;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        int i1 = onMinimized & 0x63;
        int i2 = -(-(onMinimized | 0x63));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        onPostMessage = i3 % 128;
        if (i3 % 2 == 0) {
            i += 71;
            createReprocessingInputSizeMap.onRelationshipValidationResult = i % 128;
            if (i % 2 != 0) {
                ICustomTabsCallback_Parcel = extracallback;
                throw null;
            }
        }
        ICustomTabsCallback_Parcel = extracallback;
        int onRelationshipValidationResult = createReprocessingInputSizeMap.onRelationshipValidationResult;
        onMessageChannelReady = (onRelationshipValidationResult + 97) % 128;
        onMessageChannelReady = (onRelationshipValidationResult + 7) % 128;
    }

    /**
     * Returns asBinder, or -1 when onNavigationEvent() reports the flag set and asBinder is below
     * a threshold.
     */
    public int onUnminimized() {
        onRelationshipValidationResult = (onMessageChannelReady + 111) % 128;
        // -2 - ~x is x - 1, so onMinimized becomes onPostMessage + 67 before onNavigationEvent()
        // reads it.
        onMinimized = (-2 - ~(createReprocessingInputSizeMap.onPostMessage + 68)) % 128;
        ready: {
            if (onNavigationEvent()) {
                int i = (onMessageChannelReady + 21) % 128;
                onRelationshipValidationResult = i;
                int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
                // onNavigationEvent() returns only after leaving an odd onPostMessage, so i1 =
                // onPostMessage + 83 is even and the else branch, with threshold 3, runs. An
                // asBinder of 4 returns 4, while 2 falls through.
                int i1 = ((onPostMessage | 0x53) << 1) - (onPostMessage ^ 0x53);
                onMinimized = i1 % 128;
                if (i1 % 2 != 0) {
                    i += 123;
                    int i2 = i % 128;
                    onMessageChannelReady = i2;
                    if (this.asBinder >= 5) {
                        onMessageChannelReady = i2;
                        break ready;
                    }
                    i2 += 63;
                    onRelationshipValidationResult = i2 % 128;
                    if (i2 % 2 == 0) {
                        break ready;
                    }
                } else {
                    i += 15;
                    int i2 = i % 128;
                    onMessageChannelReady = i2;
                    if (this.asBinder >= 3) {
                        break ready;
                    }
                    i2 += 59;
                    onRelationshipValidationResult = i2 % 128;
                }
                // On that path onPostMessage is odd, so adding 42 keeps it odd. i2 = onPostMessage
                // - 1 is then even, giving the -1 result.
                onPostMessage += 42;
                int i2 = -2 - ~onPostMessage;
                onMinimized = i2 % 128;
                if (i2 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return -1;
            }
        }
        // Reached when the flag is false or asBinder met the threshold.
        int asBinder = this.asBinder;
        onMessageChannelReady = (onRelationshipValidationResult + 25) % 128;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        int i = onPostMessage & 0x47;
        int i1 = onPostMessage | 0x47;
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        onMinimized = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return asBinder;
    }

    /**
     * Setter for asBinder. i1 is onPostMessage + 45 and picks the branch.
     */
    public void ICustomTabsCallback(int i) {
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        int i0 = onPostMessage & 0x2d;
        int i1 = i0 + (onPostMessage ^ 0x2d | i0);
        onMinimized = i1 % 128;
        int i2 = i1 % 2;
        int onMessageChannelReady = createReprocessingInputSizeMap.onMessageChannelReady;
        if (i2 == 0) {
            onRelationshipValidationResult = (onMessageChannelReady + 107) % 128;
            onMessageChannelReady += 29;
            onRelationshipValidationResult = onMessageChannelReady % 128;
            if (onMessageChannelReady % 2 != 0) {
                this.asBinder = i;
                return;
            }
        } else {
            onMessageChannelReady += 67;
            onRelationshipValidationResult = onMessageChannelReady % 128;
        }
        this.asBinder = i;
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Returns onUnminimized, or a fixed 39 or 16 when onNavigationEvent() is true, i4 is even and
     * onUnminimized is above the limit of the chosen branch.
     */
    public int onMessageChannelReady() {
        int i = (onMessageChannelReady + 25) % 128;
        onRelationshipValidationResult = i;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        int i1 = onPostMessage & 0x4f;
        int i2 = onPostMessage ^ 0x4f | i1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        onMinimized = i3 % 128;
        if (i3 % 2 == 0) {
            i += 105;
            onMessageChannelReady = i % 128;
        }
        fallback: {
            if (onNavigationEvent()) {
                int i4 = onRelationshipValidationResult + 89;
                int i5 = i4 % 128;
                onMessageChannelReady = i5;
                if (i4 % 2 == 0) {
                    // -2 - ~x is x - 1, so i6 is onPostMessage + 39. onNavigationEvent() leaves
                    // onPostMessage odd, which makes i6 even and the limit 16. Then i10 is odd and
                    // 16 is returned, so onUnminimized 20 yields 16 while 10 yields 10.
                    int i6 = -2 - ~(createReprocessingInputSizeMap.onPostMessage + 40);
                    int i7 = i6 % 128;
                    onMinimized = i7;
                    if (i6 % 2 != 0) {
                        i5 += 95;
                        onRelationshipValidationResult = i5 % 128;
                        if (this.onUnminimized <= 109) {
                            break fallback;
                        }
                    } else {
                        if (this.onUnminimized <= 16) {
                            break fallback;
                        }
                        i5 += 51;
                        onRelationshipValidationResult = i5 % 128;
                    }
                    int i8 = i7 & ~0x29 | ~i7 & 0x29;
                    int i9 = (i7 & 0x29) << 1;
                    int i10 = ((i8 | i9) << 1) - (i8 ^ i9);
                    createReprocessingInputSizeMap.onPostMessage = i10 % 128;
                    if (i10 % 2 == 0) {
                        return 39;
                    }
                    return 16;
                }
            }
        }
        // Fallback result: the stored onUnminimized.
        int onUnminimized = this.onUnminimized;
        int onPostMessage1 = createReprocessingInputSizeMap.onPostMessage;
        int i4 = onPostMessage1 & ~0x67 | ~onPostMessage1 & 0x67;
        int i5 = (onPostMessage1 & 0x67) << 1;
        onMinimized = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
        return onUnminimized;
    }

    /**
     * Setter for onUnminimized. i4 = onPostMessage + 27 and i7 = i4 + 123 follow, and the method
     * completes when i7 is odd.
     */
    public void extraCallbackWithResult(int i0) {
        int i = (onMessageChannelReady + 105) % 128;
        onRelationshipValidationResult = i;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        int i1 = onPostMessage & 0x1b;
        int i2 = (onPostMessage | 0x1b) & ~i1;
        int i3 = i1 << 1;
        int i4 = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
        onMinimized = i4;
        this.onUnminimized = i0;
        int i5 = i4 & 0x7b;
        int i6 = -(-(i4 | 0x7b));
        int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
        createReprocessingInputSizeMap.onPostMessage = i7 % 128;
        if (i7 % 2 == 0) {
            i += 69;
            onMessageChannelReady = i % 128;
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Looks up a decoded key through ICustomTabsCallbackStub(String) and returns whether the value
     * equals a second decoded string, ignoring case. A null value leaves the result false.
     */
    public boolean ICustomTabsCallbackStub() {
        int i = (onMessageChannelReady + 31) % 128;
        createReprocessingInputSizeMap.onRelationshipValidationResult = i;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        // i1 is onPostMessage + 91.
        int i1 = (onPostMessage & ~0x5b | ~onPostMessage & 0x5b) + ((onPostMessage & 0x5b) << 1);
        onMinimized = i1 % 128;
        int i2 = i1 % 2;
        boolean z = false;
        done: {
            String str;
            found: {
                missing: {
                    if (i2 == 0) {
                        i += 67;
                        onMessageChannelReady = i % 128;
                        if (i % 2 == 0) {
                            int tapTimeout = ViewConfiguration.getTapTimeout();
                            Object[] objArr = new Object[1];
                            // tapTimeout >> 16 is 0 for any timeout below 65536, giving key 1.
                            onActivityResized("", 1 - (tapTimeout >> 16), objArr);
                            str = ICustomTabsCallbackStub(((String) objArr[0]).intern());
                            if (str == null) {
                                break missing;
                            }
                            break found;
                        }
                    }
                    // A packed position of 0 has the group type, 0, so the key is again 1.
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    Object[] objArr = new Object[1];
                    onActivityResized("", packedPositionType + 1, objArr);
                    str = ICustomTabsCallbackStub(((String) objArr[0]).intern());
                    int i3 = 45 / 0;
                    if (str != null) {
                        createReprocessingInputSizeMap.onRelationshipValidationResult = (onMessageChannelReady + 117)
                                % 128;
                        break found;
                    }
                }
                int onPostMessage1 = createReprocessingInputSizeMap.onPostMessage;
                int i3 = onPostMessage1 & 0x19;
                int i4 = (onPostMessage1 | 0x19) & ~i3;
                int i5 = -(-(i3 << 1));
                int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
                onMinimized = i6 % 128;
                if (i6 % 2 != 0) {
                    int i7 = 3 / 2;
                    break done;
                }
                createReprocessingInputSizeMap.onRelationshipValidationResult = ((onMessageChannelReady = (createReprocessingInputSizeMap.onRelationshipValidationResult
                        + 5) % 128) + 103) % 128;
                break done;
            }
            // TextUtils.indexOf with an empty needle returns the start index 0, so the key is 1.
            int indexOf = TextUtils.indexOf("", "", 0);
            Object[] objArr = new Object[1];
            onActivityResized("", indexOf + 1, objArr);
            // str is non-null here, because each break to the found label follows a null check.
            z = str.equalsIgnoreCase(((String) objArr[0]).intern());
            int onPostMessage1 = createReprocessingInputSizeMap.onPostMessage;
            int i3 = onPostMessage1 & 0x25;
            int i4 = (onPostMessage1 | 0x25) & ~i3;
            int i5 = i3 << 1;
            onMinimized = (((i4 | i5) << 1) - (i4 ^ i5)) % 128;
        }
        int onRelationshipValidationResult = createReprocessingInputSizeMap.onRelationshipValidationResult;
        onMessageChannelReady = (onRelationshipValidationResult + 113) % 128;
        // The final parity test uses onMinimized + 81.
        int i3 = onMinimized + 81;
        createReprocessingInputSizeMap.onPostMessage = i3 % 128;
        if (i3 % 2 == 0) {
            onRelationshipValidationResult += 45;
            onMessageChannelReady = onRelationshipValidationResult % 128;
            ((Object) null).hashCode();
            throw null;
        }
        return z;
    }

    /**
     * Returns whether the inherited onActivityLayout string equals a decoded string exactly.
     * equals is called on the field, so it must be non-null.
     */
    @Override
    public boolean ICustomTabsCallbackDefault() {
        int i = onMessageChannelReady + 55;
        onRelationshipValidationResult = i % 128;
        int i1;
        if (i % 2 == 0) {
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            int i2 = onPostMessage & 0x28;
            int i3 = (onPostMessage ^ 0x28 | i2) / 0;
            int i4 = -((onPostMessage | 0x28) & ~i2);
            i1 = (i3 & i4) - (i4 | i3) + 15215;
        } else {
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            // In the odd branch onMinimized becomes onPostMessage + 93.
            int i2 = onPostMessage & 0x5d;
            int i3 = (onPostMessage ^ 0x5d | i2) << 1;
            int i4 = -((onPostMessage | 0x5d) & ~i2);
            i1 = ((i3 & i4) + (i4 | i3)) % 128;
        }
        createReprocessingInputSizeMap.onMinimized = i1;
        String onActivityLayout = this.onActivityLayout;
        // convertQuartSecToDecDegrees(0) is 0.0, so the signum term is 0 and the key is 1.
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] objArr = new Object[1];
        onActivityResized("",
                1 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), objArr);
        boolean equals = onActivityLayout.equals(((String) objArr[0]).intern());
        onRelationshipValidationResult = (onMessageChannelReady + 71) % 128;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        createReprocessingInputSizeMap.onPostMessage = ((onMinimized & 0x47) + (onMinimized | 0x47)) % 128;
        return equals;
    }

    /**
     * Getter for the getInterfaceDescriptor slot, which onTransact() does not notify. No parity
     * test can stop it.
     */
    public MediaSessionCompatApi23Callback onRelationshipValidationResult() {
        int onMessageChannelReady = createReprocessingInputSizeMap.onMessageChannelReady;
        onRelationshipValidationResult = (onMessageChannelReady + 67) % 128;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        // onMinimized becomes onPostMessage + 69 and onPostMessage becomes that + 23, each mod
        // 128.
        int i = onMinimized = (((onPostMessage | 0x45) << 1) - (onPostMessage ^ 0x45)) % 128;
        MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback = this.getInterfaceDescriptor;
        onRelationshipValidationResult = (onMessageChannelReady + 81) % 128;
        createReprocessingInputSizeMap.onPostMessage = (i + 23) % 128;
        return mediaSessionCompatApi23Callback;
    }

    /**
     * Setter for getInterfaceDescriptor.
     */
    public void onActivityLayout(MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback) {
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        // -(-x) is x and ~x is -x - 1, so the expression reduces to (p & 0x6d) + (p | 0x6d), which
        // is onPostMessage + 109.
        int i = (onPostMessage & 0x6d) - ~-(-(onPostMessage | 0x6d)) - 1;
        onMinimized = i % 128;
        if (i % 2 == 0) {
            int i1 = (onMessageChannelReady = (onRelationshipValidationResult + 27) % 128) + 71;
            onRelationshipValidationResult = i1 % 128;
            if (i1 % 2 != 0) {
                this.getInterfaceDescriptor = mediaSessionCompatApi23Callback;
                onRelationshipValidationResult = (onMessageChannelReady + 121) % 128;
                return;
            }
        }
        this.getInterfaceDescriptor = mediaSessionCompatApi23Callback;
        int i1 = 57 / 0;
        int i2 = onMessageChannelReady + 101;
        onRelationshipValidationResult = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 2 / 3;
        }
        onRelationshipValidationResult = (onMessageChannelReady + 121) % 128;
    }

    /**
     * Calls onActivityLayout() on the callback slots in a fixed order: onWarmupCompleted,
     * ICustomTabsCallbackDefault, ICustomTabsCallbackStub, readTypedObject, onTransact,
     * ICustomTabsCallbackStubProxy. A null slot is skipped.
     */
    @Override
    public void onTransact() {
        onMessageChannelReady = (onRelationshipValidationResult + 41) % 128;
        int onMinimized = createReprocessingInputSizeMap.onMinimized;
        // i2 is onMinimized + 53. Only an odd result reaches the callbacks.
        int i = onMinimized & ~0x35 | ~onMinimized & 0x35;
        int i1 = -(-((onMinimized & 0x35) << 1));
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        createReprocessingInputSizeMap.onPostMessage = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (onWarmupCompleted != null) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            onWarmupCompleted.onActivityLayout();
            int onMinimized1 = createReprocessingInputSizeMap.onMinimized;
            int i3 = onMinimized1 | 0x53;
            // onPostMessage becomes onMinimized + 83.
            createReprocessingInputSizeMap.onPostMessage = ((i3 << 1) - (~(onMinimized1 & 0x53) & i3)) % 128;
        }
        MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback2 = ICustomTabsCallbackDefault;
        if (mediaSessionCompatApi23Callback2 != null) {
            int onMinimized1 = createReprocessingInputSizeMap.onMinimized;
            // onPostMessage becomes onMinimized + 65 before the second callback.
            createReprocessingInputSizeMap.onPostMessage = ((onMinimized1 ^ 0x42) + ((onMinimized1 & 0x42) << 1) - 1)
                    % 128;
            mediaSessionCompatApi23Callback2.onActivityLayout();
            createReprocessingInputSizeMap.onMinimized = (createReprocessingInputSizeMap.onPostMessage + 43) % 128;
        }
        MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback3 = ICustomTabsCallbackStub;
        if (mediaSessionCompatApi23Callback3 != null) {
            int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
            // i5 is onPostMessage + 119. On the path that returns normally it must be even.
            int i3 = (onPostMessage | 0x77) << 1;
            int i4 = -(onPostMessage ^ 0x77);
            int i5 = (i3 & i4) + (i4 | i3);
            createReprocessingInputSizeMap.onMinimized = i5 % 128;
            if (i5 % 2 != 0) {
                onRelationshipValidationResult = (onMessageChannelReady + 125) % 128;
                mediaSessionCompatApi23Callback3.onActivityLayout();
                ((Object) null).hashCode();
                throw null;
            }
            mediaSessionCompatApi23Callback3.onActivityLayout();
            // Compares two values built from identityHashCode(this). The result only decides
            // whether one more counter step runs, so it does not affect which later callbacks are
            // called.
            int identityHashCode = System.identityHashCode(this);
            int i6 = ~identityHashCode;
            int i7 = i6 ^ 0xbe1da7f0 | i6 & 0xbe1da7f0;
            int i8 = ~i7;
            int i9 = (i7 | i8) & i8;
            int i10 = -(-((i9 ^ 0x4180480d | i9 & 0x4180480d) * -1188));
            int i11 = i10 & 0x11b09607;
            int i12 = ((i10 ^ 0x11b09607 | i11) << 1) - ((i10 | 0x11b09607) & ~i11);
            int i13 = i6 & 0x41e2580f;
            int i14 = 0xbe1da7f0 & identityHashCode | i13;
            int i15 = identityHashCode & 0x41e2580f;
            int i16 = ~(i15 ^ i14 | i14 & i15);
            int i17 = i16 ^ 0x4180480d;
            int i18 = i16 & 0x4180480d;
            int i19 = i18 ^ i17 | i18 & i17;
            int i20 = i6 & 0xc395cfed;
            int i21 = ~(i6 ^ 0xc395cfed | i20);
            int i22 = -(-((~i19 & i21 | ~i21 & i19 | i21 & i19) * 594));
            int i23 = i12 & i22;
            int i24 = i23 + (i22 ^ i12 | i23);
            int i25 = (i6 | 0x41e2580f) & ~i13;
            int i26 = i25 ^ i13 | i13 & i25;
            int i27 = ~i26;
            int i28 = (i26 | i27) & i27;
            int i29 = 0xc3f7dfef & i28 | ~i28 & 0x3c082010;
            int i30 = i28 & 0x3c082010;
            int i31 = i30 ^ i29 | i30 & i29;
            int i32 = (i6 | 0xc395cfed) & ~i20;
            int i33 = i32 ^ i20 | i32 & i20;
            int i34 = ~i33;
            int i35 = (i33 | i34) & i34;
            int i36 = ~i35 & i31 | ~i31 & i35;
            int i37 = i31 & i35;
            int i38 = -(-((i37 ^ i36 | i37 & i36) * 594));
            int identityHashCode1 = System.identityHashCode(this);
            int i39 = ~identityHashCode1;
            int i40 = i39 & (i39 | identityHashCode1);
            int i41 = ~(i40 ^ 0xf110abd2 | i40 & 0xf110abd2);
            int i42 = 0xf1100090 & ~i41 | 0xeefff6f & i41 | i41 & 0xf1100090;
            int i43 = 0xeef542d ^ identityHashCode1 | identityHashCode1 & 0xeef542d;
            int i44 = ~i43;
            int i45 = (i43 | i44) & i44;
            int i46 = i42 & i45;
            int i47 = (i42 | i45) & ~i46;
            int i48 = (i47 ^ i46 | i47 & i46) * -338;
            int i49 = i48 & 0xb6f4fa0b;
            int i50 = ((i48 | 0xb6f4fa0b) & ~i49) - ~-(-(i49 << 1)) - 1;
            int i51 = (i50 & 0x94d118db) + (i50 | 0x94d118db) - 1;
            int i52 = ~0xab42 & identityHashCode1;
            int i53 = (identityHashCode1 | 0xffff54bd) & ~i52;
            int i54 = i53 ^ i52 | i53 & i52;
            int i55 = ~i54;
            int i56 = (i54 | i55) & i55;
            int i57 = i41 & i56;
            int i58 = (i56 | i41) & ~i57;
            int i59 = -(-((i58 ^ i57 | i58 & i57) * 338));
            int i60 = i51 ^ i59;
            int i61 = (i59 & i51 | i60) << 1;
            int i62 = -i60;
            if ((~i38 & i24 | ~i24 & i38) + ((i38 & i24) << 1) > (i61 & i62) + (i61 | i62)) {
                int i63 = onRelationshipValidationResult + 13;
                onMessageChannelReady = i63 % 128;
                if (i63 % 2 == 0) {
                    int i64 = 4 / 5;
                }
            }
        }
        MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback4 = this.readTypedObject;
        if (mediaSessionCompatApi23Callback4 != null) {
            int onMinimized1 = createReprocessingInputSizeMap.onMinimized;
            // i5 is onMinimized + 13.
            int i3 = onMinimized1 & 0xd;
            int i4 = -(-(onMinimized1 ^ 0xd | i3));
            int i5 = (i3 & i4) + (i4 | i3);
            createReprocessingInputSizeMap.onPostMessage = i5 % 128;
            if (i5 % 2 == 0) {
                int i6 = onRelationshipValidationResult + 79;
                onMessageChannelReady = i6 % 128;
                if (i6 % 2 == 0) {
                    mediaSessionCompatApi23Callback4.onActivityLayout();
                    ((Object) null).hashCode();
                    throw null;
                }
            }
            mediaSessionCompatApi23Callback4.onActivityLayout();
            createReprocessingInputSizeMap.onMinimized = (createReprocessingInputSizeMap.onPostMessage + 67) % 128;
        }
        MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback5 = this.onTransact;
        if (mediaSessionCompatApi23Callback5 != null) {
            // i3 is onPostMessage + 98 and ~i3 + 2*i3 is i3 - 1, so i4 is onPostMessage + 97. It
            // must be even for the call to return normally.
            int i3 = createReprocessingInputSizeMap.onPostMessage + 98;
            int i4 = ~i3 + (i3 << 1);
            createReprocessingInputSizeMap.onMinimized = i4 % 128;
            if (i4 % 2 != 0) {
                mediaSessionCompatApi23Callback5.onActivityLayout();
                ((Object) null).hashCode();
                throw null;
            }
            mediaSessionCompatApi23Callback5.onActivityLayout();
            int onMinimized1 = createReprocessingInputSizeMap.onMinimized;
            int i5 = (onMinimized1 & 0x4d) + (onMinimized1 | 0x4d);
            createReprocessingInputSizeMap.onPostMessage = i5 % 128;
            if (i5 % 2 != 0) {
                onMessageChannelReady = (onRelationshipValidationResult + 39) % 128;
            }
        }
        MediaSessionCompatApi23Callback mediaSessionCompatApi23Callback6 = ICustomTabsCallbackStubProxy;
        if (mediaSessionCompatApi23Callback6 != null) {
            onRelationshipValidationResult = (onMessageChannelReady + 13) % 128;
            int onMinimized1 = createReprocessingInputSizeMap.onMinimized;
            // i3 is onMinimized + 49.
            int i3 = (onMinimized1 ^ 0x31) + ((onMinimized1 & 0x31) << 1);
            createReprocessingInputSizeMap.onPostMessage = i3 % 128;
            if (i3 % 2 == 0) {
                mediaSessionCompatApi23Callback6.onActivityLayout();
                int i4 = 56 / 0;
            } else {
                mediaSessionCompatApi23Callback6.onActivityLayout();
                onMessageChannelReady = (onRelationshipValidationResult + 37) % 128;
            }
        }
        onMessageChannelReady = (onRelationshipValidationResult + 3) % 128;
        int onPostMessage = createReprocessingInputSizeMap.onPostMessage;
        // Final update: onMinimized becomes onPostMessage + 37, mod 128.
        createReprocessingInputSizeMap.onMinimized = (((onPostMessage ^ 0x25 | onPostMessage & 0x25) << 1)
                - ~-(onPostMessage & ~0x25 | ~onPostMessage & 0x25) - 1) % 128;
    }

    /**
     * Sets the decoder key. The static initializer runs it before any decode.
     */
    static void ICustomTabsCallback() {
        onNavigationEvent = -337377783923572588L;
    }

    /**
     * Installs the byte table that extraCallback(int, byte, byte, Object[]) reads, along with a
     * fixed int.
     */
    static void extraCallbackWithResult() {
        ICustomTabsCallback = new byte[]{};
        onActivityResized = 213;
    }

    // Builds a short reflective method name from the byte table into objArr[0].
    private static void extraCallback(int i, byte b, byte b1, Object[] objArr) {
        // Output length is 1 - 3i, so the callers' i of 0 gives a one-byte name. The loop writes
        // that byte from 111 - b1 and returns before reading the table.
        int i1 = 1 - i * 3;
        int i2 = 111 - b1;
        byte[] table = ICustomTabsCallback;
        // Table reading starts at index 4 - 3b. Each later byte is the previous byte minus the
        // table entry.
        int i3 = 4 - b * 3;
        byte[] bytes = new byte[i1];
        int i4;
        if (table == null) {
            i2 = -i2 + i1;
            i3++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bytes[i4] = (byte) i2;
            if (i5 == i1) {
                // new String(bytes, 0) uses 0 as the high byte of each char, so each byte maps to
                // the char with the same unsigned value.
                objArr[0] = new String(bytes, 0);
                return;
            }
            i2 = -table[i3] + i2;
            i3++;
            i4 = i5;
        }
    }

    /**
     * The cast to type parameter T is unchecked and erased, so the throwable is thrown as it is.
     * The declared RuntimeException return lets callers write throw sneakyThrow(x) and is never
     * produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
