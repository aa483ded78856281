/*
 * Defines an abstract node made of an optional AsnObjectIdentifier (first), an optional
 * setEngagementSignalsCallback (second), an optional element of any type (third), an index kept
 * within 0..2 and a required element (fourth). An instance is built in one of two ways. The
 * five-part constructor validates the index with checkIndex and converts the fourth part with
 * pickItem. The parsing constructor walks a cancelAll sequence by position through resolveItem and
 * ends with resolveResult. Equality, hashing and the two copy methods all work from the five
 * fields, while encoding delegates to the sequence each subclass returns from
 * extraCallbackWithResult(). Exception messages, and some class and method names used through
 * reflection, are built at run time by decodeA and decodeB from static tables that the static
 * initializer fills before any instance can exist.
 */
package util.a.y.dy;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;

import o.getTargets;

import util.auth.cipher2.CharIntHolder;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Abstract node holding an optional first (AsnObjectIdentifier), an optional second
 * (setEngagementSignalsCallback), an optional third, an index limited to 0..2 and a required
 * fourth item. Subclasses supply the element sequence used for encoding through
 * extraCallbackWithResult().
 */
public abstract class writeTypedList extends notify {

    /**
     * Four shared counters stepped modulo 128 by most methods. Only decodeB and the static
     * initializer touch stateA and stateB; the remaining methods step stateC and stateD.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC = 0;
    private static int stateD = 1;

    /**
     * Read by decodeB only on its branches taken when byteTableB is null.
     */
    private static short[] shortTableB;

    /**
     * Source table for decodeA, filled by initNavigationBytes. Each read XORs an entry with the
     * same 64-bit constant and narrows the result to a byte, so only the constant's low eight bits
     * change the entry.
     */
    private static byte[] byteTableA;

    /**
     * offsetB, offsetD and offsetE are decodeB's fixed inputs. offsetB seeds the count lookup and
     * is added to the table-derived count, offsetD feeds the table index and the start position,
     * and offsetE goes to the first-character call. initByteTableB sets all three.
     */
    private static int offsetB;

    private static int offsetE;

    private static int offsetD;

    private static byte[] byteTableB;

    /**
     * offsetF, offsetC and offsetA play the same three roles for decodeA as offsetB, offsetE and
     * offsetD play for decodeB. initNavigationBytes sets them.
     */
    private static int offsetF;

    private static int offsetC;

    private static short[] shortTableA;

    private static int offsetA;

    @SuppressWarnings("unused")
    private static int DEFAULT_VALUE;
    /**
     * Step table for decodeMethodName: after the first generated byte, each byte adds the next
     * entry from this array. Set by initMarker.
     */
    private static byte[] navigationBytes;

    /**
     * Created once in the static initializer with this class and the number 8. Its single override
     * returns source.onRelationshipValidationResult() for whatever cancelAll it is given.
     */
    static final IPostMessageServiceDefault defaultResolver;

    /**
     * Null when the parsed sequence does not begin with an AsnObjectIdentifier.
     */
    AsnObjectIdentifier first;
    /**
     * Null when no setEngagementSignalsCallback follows the optional first part.
     */
    setEngagementSignalsCallback second;
    /**
     * Takes any element sitting before the final INotificationSideChannelDefault that matched
     * neither earlier type test, whatever its class.
     */
    notify third;
    /**
     * Every assignment passes through checkIndex, and a rejected value throws, so a constructed
     * node holds only 0, 1 or 2.
     */
    int index;
    /**
     * Both equality and hashCode call methods on this field without a null test, so it must be set
     * on every instance.
     */
    notify fourth;

    writeTypedList(
            final AsnObjectIdentifier first,
            final setEngagementSignalsCallback second,
            final notify third,
            final int index,
            final notify fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        // The index is validated before fourth is assigned, so an index of 3 throws
        // IllegalArgumentException and pickItem never receives it.
        this.index = checkIndex(index);
        // For index 1 or 2 the element is stored after conversion; for index 0 it is stored as
        // given.
        this.fourth = pickItem(index, fourth);
    }

    /**
     * Parses a sequence in order: an optional AsnObjectIdentifier, an optional setEngagementSignalsCallback, an
     * optional third element, and then exactly one INotificationSideChannelDefault as the last
     * element. Example: four elements (AsnObjectIdentifier, setEngagementSignalsCallback, other, tagged) leave
     * n at 3, and the size check 4 == n + 1 passes.
     */
    writeTypedList(final cancelAll source) {
        // Any throwable from the body, including those raised inside reflected calls, is routed
        // through rethrow, so checked exceptions leave this constructor without being declared.
        try {
            // Boxed argument for the reflected int-taking method called on the error paths below.
            Integer zero = 0;
            // Counts the optional leading elements consumed so far. It also always equals the
            // position of the element currently held in item.
            int n = 0;
            // resolveItem throws IllegalArgumentException for position 0 of an empty sequence, so
            // at least one element is required.
            notify item = resolveItem(source, 0);
            // Each optional type test consumes the element only when it matches. A missing
            // optional part therefore leaves the same element to be tested against the next rule.
            if (item instanceof AsnObjectIdentifier) {
                this.first = (AsnObjectIdentifier) item;
                item = resolveItem(source, 1);
                ++n;
            }
            if (item instanceof setEngagementSignalsCallback) {
                this.second = (setEngagementSignalsCallback) item;
                item = resolveItem(source, ++n);
            }
            // Any element that is not the tagged type is taken as the third part. If a second
            // untagged element follows it, item is still untagged and the checks below fail.
            if (!(item instanceof INotificationSideChannelDefault)) {
                this.third = item;
                item = resolveItem(source, ++n);
            }
            // Set only when a reflected lookup or invocation fails. Breaking out of the labelled
            // block then leads to throwing its cause, or the failure itself.
            Throwable failure;
            parse: {
                // The element in item must be the last one. With (identifier, other, tagged), n
                // ends at 2 and the size must be 3; a fourth trailing element makes the size 4 and
                // fails this test.
                if (source.ICustomTabsCallbackStub() == n + 1) {
                    if (item instanceof INotificationSideChannelDefault) {
                        final INotificationSideChannelDefault element = (INotificationSideChannelDefault) item;
                        // The tagged element's number becomes the index, so a number outside 0..2
                        // is rejected here before resolveResult reads the contents.
                        this.index = checkIndex(element.onMessageChannelReady());
                        // resolveResult converts the contents according to the same number that
                        // was just validated as the index.
                        this.fourth = resolveResult(element);
                        return;
                    }
                    // Reached when the element count is right but the last element is not an
                    // INotificationSideChannelDefault. The Android values gathered here only feed
                    // arguments to decodeA and decodeB.
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    byte mask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int result;
                    try {
                        Object[] args = {zero};
                        int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                        short classDelta = (short) (android.os.Process.myTid() >> 22);
                        int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                        byte classKey = (byte) KeyEvent.normalizeMetaState(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Object[] className = new Object[1];
                        // A class name is produced into className[0] and a method name into
                        // methodName[0]. The named static method taking one int is then invoked
                        // with 0, and its Integer result helps form decodeB's offset argument.
                        decodeA(-497368785 - (jumpTapTimeout >> 16), classDelta, -96 - (keyRepeatTimeout >> 16),
                                classKey, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 837730837,
                                className);
                        Class<?> type = Class.forName((String) className[0]);
                        int keyCodeFromString = KeyEvent.keyCodeFromString("");
                        short methodDelta = (short) Color.blue(0);
                        int indexOf = TextUtils.indexOf("", '0');
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        byte methodKey = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                        int deadChar = KeyEvent.getDeadChar(0, 0);
                        Object[] methodName = new Object[1];
                        decodeA(-497368768 - keyCodeFromString, methodDelta, -98 - indexOf, methodKey,
                                deadChar + 837730844, methodName);
                        // A failure in Class.forName, getMethod or invoke is stored in failure
                        // instead of propagating directly.
                        result = (Integer) type.getMethod((String) methodName[0], int.class).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break parse;
                    }
                    Object[] message = new Object[1];
                    // decodeB supplies the exception text, and intern() returns the pooled
                    // instance of that string.
                    decodeB((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 317683876, -1184302735 - lastIndexOf, makeMeasureSpec - 43, mask,
                            (short) (result + 20 >> 6), message);
                    throw new IllegalArgumentException(((String) message[0]).intern());
                }
                // Reached when the element count differs from n + 1, for example five elements
                // when only four were consumed. This path calls two reflected static methods, the
                // first with 0 and the second with an empty string, before building the message.
                int result;
                try {
                    Object[] args = {zero};
                    int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                    short classDelta = (short) (ViewConfiguration.getTouchSlop() >> 8);
                    int indexOf = TextUtils.indexOf("", "");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte classKey = (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int indexOfRange = TextUtils.indexOf("", '0', 0, 0);
                    Object[] className = new Object[1];
                    decodeA(-497368785 - (maximumFlingVelocity >> 16), classDelta, -96 - indexOf, classKey,
                            indexOfRange + 837730839, className);
                    Class<?> type = Class.forName((String) className[0]);
                    float minVolume = AudioTrack.getMinVolume();
                    short methodDelta = (short) (48 - AndroidCharacter.getMirror('0'));
                    int mode = View.MeasureSpec.getMode(0);
                    byte methodKey = (byte) TextUtils.getOffsetBefore("", 0);
                    int flingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                    Object[] methodName = new Object[1];
                    decodeA((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 497368768, methodDelta, mode - 97,
                            methodKey, 837730844 - (flingVelocity >> 16), methodName);
                    result = (Integer) type.getMethod((String) methodName[0], int.class).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break parse;
                }
                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
                int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                byte mask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                int lookup;
                try {
                    Object[] args = {""};
                    int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                    short classDelta = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                    char mirror = AndroidCharacter.getMirror('0');
                    byte classKey = (byte) View.combineMeasuredStates(0, 0);
                    int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                    Object[] className = new Object[1];
                    decodeA((pressedStateDuration >> 16) - 497368785, classDelta, -48 - mirror, classKey,
                            (maximumFlingVelocity >> 16) + 837730838, className);
                    Class<?> type = Class.forName((String) className[0]);
                    int resolveOpacity = Drawable.resolveOpacity(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    short methodDelta = (short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                    byte methodKey = (byte) Color.argb(0, 0, 0, 0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] methodName = new Object[1];
                    decodeA(-497368752 - resolveOpacity, methodDelta, -101 - (keyRepeatDelay >> 16), methodKey,
                            837730844
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            methodName);
                    // The second reflected method takes a String argument, and its Integer result
                    // becomes lookup.
                    lookup = (Integer) type.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break parse;
                }
                Object[] message = new Object[1];
                // Both reflected results shape decodeB's arguments: result through the first
                // parameter and lookup through the offset (-1 - lookup).
                decodeB(317683853 - (result + 20 >> 6), -1184302708 - lastIndexOf, packedPositionChild - 42, mask,
                        (short) (-1 - lookup), message);
                throw new IllegalArgumentException(((String) message[0]).intern());
            }
            // When the failure has a cause, that cause is thrown in place of the wrapper, which
            // unwraps errors raised inside methods called through reflection.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword is there only so the compiler
            // treats this path as ending.
            throw rethrow(thrown);
        }
    }

    @Override
    boolean extraCallbackWithResult(final notify other) {
        if (this == other) {
            int counter = stateC + 77;
            stateD = counter % 128;
            return counter % 2 != 0;
        }
        if (!(other instanceof writeTypedList)) {
            int counter = (stateC = (stateD + 13) % 128) + 27;
            stateD = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }

        final writeTypedList list = (writeTypedList) other;
        // The tests short-circuit: second and third are compared only after first matches, and
        // fourth only after both of those and the index match.
        if (getTargets.onActivityResized(this.first, list.first)) {
            int counter = stateD + 73;
            stateC = counter % 128;
            if (counter % 2 != 0) {
                getTargets.onActivityResized(this.second, list.second);
                throw null;
            }
            if (getTargets.onActivityResized(this.second, list.second)
                    && getTargets.onActivityResized(this.third, list.third)
                    && this.index == list.index) {
                int step = stateC + 97;
                stateD = step % 128;
                if (step % 2 == 0) {
                    boolean same = this.fourth.ICustomTabsCallback(list.fourth);
                    int unused = 20 / 0;
                    if (!same) {
                        return false;
                    }
                } else if (!this.fourth.ICustomTabsCallback(list.fourth)) {
                    return false;
                }
                stateD = (stateC + 41) % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    boolean onActivityLayout() {
        int counter = (stateD = (stateC + 67) % 128) + 85;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            int unused = 64 / 0;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int counter = stateC + 51;
        stateD = counter % 128;
        if (counter % 2 != 0) {
            return getTargets.extraCallbackWithResult(this.first) ^ getTargets.extraCallbackWithResult(this.second)
                    ^ getTargets.extraCallbackWithResult(this.third) ^ this.index ^ this.fourth.hashCode();
        }
        getTargets.extraCallbackWithResult(this.first);
        getTargets.extraCallbackWithResult(this.second);
        getTargets.extraCallbackWithResult(this.third);
        this.fourth.hashCode();
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    notify onActivityResized() {
        search copy = new search(this.first, this.second, this.third, this.index, this.fourth);
        int counter = stateD + 125;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return copy;
    }

    @Override
    notify extraCallback() {
        onWarmupCompleted copy = new onWarmupCompleted(this.first, this.second, this.third, this.index, this.fourth);
        int counter = stateD + 119;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return copy;
    }

    @Override
    void ICustomTabsCallback(final onGreatestScrollPercentageIncreased out, final boolean withTag) throws IOException {
        int counter = stateC + 51;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            out.onActivityLayout(withTag, 74);
            this.extraCallbackWithResult().ICustomTabsCallback(out, true);
        } else {
            out.onActivityLayout(withTag, 40);
            this.extraCallbackWithResult().ICustomTabsCallback(out, false);
        }
    }

    @Override
    int extraCallback(final boolean withTag) throws IOException {
        int counter = stateC + 77;
        stateD = counter % 128;
        final int length = this.extraCallbackWithResult().extraCallback(withTag);
        if (counter % 2 == 0) {
            int unused = 37 / 0;
        }
        return length;
    }

    /**
     * Subclasses return the element sequence that both encoding methods delegate to. Each encode
     * or length call requests it again.
     */
    abstract cancelAll extraCallbackWithResult();

    /**
     * Returns 0, 1 or 2 unchanged. A negative value or one above 2, such as -1 or 3, falls through
     * to the decodeB message and throws IllegalArgumentException whose text ends with the rejected
     * value.
     */
    private static int checkIndex(final int value) {
        int counter = (stateD + 61) % 128;
        stateC = counter;
        if (value >= 0) {
            stateD = (counter + 63) % 128;
            if (value <= 2) {
                counter += 69;
                stateD = counter % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return value;
            }
        }
        // These Android values only feed the arguments of decodeB that build the message.
        long uptimeMillis = SystemClock.uptimeMillis();
        int argb = Color.argb(0, 0, 0, 0);
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        byte mask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        short offset = (short) (TextUtils.indexOf("", '0', 0) + 1);
        Object[] message = new Object[1];
        decodeB(317683959 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), argb - 1184302707,
                -44 - packedPositionChild, mask, offset, message);
        throw new IllegalArgumentException(((String) message[0]).intern() + value);
    }

    /**
     * Converts content according to the index. Index 2 uses
     * getActiveNotifications.onActivityResized.onActivityResized, index 1 uses
     * postMessage.extraCallback.onActivityResized, and any other value is returned as given. After
     * checkIndex the only other value is 0.
     */
    private static notify pickItem(final int value, final notify content) {
        int counter = stateC + 47;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        switch (value) {
            case 2: {
                notify converted = getActiveNotifications.onActivityResized.onActivityResized(content);
                int step = stateD + 17;
                stateC = step % 128;
                if (step % 2 != 0) {
                    int unused = 30 / 0;
                }
                return converted;
            }
            case 1: {
                return postMessage.extraCallback.onActivityResized(content);
            }
            default: {
                return content;
            }
        }
    }

    /**
     * Fetches the element at position and unwraps it through its ICustomTabsCallback() method.
     * position must be below the count from ICustomTabsCallbackStub(): asking for position 2 of a
     * two-element sequence throws IllegalArgumentException with a decodeB message, not an index
     * error.
     */
    private static notify resolveItem(final cancelAll source, final int position) {
        int counter = stateD + 69;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            source.ICustomTabsCallbackStub();
            ((Object) null).hashCode();
            throw null;
        }
        if (source.ICustomTabsCallbackStub() > position) {
            notify item = source.ICustomTabsCallback(position).ICustomTabsCallback();
            stateC = (stateD + 41) % 128;
            return item;
        }
        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
        int indexOf = TextUtils.indexOf("", "");
        int indexOfRange = TextUtils.indexOf("", "", 0, 0);
        byte mask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
        short offset = (short) (Color.rgb(0, 0, 0) + 16777216);
        Object[] message = new Object[1];
        decodeB(317683995 - combineMeasuredStates, -1184302696 - indexOf, -43 - indexOfRange, mask, offset, message);
        throw new IllegalArgumentException(((String) message[0]).intern());
    }

    /**
     * Converts the tagged element's contents according to its number. 0 yields
     * onNavigationEvent().ICustomTabsCallback(), 1 yields a postMessage and 2 a
     * getActiveNotifications result, both read with false. An unexpected onMinimized() kind, or
     * any other number, throws with a message ending in IPostMessageService.extraCallback(kind,
     * number).
     */
    private static notify resolveResult(final INotificationSideChannelDefault element) {
        int counter = stateC + 23;
        stateD = counter % 128;
        int kind;
        int number;
        check: {
            // The kind that is accepted differs between the two branches: 8706 on one, 128 on the
            // other. Any other kind skips to the message at the end of the method.
            if (counter % 2 == 0) {
                kind = element.onMinimized();
                number = element.onMessageChannelReady();
                if (8706 != kind) {
                    break check;
                }
            } else {
                kind = element.onMinimized();
                number = element.onMessageChannelReady();
                if (128 != kind) {
                    break check;
                }
            }
            if (number != 0) {
                if (number != 1) {
                    if (number == 2) {
                        return getActiveNotifications.ICustomTabsCallback(element, false);
                    }
                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                    int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                    int indexOf = TextUtils.indexOf("", "");
                    byte mask = (byte) ExpandableListView.getPackedPositionType(0L);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    short offset = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] message = new Object[1];
                    decodeB(317683982 - keyCodeFromString, -1184302707 - (windowTouchSlop >> 8), -43 - indexOf,
                            mask, offset, message);
                    throw new IllegalArgumentException(((String) message[0]).intern()
                            + IPostMessageService.extraCallback(kind, number));
                }
                postMessage value = postMessage.extraCallbackWithResult(element, false);
                stateD = (stateC + 41) % 128;
                return value;
            }
            // Number 0 returns the inner object of the tagged element, with no further conversion.
            return element.onNavigationEvent().ICustomTabsCallback();
        }
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        int rgb = Color.rgb(0, 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte mask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        short offset = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] message = new Object[1];
        decodeB(makeMeasureSpec + 317683982, resolveSizeAndState - 1184302707, rgb + 16777173, mask, offset, message);
        throw new IllegalArgumentException(((String) message[0]).intern()
                + IPostMessageService.extraCallback(kind, number));
    }

    static {
        // initMarker runs first because it supplies navigationBytes, which decodeMethodName reads
        // whenever decodeA or decodeB looks up a reflected method for the first time.
        initMarker();
        writeTypedList.stateA = 0;
        writeTypedList.stateB = 1;
        writeTypedList.stateC = 0;
        writeTypedList.stateD = 1;
        // The decoding tables and their keys are filled here, before anything else in the class
        // can call decodeA or decodeB.
        initNavigationBytes();
        initByteTableB();
        defaultResolver = new IPostMessageServiceDefault(writeTypedList.class, 8) {
            @Override
            notify onActivityResized(final cancelAll source) {
                return source.onRelationshipValidationResult();
            }
        };
        int counter = writeTypedList.stateC + 105;
        writeTypedList.stateD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Fills decodeA's table together with offsetA, offsetC and offsetF. Despite its name, it does
     * not set navigationBytes; initMarker does.
     */
    static void initNavigationBytes() {
        offsetA = -198267002;
        offsetF = -376729307;
        offsetC = 664448796;
        byteTableA = new byte[] {
                87, 89, 85, -93, -86, 117, 117, -20,
                83, 22, -99, -84, -83, -86, 89, -95,
                90, 82, 92, -96, 84, 81, -96, 117,
                -69, 84, -85, -92, 93, 67, -73, 88,
                -87, -81, 91, 68, -117, 84, 126, -75,
                -84, 117, -124, 88, -87, 87, 87, 87
        };
    }

    /**
     * Fills decodeB's table together with the keys offsetB, offsetD and offsetE.
     */
    static void initByteTableB() {
        offsetD = 77272612;
        offsetB = -376729219;
        offsetE = -1357080693;
        byteTableB = new byte[] {
                -71, -87, -94, 70, -94, 27, -26, 87,
                -84, 3, -20, 85, -94, 94, -89, 83,
                91, -91, 4, -5, -88, 82, 85, 82,
                112, 92, -92, -85, 90, -90, -85, 100,
                114, -20, -94, -96, 82, 3, -19, -96,
                24, -20, 84, 21, -26, -84, 3, -28,
                95, 87, -91, 4, -5, 26, -18, -84,
                89, -95, 92, 19, -20, -92, -86, 86,
                70, -71, 84, -87, 118, 100, -91, -98,
                85, -94, 94, -89, 83, 91, -91, 4,
                -27, 82, 30, -21, -95, -82, 81, 94,
                17, -5, 70, -87, -84, 95, -92, 24,
                -21, -88, -87, 87, 81, -70, 3, -26,
                118, -71, -79, -126, -89, 94, 92, -68,
                1, -18, -82, 82, 82, -94, 91, -94,
                94, 18, -21, -84, -86, 92, -68, 95,
                82, -76, -79, -124, 81, -70, 3, -21,
                -84, -86, 92, -68, 95, 82, -96, 85,
                -94, 94, -89, 83, 91, -91, 4, -5,
                -88, 82, 85, 82, 30, -27, 82, 30,
                -6, -88, 70, -87, -84, 95, -92, 24,
                -2, 69, -88, 17, -26, 87, -84
        };
    }

    /**
     * Sets navigationBytes for decodeMethodName and assigns DEFAULT_VALUE.
     */
    static void initMarker() {
        navigationBytes = new byte[] { 22, -8, 36, -107 };
        DEFAULT_VALUE = 12;
    }

    // Decodes an obfuscated string from byteTableA/shortTableA into array[0].
    private static void decodeA(int byteOffset, short byteDecrement, int firstShift, byte byteConstant, int groupRadix, final Object[] array) {
        // Every failure, including ones raised inside reflected calls, has its cause unwrapped and
        // then leaves through rethrow.
        try {
            // Carries the decoding state. AuthInput holds the current character, values the
            // previous one, AuthResultCode the table position (which moves downward) and AuthMode
            // the number of characters produced.
            final CharIntHolder charIntHolder = new CharIntHolder();
            final StringBuilder sb = new StringBuilder();
            int seed = writeTypedList.offsetF;
            Throwable failure;
            decode: {
                int count;
                try {
                    // The character count comes from a reflected static (int, int) method called
                    // with (firstShift, offsetF). The Method is cached in
                    // ReflectionCache.BioFingerprintAuthInput under a fixed key, so the class and
                    // name lookup runs only while that entry is empty.
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = firstShift;
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.valueOf((android.os.Process.myTid() >> 22) + 19,
                                (char) Color.blue(0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 129);
                        byte start = (byte) 0;
                        byte shift = (byte) start;
                        Object[] name = new Object[1];
                        decodeMethodName(start, shift, (byte) shift, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int marker;
                // A count of -1 means the real count must be read from the table. It also sets
                // marker, which moves the start position one entry further.
                if (count == -1) {
                    marker = 1;
                } else {
                    marker = 0;
                }
                if (marker != 0) {
                    // Each table byte is converted through a reflected static method named D that
                    // takes an int and returns a Byte. That Method is cached under its own key.
                    byte[] table = writeTypedList.byteTableA;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            byte value = table[i];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(734945441);
                                if (method == null) {
                                    int classIndex = Gravity.getAbsoluteGravity(0, 0) + 19;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.valueOf(classIndex,
                                            (char) (53852
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 54)).getMethod("D", int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(734945441, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[i] = decodedValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] original = writeTypedList.byteTableA;
                        // The same (int, int) method as for the count, now called with
                        // (byteOffset, offsetA), gives the table position. The entry there, XORed
                        // with the constant and added to (int)(offsetF ^ constant), becomes the
                        // count.
                        int key = offsetA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = byteOffset;
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 19;
                                char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.valueOf(classIndex, classKey,
                                        130 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte start = (byte) 0;
                                byte shift = (byte) start;
                                Object[] name = new Object[1];
                                decodeMethodName(start, shift, (byte) shift, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (original[tableIndex] ^ 0xd06b02aee98b9157L)
                                + (int) (writeTypedList.offsetF ^ 0xd06b02aee98b9157L));
                    } else {
                        count = (short) ((short) (int) (shortTableA[byteOffset
                                + (int) (offsetA ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (writeTypedList.offsetF ^ 0xd06b02aee98b9157L));
                    }
                }
                // A count of zero or less skips building characters, so array[0] receives an empty
                // string.
                if (count > 0) {
                    // Start position for the downward walk. For example, with byteOffset 10, count
                    // 3 and marker 0, it is 10 + 3 - 2 plus (int)(offsetA ^ constant).
                    charIntHolder.AuthResultCode = byteOffset + count - 2 + (int) (offsetA ^ 0xd06b02aee98b9157L)
                            + marker;
                    int shift = offsetC;
                    Object appended;
                    try {
                        // The first character comes from a reflected static method taking
                        // (charIntHolder, groupRadix, offsetC, sb). Its return value is cast to
                        // StringBuilder, and charIntHolder.AuthInput is appended to it.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = shift;
                        args[1] = groupRadix;
                        args[0] = charIntHolder;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508945863);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.valueOf((ViewConfiguration.getEdgeSlop() >> 16) + 19,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 321);
                            byte start = (byte) 1;
                            byte nameShift = (byte) (start - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(start, nameShift, (byte) nameShift, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1508945863, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(charIntHolder.AuthInput);
                    // values keeps the previous character, because every later character is formed
                    // as an offset from it.
                    charIntHolder.values = charIntHolder.AuthInput;
                    byte[] table = writeTypedList.byteTableA;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            decoded[i] = (byte) (int) (table[i] ^ 0xd06b02aee98b9157L);
                        }
                        table = decoded;
                    }
                    int useBytes = table != null ? 1 : 0;
                    charIntHolder.AuthMode = 1;
                    // Adds count - 1 more characters, since AuthMode starts at 1 and the first
                    // character came from the reflected call. Each new character is the previous
                    // one plus ((entry ^ constant) + byteDecrement) ^ byteConstant, read from high
                    // positions to low. For example, a previous character of 65 with a step of 2
                    // gives 67.
                    while (charIntHolder.AuthMode < count) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (writeTypedList.byteTableA[charIntHolder.AuthResultCode--]
                                    ^ 0xd06b02aee98b9157L);
                            charIntHolder.AuthInput = (char) (charIntHolder.values
                                    + ((byte) (value + byteDecrement) ^ byteConstant));
                        } else {
                            short value = (short) (int) (shortTableA[charIntHolder.AuthResultCode--]
                                    ^ 0xd06b02aee98b9157L);
                            charIntHolder.AuthInput = (char) (charIntHolder.values
                                    + ((short) (value + byteDecrement) ^ byteConstant));
                        }
                        sb.append(charIntHolder.AuthInput);
                        charIntHolder.values = charIntHolder.AuthInput;
                        charIntHolder.AuthMode++;
                    }
                }
                // The method returns void, so the decoded text is handed back through array[0].
                array[0] = sb.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string from byteTableB/shortTableB into result[0].
    private static void decodeB(
            final int position,
            final int mode,
            final int lengthSeed,
            final byte mask,
            final short offset,
            final Object[] result) {
        // Mirrors decodeA with different inputs: lengthSeed and offsetB give the count, position
        // and offsetD give the start, and mode and offsetE go to the first-character call. The
        // shared counters stateA and stateB are stepped along the way.
        try {
            final CharIntHolder charIntHolder = new CharIntHolder();
            final StringBuilder sb = new StringBuilder();
            int seed = writeTypedList.offsetB;
            Throwable failure;
            decode: {
                int count;
                // Uses the same cached (int, int) method and cache key as decodeA. Whichever
                // decoder runs first stores the Method, and the other reuses it.
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthSeed;
                    Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.valueOf(19 - View.MeasureSpec.getSize(0),
                                (char) View.getDefaultSize(0, 0), TextUtils.getCapsMode("", 0, 0) + 129);
                        byte start = (byte) 0;
                        byte shift = (byte) start;
                        Object[] name = new Object[1];
                        decodeMethodName(start, shift, (byte) shift, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int marker;
                // As in decodeA, a count of -1 sets marker, and the count is then read from
                // byteTableB at the position the reflected method returns.
                if (count == -1) {
                    marker = 1;
                } else {
                    marker = 0;
                }
                if (marker == 1) {
                    stateB = (stateA + 55) % 128;
                    // Each byte passes through the same cached D method that decodeA uses.
                    byte[] table = byteTableB;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            stateA = (stateB + 109) % 128;
                            byte value = table[i];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.BioFingerprintAuthInput.get(734945441);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.valueOf(18
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) (TextUtils.indexOf("", '0', 0) + 53852),
                                            54 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                            .getMethod("D", int.class);
                                    ReflectionCache.BioFingerprintAuthInput.put(734945441, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[i] = decodedValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] original = byteTableB;
                        int key = offsetD;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = position;
                            Object method = ReflectionCache.BioFingerprintAuthInput.get(-1271781976);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.valueOf(TextUtils.indexOf("", "", 0) + 19,
                                        (char) Color.alpha(0),
                                        129 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte start = (byte) 0;
                                byte shift = (byte) start;
                                Object[] name = new Object[1];
                                decodeMethodName(start, shift, (byte) shift, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.BioFingerprintAuthInput.put(-1271781976, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // For a table entry e, the count is the byte (e ^ constant) plus
                        // (int)(offsetB ^ constant), narrowed to a byte, so it falls in -128..127.
                        count = (byte) ((byte) (int) (original[tableIndex] ^ 0xd06b02aee98b9157L)
                                + (int) (writeTypedList.offsetB ^ 0xd06b02aee98b9157L));
                    } else {
                        count = (short) ((short) (int) (shortTableB[position
                                + (int) (offsetD ^ 0xd06b02aee98b9157L)] ^ 0xd06b02aee98b9157L)
                                + (int) (writeTypedList.offsetB ^ 0xd06b02aee98b9157L));
                        stateB = (stateA + 39) % 128;
                    }
                }
                // A count of zero or less returns an empty string in result[0].
                if (count > 0) {
                    int base = (int) (offsetD ^ 0xd06b02aee98b9157L);
                    int extra;
                    if (marker != 0) {
                        stateB = (stateA + 3) % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // The start position is position + count - 2, plus the XORed offsetD, plus 1
                    // when marker was set. The loop below reads entries downward from there.
                    charIntHolder.AuthResultCode = position + count - 2 + base + extra;
                    int shift = writeTypedList.offsetE;
                    Object appended;
                    try {
                        // The first character comes from the same cached four-argument method as
                        // in decodeA, here called with (charIntHolder, mode, offsetE, sb).
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = shift;
                        args[1] = mode;
                        args[0] = charIntHolder;
                        Object method = ReflectionCache.BioFingerprintAuthInput.get(-1508945863);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.valueOf(android.os.Process.getGidForName("") + 20,
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 321);
                            byte start = (byte) 1;
                            byte nameShift = (byte) (start - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(start, nameShift, (byte) nameShift, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.BioFingerprintAuthInput.put(-1508945863, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(charIntHolder.AuthInput);
                    charIntHolder.values = charIntHolder.AuthInput;
                    byte[] table = byteTableB;
                    if (table != null) {
                        int step = stateB + 113;
                        stateA = step % 128;
                        int tableLength;
                        byte[] decoded;
                        if (step % 2 != 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        restart: while (true) {
                            for (int i = 0; i < tableLength; i++) {
                                int inner = stateB + 21;
                                stateA = inner % 128;
                                if (inner % 2 != 0) {
                                    decoded[i] = (byte) (int) (table[i] ^ 0xd06b02aee98b9157L);
                                    continue restart;
                                }
                                decoded[i] = (byte) (int) (table[i] ^ 0xd06b02aee98b9157L);
                            }
                            table = decoded;
                            break;
                        }
                    }
                    int useBytes;
                    if (table != null) {
                        stateB = (stateA + 107) % 128;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    charIntHolder.AuthMode = 1;
                    // Each further character is the previous one plus ((entry ^ constant) +
                    // offset) ^ mask, until AuthMode reaches count.
                    while (charIntHolder.AuthMode < count) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteTableB[charIntHolder.AuthResultCode--] ^ 0xd06b02aee98b9157L);
                            charIntHolder.AuthInput = (char) (charIntHolder.values + ((byte) (value + offset) ^ mask));
                        } else {
                            short value = (short) (int) (shortTableB[charIntHolder.AuthResultCode--]
                                    ^ 0xd06b02aee98b9157L);
                            charIntHolder.AuthInput = (char) (charIntHolder.values + ((short) (value + offset) ^ mask));
                        }
                        sb.append(charIntHolder.AuthInput);
                        charIntHolder.values = charIntHolder.AuthInput;
                        charIntHolder.AuthMode++;
                    }
                }
                // The decoded text is handed back through result[0].
                result[0] = sb.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from navigationBytes into result[0].
    private static void decodeMethodName(int start, short offset, short count, Object[] result) {
        int position = 4 - offset * 2;
        int value = start * 5 + 66;
        byte[] table = writeTypedList.navigationBytes;
        // Every caller in this class passes count 0, so last is 0 and the result is a single-byte
        // string made from the first value alone.
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int i = -1;
        if (table == null) {
            value = last + position;
            position++;
            i = -1;
        }
        while (true) {
            i++;
            bytes[i] = (byte) value;
            if (i == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked throwable escape without a
        // throws clause. Callers write throw rethrow(...) only so the compiler sees the path
        // ending, since this method never returns normally.
        throw (T) thrown;
    }
}
