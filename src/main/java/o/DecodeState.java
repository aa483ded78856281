/*
 * Turns an encoded payload into up to three extracted text values, and builds every literal it
 * needs at run time. buildList Base64-decodes args[0], drops trailing zero bytes and makes a
 * string from the bytes. It then calls decodeEntry three times with that string and a start marker
 * from decodeChars. Each call reaches buildStrings, which cuts out the text after the marker up to
 * the nearer end marker and wraps it in a TextEntry; the three results are returned as a list.
 * decodeChars, decodeString and decodeName build strings from keyChars, a seeded char buffer and
 * xorTable, calling helper methods found by reflection and cached in ReflectionCache.methods under
 * fixed int keys. The static counters stateA to stateF are rewritten throughout and their parity
 * picks branches, so each call changes what later calls do.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;

import util.auth.cipher2.IntHolder;
import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

public class DecodeState {

    /**
     * Source characters for decodeChars. Each call reads length entries starting at its offset, so
     * offset + length must stay within this array or an ArrayIndexOutOfBoundsException is raised.
     */
    private static char[] keyChars;
    /**
     * Passed unchanged as the third argument of the per-character mixing method in decodeChars, so
     * every decoded char depends on it.
     */
    private static long keyMask;
    private static int xorSeed = 0;
    /**
     * Read by decodeName only when it builds a name longer than one byte; filled by initTable from
     * the static initializer.
     */
    private static byte[] xorTable = null;
    /**
     * decodeString uses this seed twice: XORed with a fixed constant for IntHolder.prepare, and
     * unchanged as the third argument of every per-character call.
     */
    private static long seedLong;
    /**
     * stateA and stateB are advanced only inside decodeChars, once per character in each pass and
     * once at the end, where the parity of stateA + 49 decides whether the result is stored.
     */
    private static int stateA;
    private static int stateB;
    /**
     * stateC and stateD are advanced from each other by positive constants modulo 128, so both
     * stay within 0..127; decodeEntry, buildStrings and buildList all update them and test their
     * parity.
     */
    private static int stateC;
    private static int stateD;
    /**
     * stateE and stateF feed each other in the same way, mostly through bitwise expressions that
     * equal plain additions of a constant, as traced at the individual updates below.
     */
    private static int stateE;
    private static int stateF;

    static {
        // initTable runs before the counters are seeded, and initSeed and initKeys run after.
        // stateD is assigned twice, and only the final value survives: (0 + 97) % 128 = 97.
        initTable();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initSeed();
        initKeys();
        stateE = 0;
        stateF = 1;
        stateD = (stateC + 97) % 128;
    }

    // Routes to the string extraction or to the list builder, depending on the key arithmetic.
    public static Object decodeEntry(Object[] args, int x, int y, int z) {
        // Each call first moves stateD to (stateC + 79) % 128, and buildStrings and buildList then
        // read that value in their own parity checks.
        stateD = (stateC + 79) % 128;
        int notY = ~y;
        int notX = ~x;
        int notZ = ~z;
        // Evaluated bit by bit, this sum equals x + y for every x, y and z, so the test is x + y
        // != 1 and z has no effect. The calls in buildList pass -245401046 and 245401046, whose
        // sum is 0, so they reach buildStrings; buildList itself is reached only when x + y is 1.
        if (x * -1965 + y * 984 + (x | notY) * 983 + (~(notY | notZ) | notX) * -983 + (~(notX | y) | ~(notZ | notX)) * 983 != 1) {
            Object result = buildStrings(args);
            // stateC is advanced only on the buildStrings route, and only after buildStrings
            // returns normally.
            stateC = (stateD + 15) % 128;
            return result;
        }
        return buildList(args);
    }

    // Decodes an encoded string; the first four chars of the expanded buffer are a header and are skipped.
    private static void decodeString(String source, int start, Object[] out) {
        try {
            // A null source is not rejected here; it is handed on to IntHolder.prepare as null.
            char[] raw = (char[]) (source != null ? source.toCharArray() : source);
            IntHolder holder = new IntHolder();
            // The working buffer comes from IntHolder.prepare, seeded with seedLong XOR a fixed
            // constant. Its characters are then rewritten in place from index 4 onward, while the
            // first four stay as they are and are read as XOR partners.
            char[] chars = IntHolder.prepare(DecodeState.seedLong ^ 0x8e15169b8d5dc8d3L, raw, start);
            holder.position = 4;
            while (holder.position < chars.length) {
                // offset counts from the end of the four-char header, so the first rewritten char
                // has offset 0, and position 7 gives offset 3.
                holder.offset = holder.position - 4;
                int index = holder.position;
                // Each char is XORed with one of the four header chars, cycling by position modulo
                // 4; position 6, for example, is paired with chars[2].
                long mixed = chars[holder.position] ^ chars[holder.position % 4];
                long offset = holder.offset;
                long seed = DecodeState.seedLong;
                Throwable failure;
                step: {
                    char decoded;
                    try {
                        Object[] decodeArgs = new Object[3];
                        decodeArgs[2] = seed;
                        decodeArgs[1] = offset;
                        decodeArgs[0] = mixed;
                        // The per-character decoder is looked up in ReflectionCache.methods under
                        // a fixed key. On a miss its class is loaded, its name is built by
                        // decodeName and the Method is stored, so only the first call pays for the
                        // reflective lookup.
                        Object method = ReflectionCache.methods.get(-336520069);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 19,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    238 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte begin = (byte) -1;
                            byte base = (byte) (begin + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(begin, base, (byte) (base | 8), nameOut);
                            // The method is resolved with three long parameters, matching the
                            // three boxed longs placed in decodeArgs.
                            method = type.getMethod((String) nameOut[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-336520069, method);
                        }
                        // The Character returned for (mixed, offset, seedLong) replaces the char
                        // at index. The array slots are filled in reverse order but end up ordered
                        // mixed, offset, seed.
                        decoded = (Character) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    chars[index] = decoded;
                    try {
                        // Nothing else in this loop changes holder.position, so the loop ends only
                        // because this step call, given the holder in both arguments, moves it
                        // forward.
                        Object[] stepArgs = {holder, holder};
                        Object method = ReflectionCache.methods.get(-1308591893);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 19,
                                    (char) View.resolveSizeAndState(0, 0, 0),
                                    301 - android.os.Process.getGidForName(""));
                            byte begin = (byte) -1;
                            byte base = (byte) (begin + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(begin, base, (byte) (base | 7), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1308591893, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                        // continue skips the failure handling below, which is reached only through
                        // the break in the first catch or through the catch that follows.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Reflective calls report failures wrapped. The wrapped cause is rethrown when
                // present, so callers see the helper's own exception; otherwise the failure itself
                // is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four-char header is left out of the result, so a 10-char buffer yields a 6-char
            // string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave the method unchanged without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Extracts the value that follows args[1] inside args[0] and returns it as a TextEntry, or
     * logs a notice and returns null when no value is found. Every marker, tag and message piece
     * is produced by decodeChars, and each of those calls also advances stateA and stateB.
     */
    private static Object buildStrings(Object[] args) {
        try {
            char endKey = (char) TextUtils.getOffsetBefore("", 0);
            int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
            Boolean flag = true;
            Object[] endOut = new Object[1];
            decodeChars(endKey, (minimumFlingVelocity >> 16) + 7, 65 - (fadingEdgeLength >> 16), endOut);
            // The end marker is decoded before the arguments are read. Depending on which start
            // marker the caller passed, it may later be kept, replaced, or swapped with the
            // alternate end marker.
            String endMarker = ((String) endOut[0]).intern();
            Object[] logArgs = new Object[3];
            // args[0] is the text to search and args[1] the start marker. Both are cast without
            // checks, so any other type fails with ClassCastException.
            String text = (String) args[0];
            String startMarker = (String) args[1];
            char tagKey = (char) KeyEvent.normalizeMetaState(0);
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
            Object[] tagOut = new Object[1];
            decodeChars(tagKey, 12 - absoluteGravity, -1 - metaMask, tagOut);
            String logTag = ((String) tagOut[0]).intern();
            char headKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 31937);
            int tapTimeout = ViewConfiguration.getTapTimeout();
            int indexOf = TextUtils.indexOf("", '0');
            Object[] headOut = new Object[1];
            decodeChars(headKey, (tapTimeout >> 16) + 20, 11 - indexOf, headOut);
            String messageHead = ((String) headOut[0]).intern();
            char middleKey = (char) TextUtils.getCapsMode("", 0, 0);
            int lastIndexOf = TextUtils.lastIndexOf("", '0');
            int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
            Object[] middleOut = new Object[1];
            decodeChars(middleKey, lastIndexOf + 3, (keyRepeatTimeout >> 16) + 32, middleOut);
            // The log message puts the start marker and the text after two decoded pieces. It goes
            // to Logger.log with false in the first slot, unlike the later warning and notice,
            // which pass true.
            String message = messageHead + startMarker + ((String) middleOut[0]).intern() + text;
            logArgs[0] = false;
            logArgs[1] = logTag;
            logArgs[2] = message;
            // Logger.log receives the three-slot array, two fixed int arguments and the current
            // time truncated to int.
            Logger.log(logArgs, -2105616371, 2105616372, (int) System.currentTimeMillis());
            lookup: {
                if (text != null) {
                    int savedF = DecodeState.stateF;
                    // These lines compute (stateF ^ 0x59) + ((stateF & 0x59) << 1), which equals
                    // stateF + 89; for stateF = 1, stateE becomes 90.
                    int both = savedF & 0x59;
                    int either = (savedF | 0x59) & ~both;
                    int carry = both << 1;
                    DecodeState.stateE = ((either ^ carry) + ((either & carry) << 1)) % 128;
                    // An empty text skips the search, updates stateC in the else branch below and
                    // ends on the notice path.
                    if (text.length() != 0) {
                        int savedE = DecodeState.stateE;
                        // (E & 0x7d) + (E | 0x7d) equals E + 125, so this line sets stateF =
                        // (stateE + 125) % 128.
                        DecodeState.stateF = ((savedE & 0x7d) + (savedE | 0x7d)) % 128;
                        // A null start marker leaves the lookup block without any further counter
                        // update and ends on the notice path.
                        if (startMarker != null) {
                            int now = (int) System.currentTimeMillis();
                            int notNow = ~now;
                            int lhs1 = 0xa3e73ee3 & notNow;
                            int lhs2 = 0x5c18c11c & now | lhs1;
                            int lhs3 = now & 0xa3e73ee3;
                            int lhs4 = -2 - ~(-2111143701 - ~-~(~(0x18195f37 | notNow) * 979))
                                    - ~-(-((lhs2 ^ lhs3 | lhs2 & lhs3) * -979));
                            int lhs5 = ~lhs4 + (lhs4 << 1);
                            int lhs6 = 0x18195f37 & notNow | now & 0xe7e6a0c8;
                            int lhs7 = now & 0x18195f37;
                            int lhs8 = lhs7 & lhs6 | lhs7 ^ lhs6;
                            int lhs9 = ~lhs8;
                            int lhs10 = (lhs8 | lhs9) & lhs9;
                            int lhs11 = ~notNow & 0xa3e73ee3 | 0x5c18c11c & notNow;
                            int lhs12 = ~(lhs11 ^ lhs1 | lhs1 & lhs11);
                            int lhs13 = ~lhs12 & lhs10 | ~lhs10 & lhs12;
                            int lhs14 = lhs10 & lhs12;
                            int lhs15 = -(-((lhs14 ^ lhs13 | lhs14 & lhs13) * 979));
                            int lhs16 = (lhs5 ^ lhs15 | lhs5 & lhs15) << 1;
                            int lhs17 = -(~lhs15 & lhs5 | ~lhs5 & lhs15);
                            int later = (int) System.currentTimeMillis();
                            int notLater = ~later;
                            int rhs1 = ~notLater;
                            int rhs2 = notLater & 0x6c83331a;
                            int rhs3 = rhs1 & 0x937ccce5 | rhs2;
                            int rhs4 = notLater & 0x937ccce5;
                            int rhs5 = rhs3 ^ rhs4 | rhs3 & rhs4;
                            int rhs6 = ~rhs5;
                            int rhs7 = (rhs5 | rhs6) & rhs6;
                            int rhs8 = rhs7 ^ 0xb14050da;
                            int rhs9 = rhs7 & 0xb14050da;
                            int rhs10 = -(-((rhs8 ^ rhs9 | rhs9 & rhs8) * -602));
                            int rhs11 = rhs10 & 0x8544ba2a;
                            int rhs12 = rhs11 - ~(rhs10 ^ 0x8544ba2a | rhs11) - 1;
                            int rhs13 = later & 0x937ccce5;
                            int rhs14 = ~(rhs13 | ~rhs13 & (later | 0x937ccce5));
                            int rhs15 = 0x2000101a & rhs14;
                            int rhs16 = (rhs14 | 0x2000101a) & ~rhs15;
                            int rhs17 = rhs16 ^ rhs15 | rhs16 & rhs15;
                            int rhs18 = rhs2 | 0x6c83331a ^ notLater;
                            int rhs19 = ~(rhs18 ^ 0xb14050da | rhs18 & 0xb14050da);
                            int rhs20 = ~rhs17 & rhs19 | ~rhs19 & rhs17;
                            int rhs21 = rhs17 & rhs19;
                            int rhs22 = -(-((rhs20 ^ rhs21 | rhs21 & rhs20) * -301));
                            int rhs23 = 0x4ebfaf25 & notLater | rhs1 & 0xb14050da;
                            int rhs24 = notLater & 0xb14050da;
                            if (((lhs16 | lhs17) << 1) - (lhs17 ^ lhs16) > ((rhs12 | rhs22) << 1) - (~rhs22 & rhs12 | ~rhs12 & rhs22)
                                    - ~(~(rhs23 & rhs24 | rhs23 ^ rhs24) * 301) - 1) {
                                int length = startMarker.length();
                                int failure = 69 / 0;
                                if (length == 0) {
                                    int next = stateD + 59;
                                    DecodeState.stateC = next % 128;
                                    if (next % 2 == 0) {
                                        break lookup;
                                    }
                                }
                            } else if (startMarker.length() == 0) {
                                // An empty start marker ends the lookup, so the notice is logged
                                // and null is returned.
                                break lookup;
                            }
                            // When the start marker is as long as the text, no value can follow
                            // it. The search is skipped and the method falls through to the notice
                            // path.
                            if (startMarker.length() != text.length()) {
                                // The first occurrence of the start marker fixes where the value
                                // begins, while both end markers are searched with lastIndexOf
                                // further down.
                                int startIndex = text.indexOf(startMarker);
                                if (startIndex == -1) {
                                    // A missing start marker ends the method here without the
                                    // notice log, after stateE is set to (stateF + 105) % 128 by
                                    // the doubled-and-negated sum below.
                                    int currentF = DecodeState.stateF;
                                    int shared = currentF & 0x69;
                                    int doubled = (currentF ^ 0x69 | shared) << 1;
                                    int negated = -((currentF | 0x69) & ~shared);
                                    int nextE = (doubled ^ negated) + ((negated & doubled) << 1);
                                    DecodeState.stateE = nextE % 128;
                                    if (nextE % 2 != 0) {
                                        throw null;
                                    }
                                    return null;
                                }
                                DecodeState.stateC = (stateD + 51) % 128;
                                // The value begins right after the marker. The sum below equals
                                // startIndex + markerLength, so for text "id=42;" and marker
                                // "id=", startIndex 0 and length 3 give valueStart 3.
                                int markerLength = -(-startMarker.length());
                                int common = startIndex & markerLength;
                                int combined = -(-(startIndex | markerLength));
                                int valueStart = (common ^ combined) + ((combined & common) << 1);
                                char altKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int altTapTimeout = ViewConfiguration.getTapTimeout();
                                char mirror = AndroidCharacter.getMirror('0');
                                Object[] altOut = new Object[1];
                                decodeChars(altKey, 14 - (altTapTimeout >> 16), mirror + 3, altOut);
                                String altEndMarker;
                                // The start marker is compared case-insensitively with decoded
                                // candidates to choose the pair of end markers. If it matches this
                                // first candidate, endMarker stays as decoded and only
                                // altEndMarker is produced; otherwise the pair is rebuilt or a
                                // warning is logged.
                                if (!((String) altOut[0]).intern().equalsIgnoreCase(startMarker)) {
                                    String swapped;
                                    // When the start marker equals the current end marker, both
                                    // end markers are replaced: endMarker takes the string decoded
                                    // first below and altEndMarker the one decoded after it.
                                    if (endMarker.equalsIgnoreCase(startMarker)) {
                                        int currentE = DecodeState.stateE;
                                        int sharedE = currentE & 0x29;
                                        // shared + ((E ^ 0x29) | shared) equals (E & 0x29) + (E |
                                        // 0x29), which is E + 41.
                                        DecodeState.stateF = (sharedE + (currentE ^ 0x29 | sharedE)) % 128;
                                        char swapKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        int emptyLastIndex = TextUtils.lastIndexOf("", '0', 0);
                                        int deadChar = KeyEvent.getDeadChar(0, 0);
                                        Object[] swapOut = new Object[1];
                                        decodeChars(swapKey, emptyLastIndex + 15, 51 - deadChar, swapOut);
                                        swapped = ((String) swapOut[0]).intern();
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        char replacementKey = (char) (-1 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1));
                                        int green = Color.green(0);
                                        int flingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                                        Object[] replacementOut = new Object[1];
                                        decodeChars(replacementKey, 11 - green, (flingVelocity >> 16) + 72, replacementOut);
                                        endMarker = ((String) replacementOut[0]).intern();
                                        DecodeState.stateF = (DecodeState.stateE + 97)
                                                % 128;
                                        altEndMarker = endMarker;
                                        endMarker = swapped;
                                    } else {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        char checkKey = (char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                                        int alpha = Color.alpha(0);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Object[] checkOut = new Object[1];
                                        decodeChars(checkKey, alpha + 11,
                                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 72, checkOut);
                                        // If the start marker matches none of the decoded
                                        // candidates, a warning that names it is logged with true
                                        // in the first slot, and both end markers are then set to
                                        // null.
                                        if (!((String) checkOut[0]).intern().equalsIgnoreCase(startMarker)) {
                                            char warnTagKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            Object[] warnArgs = new Object[3];
                                            warnArgs[0] = flag;
                                            Object[] warnTagOut = new Object[1];
                                            decodeChars(warnTagKey, packedPositionGroup + 12,
                                                    1 - (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1), warnTagOut);
                                            warnArgs[1] = ((String) warnTagOut[0]).intern();
                                            char warnHeadKey = (char) (4011 - TextUtils.getTrimmedLength(""));
                                            int touchSlop = ViewConfiguration.getTouchSlop();
                                            int green = Color.green(0);
                                            Object[] warnHeadOut = new Object[1];
                                            decodeChars(warnHeadKey, (touchSlop >> 8) + 23, 83 - green, warnHeadOut);
                                            String warnHead = ((String) warnHeadOut[0]).intern();
                                            char warnMiddleKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                            int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                            Object[] warnMiddleOut = new Object[1];
                                            decodeChars(warnMiddleKey, 2 - (windowTouchSlop >> 8), 32 - makeMeasureSpec, warnMiddleOut);
                                            String warnMiddle = ((String) warnMiddleOut[0]).intern();
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            char warnTailKey = (char) (1
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                            int tailMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                            int tailTouchSlop = ViewConfiguration.getTouchSlop();
                                            Object[] warnTailOut = new Object[1];
                                            decodeChars(warnTailKey, 17 - tailMeasureSpec, (tailTouchSlop >> 8) + 34, warnTailOut);
                                            // The warning text places the start marker between a
                                            // decoded head and two decoded tail pieces.
                                            warnArgs[2] = warnHead + startMarker + warnMiddle + ((String) warnTailOut[0]).intern();
                                            Logger.log(warnArgs, -2105616371, 2105616372,
                                                    (int) System.currentTimeMillis());
                                            int nextC = stateD + 51;
                                            DecodeState.stateC = nextC % 128;
                                            if (nextC % 2 != 0) {
                                                int currentE = DecodeState.stateE;
                                                int shared = currentE & 0x53;
                                                int merged = currentE ^ 0x53 | shared;
                                                DecodeState.stateF = ((shared | merged) >>> (merged ^ shared)) * 31158;
                                            } else {
                                                int currentE = DecodeState.stateE;
                                                int shared = currentE & 0x55;
                                                int merged = currentE ^ 0x55 | shared;
                                                DecodeState.stateF = (((shared | merged) << 1) - (merged ^ shared))
                                                        % 128;
                                            }
                                            altEndMarker = null;
                                            endMarker = null;
                                        } else {
                                            int currentC = DecodeState.stateC;
                                            stateD = (currentC + 7) % 128;
                                            int nextF = DecodeState.stateE + 73;
                                            DecodeState.stateF = nextF % 128;
                                            if (nextF % 2 == 0) {
                                                currentC += 13;
                                                stateD = currentC % 128;
                                                char deadKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                                int reflectedValue;
                                                try {
                                                    int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
                                                    Object[] typeNameOut = new Object[1];
                                                    decodeString("",
                                                            1 - (windowTouchSlop >> 8), typeNameOut);
                                                    Class<?> reflectedType = Class.forName((String) typeNameOut[0]);
                                                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                                    Object[] methodNameOut = new Object[1];
                                                    decodeString("",
                                                            1 - combineMeasuredStates, methodNameOut);
                                                    reflectedValue = (Integer) reflectedType.getMethod((String) methodNameOut[0], null)
                                                            .invoke(null, null);
                                                } catch (Throwable reflectFailure) {
                                                    Throwable cause = reflectFailure.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw reflectFailure;
                                                }
                                                int deadAlpha = Color.alpha(0);
                                                Object[] deadOut = new Object[1];
                                                decodeChars(deadKey, (reflectedValue >> 22) + 14, deadAlpha + 51, deadOut);
                                                ((String) deadOut[0]).intern();
                                                ((Object) null).hashCode();
                                                throw null;
                                            }
                                            currentC += 47;
                                            stateD = currentC % 128;
                                            char fallbackKey = (char) View.MeasureSpec.getSize(0);
                                            int fallbackFling = ViewConfiguration.getMinimumFlingVelocity();
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            Object[] fallbackOut = new Object[1];
                                            decodeChars(fallbackKey, 14 - (fallbackFling >> 16),
                                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                    + 50, fallbackOut);
                                            swapped = ((String) fallbackOut[0]).intern();
                                            DecodeState.stateF = (DecodeState.stateE + 29)
                                                    % 128;
                                            // On this path the previous end marker becomes the
                                            // alternate, and the freshly decoded fallback string
                                            // becomes endMarker.
                                            altEndMarker = endMarker;
                                            endMarker = swapped;
                                        }
                                    }
                                } else {
                                    int currentE = DecodeState.stateE;
                                    // (E & 0x18) + (E | 0x18) - 1 equals E + 23, so stateF becomes
                                    // (stateE + 23) % 128.
                                    int nextF = (currentE & 0x18) + (currentE | 0x18) - 1;
                                    DecodeState.stateF = nextF % 128;
                                    if (nextF % 2 == 0) {
                                        char checkKey = (char) Color.blue(0);
                                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                        int checkTapTimeout = ViewConfiguration.getTapTimeout();
                                        Object[] checkOut = new Object[1];
                                        decodeChars(checkKey, 11 - resolveSizeAndState, 72 - (checkTapTimeout >> 16), checkOut);
                                        ((String) checkOut[0]).intern();
                                        throw null;
                                    }
                                    char replacementKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                                    Object[] replacementOut = new Object[1];
                                    decodeChars(replacementKey,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 10, 72 - (maximumDrawingCacheSize >> 24), replacementOut);
                                    // Only the alternate end marker is decoded on this path, and
                                    // the end marker decoded at the top of the method is kept.
                                    altEndMarker = ((String) replacementOut[0]).intern();
                                    int latestE = DecodeState.stateE;
                                    DecodeState.stateF = ((latestE & 0x70)
                                            + (latestE | 0x70) - 1) % 128;
                                }
                                // lastIndexOf finds the final occurrence of each end marker, so a
                                // marker that appears several times closes the value at its last
                                // appearance unless the other marker comes earlier.
                                int endIndex = text.lastIndexOf(endMarker);
                                // A missing end marker counts as the end of the text; with a
                                // 12-char text, endIndex becomes 12.
                                if (endIndex < 0) {
                                    int currentE = DecodeState.stateE;
                                    int shared = currentE & 0x5d;
                                    int rest = (currentE | 0x5d) & ~shared;
                                    int shifted = shared << 1;
                                    int nextF = ((rest | shifted) << 1) - (rest ^ shifted);
                                    DecodeState.stateF = nextF % 128;
                                    if (nextF % 2 == 0) {
                                        endIndex = text.length();
                                        int failure = 51 / 0;
                                    } else {
                                        endIndex = text.length();
                                    }
                                    DecodeState.stateF = (DecodeState.stateE + 17) % 128;
                                } else {
                                    int currentF = DecodeState.stateF;
                                    // 2 * (F | 0x65) - (F ^ 0x65) equals F + 101.
                                    DecodeState.stateE = (((currentF | 0x65) << 1)
                                            - (currentF & ~0x65 | ~currentF & 0x65)) % 128;
                                }
                                // An end marker at or before the value start cannot close the
                                // value, so the end of the text is used instead. For valueStart 3
                                // and a marker found at index 1, endIndex becomes text.length().
                                if (endIndex <= valueStart) {
                                    int currentE = DecodeState.stateE;
                                    int shared = currentE & 0x41;
                                    int nextF = ((currentE | 0x41) & ~shared) + (shared << 1);
                                    DecodeState.stateF = nextF % 128;
                                    if (nextF % 2 == 0) {
                                        text.length();
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    endIndex = text.length();
                                    int currentF = DecodeState.stateF;
                                    int sharedF = currentF & 0x41;
                                    // sharedF - ~((F ^ 0x41) | sharedF) - 1 equals (F & 0x41) + (F
                                    // | 0x41), which is F + 65.
                                    DecodeState.stateE = (sharedF - ~(currentF ^ 0x41 | sharedF) - 1) % 128;
                                } else {
                                    int currentE = DecodeState.stateE;
                                    DecodeState.stateF = (((currentE | 0x24) << 1)
                                            - (currentE ^ 0x24) - 1) % 128;
                                }
                                // The alternate end marker goes through the same two rules: when
                                // it is missing or does not lie after valueStart, text.length() is
                                // used.
                                int altEndIndex = text.lastIndexOf(altEndMarker);
                                if (altEndIndex < 0) {
                                    int currentE = DecodeState.stateE;
                                    int doubled = (currentE ^ 0x3f | currentE & 0x3f) << 1;
                                    int negated = -(currentE & ~0x3f | ~currentE & 0x3f);
                                    // The doubled-and-negated pair sums to 2 * (E | 0x3f) - (E ^
                                    // 0x3f), which is E + 63.
                                    DecodeState.stateF = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                                    altEndIndex = text.length();
                                    int currentF = DecodeState.stateF;
                                    DecodeState.stateE = ((currentF & 0x23) + (currentF | 0x23))
                                            % 128;
                                } else {
                                    DecodeState.stateE = (DecodeState.stateF + 125) % 128;
                                }
                                if (altEndIndex <= valueStart) {
                                    int raised = DecodeState.stateF + 90;
                                    int nextE = ~raised + (raised << 1);
                                    DecodeState.stateE = nextE % 128;
                                    if (nextE % 2 != 0) {
                                        text.length();
                                        throw null;
                                    }
                                    altEndIndex = text.length();
                                } else {
                                    int currentF = DecodeState.stateF;
                                    int nextE = (currentF ^ 9) + ((currentF & 9) << 1);
                                    DecodeState.stateE = nextE % 128;
                                    if (nextE % 2 == 0) {
                                        stateD = (DecodeState.stateC + 85) % 128;
                                    }
                                }
                                // The nearer of the two end positions wins. With endIndex 9 and
                                // altEndIndex 6, the else branch sets endIndex to 6; equal values
                                // also take the else branch and change nothing.
                                if (endIndex < altEndIndex) {
                                    stateD = (DecodeState.stateC + 121) % 128;
                                    int currentE = DecodeState.stateE;
                                    int shared = currentE & 0x21;
                                    int combinedE = -(-(currentE | 0x21));
                                    int nextF = (((shared | combinedE) << 1) - (combinedE ^ shared)) % 128;
                                    DecodeState.stateF = nextF;
                                    int sharedF = nextF & 0xd;
                                    DecodeState.stateE = (((nextF | 0xd) & ~sharedF) + (sharedF << 1)) % 128;
                                } else {
                                    int currentE = DecodeState.stateE;
                                    int shared = currentE & 0x3f;
                                    int nextF = shared + (currentE ^ 0x3f | shared);
                                    DecodeState.stateF = nextF % 128;
                                    if (nextF % 2 == 0) {
                                        int ratio = 4 / 3;
                                    }
                                    endIndex = altEndIndex;
                                }
                                // Here valueStart <= endIndex <= text.length(), so substring does
                                // not throw. The value is empty only when the start marker ends
                                // the text and no end marker follows it.
                                String value = text.substring(valueStart, endIndex);
                                char filterKey = (char) (TextUtils.indexOf("", '0') + 1);
                                int trimmedLength = TextUtils.getTrimmedLength("");
                                int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                Object[] filterOut = new Object[1];
                                decodeChars(filterKey, 4 - trimmedLength, bitsPerPixel + 107, filterOut);
                                // The decoded string is used as a regular expression, and every
                                // match is removed from the value before it is wrapped in a
                                // TextEntry.
                                TextEntry entry = new TextEntry(value.replaceAll(((String) filterOut[0])
                                        .intern(), ""));
                                int currentF = DecodeState.stateF;
                                // (F ^ 0x3b) + ((F & 0x3b) << 1) equals F + 59.
                                int nextE = (currentF ^ 0x3b) + ((currentF & 0x3b) << 1);
                                DecodeState.stateE = nextE % 128;
                                if (nextE % 2 != 0) {
                                    int failure = 68 / 0;
                                }
                                return entry;
                            }
                        }
                    } else {
                        DecodeState.stateC = (stateD + 77) % 128;
                    }
                }
            }
            // The notice path covers the cases where nothing was extracted: a null or empty text,
            // a null or empty start marker, or a marker as long as the text. It logs the start
            // marker with true in the first slot and then returns null.
            char noticeTagKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int zeroIndex = TextUtils.indexOf("", '0', 0);
            int gravity = Gravity.getAbsoluteGravity(0, 0);
            Object[] noticeArgs = new Object[3];
            noticeArgs[0] = flag;
            Object[] noticeTagOut = new Object[1];
            decodeChars(noticeTagKey, zeroIndex + 13, gravity, noticeTagOut);
            noticeArgs[1] = ((String) noticeTagOut[0]).intern();
            char noticeHeadKey = (char) (31937 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
            Object[] noticeHeadOut = new Object[1];
            decodeChars(noticeHeadKey, 20 - (jumpTapTimeout >> 16), (scrollBarFadeDuration >> 16) + 12, noticeHeadOut);
            String noticeHead = ((String) noticeHeadOut[0]).intern();
            char noticeMiddleKey = (char) TextUtils.getOffsetBefore("", 0);
            float minVolume = AudioTrack.getMinVolume();
            int fadingEdge = ViewConfiguration.getFadingEdgeLength();
            Object[] noticeMiddleOut = new Object[1];
            decodeChars(noticeMiddleKey, 2 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    32 - (fadingEdge >> 16), noticeMiddleOut);
            String noticeMiddle = ((String) noticeMiddleOut[0]).intern();
            char noticeTailKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int defaultSize = View.getDefaultSize(0, 0);
            int rgb = Color.rgb(0, 0, 0);
            Object[] noticeTailOut = new Object[1];
            decodeChars(noticeTailKey, 17 - defaultSize, rgb + 16777250, noticeTailOut);
            // The notice message puts the start marker between a decoded head and two decoded tail
            // pieces, the same layout as the warning.
            noticeArgs[2] = noticeHead + startMarker + noticeMiddle + ((String) noticeTailOut[0]).intern();
            Logger.log(noticeArgs, -2105616371, 2105616372, (int) System.currentTimeMillis());
            int nextD = DecodeState.stateC + 123;
            stateD = nextD % 128;
            if (nextD % 2 == 0) {
                int currentE = DecodeState.stateE;
                int raised = currentE | 0x61;
                int negated = -(currentE ^ 0x61);
                DecodeState.stateF = (raised & negated) >>> (negated | raised) >> 12393;
            } else {
                int currentE = DecodeState.stateE;
                int raised = (currentE | 0xd) << 1;
                int negated = -(currentE ^ 0xd);
                // raised + negated, where raised = 2 * (E | 0xd) and negated = -(E ^ 0xd), equals
                // E + 13.
                DecodeState.stateF = ((raised & negated) + (negated | raised)) % 128;
            }
            return null;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes `length` chars of keyChars starting at `offset` with `key`; the result is stored in out[0].
    private static void decodeChars(char key, int length, int offset, Object[] out) {
        try {
            // One Permutation object serves as the loop counter for both passes, and its position
            // is reset to 0 before each pass.
            Permutation counter = new Permutation();
            // values holds one long per output char. A zero length gives empty arrays, so neither
            // pass runs its body.
            long[] values = new long[length];
            counter.position = 0;
            Throwable failure;
            while (true) {
                if (counter.position < length) {
                    int index = counter.position;
                    // offset and length together select a slice of the shared table; offset 51 and
                    // length 14 read indices 51 to 64.
                    char source = keyChars[offset + counter.position];
                    long expanded;
                    try {
                        Object[] expandArgs = {(int) source};
                        // Each of the three helpers used here is resolved through
                        // ReflectionCache.methods on first use and cached under its own key.
                        Object method = ReflectionCache.methods.get(416006361);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 20,
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 31984),
                                    377 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte start = (byte) -1;
                            byte base = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(start, base, base, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(416006361, method);
                        }
                        // The first helper takes the source char as an int and returns a long,
                        // which feeds the mixing call below.
                        expanded = (Long) ((Method) method).invoke(null, expandArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = counter.position;
                    long mask = keyMask;
                    long mixed;
                    try {
                        Object[] mixArgs = new Object[4];
                        // The mix arguments end up ordered expanded value, position, keyMask, key,
                        // so each output char depends on its index as well as on the key char.
                        mixArgs[3] = (int) key;
                        mixArgs[2] = mask;
                        mixArgs[1] = position;
                        mixArgs[0] = expanded;
                        Object method = ReflectionCache.methods.get(2110788527);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18,
                                    (char) (42794
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    View.combineMeasuredStates(0, 0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(2110788527, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] stepArgs = {counter, counter};
                        // The step helper takes the counter in both arguments. The pass ends only
                        // because it moves counter.position forward, since nothing else inside the
                        // pass changes it.
                        Object method = ReflectionCache.methods.get(1477986385);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 18,
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    148 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte start = (byte) -1;
                            byte base = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(start, base, (byte) (base + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1477986385, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // stateA moves to (stateB + 103) % 128 once per first-pass character.
                    stateA = (stateB + 103) % 128;
                    continue;
                }
                // The second pass narrows each long to a char, which keeps its low 16 bits.
                char[] chars = new char[length];
                counter.position = 0;
                while (true) {
                    if (counter.position >= length) {
                        String result = new String(chars);
                        // stateB is set to (stateA + 49) % 128, and the decoded string is stored
                        // in out[0] only when that sum is odd.
                        int nextB = stateA + 49;
                        stateB = nextB % 128;
                        if (nextB % 2 == 0) {
                            throw null;
                        }
                        out[0] = result;
                        return;
                    }
                    // stateA moves to (stateB + 83) % 128 once per second-pass character.
                    stateA = (stateB + 83) % 128;
                    chars[counter.position] = (char) (int) values[counter.position];
                    try {
                        Object[] stepArgs = {counter, counter};
                        // This lookup uses the same key as the first pass, so the Method cached
                        // there is reused whenever the first pass has run for at least one
                        // character.
                        Object method = ReflectionCache.methods.get(1477986385);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(17 - TextUtils.lastIndexOf("", '0'),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    TextUtils.indexOf("", '0', 0) + 149);
                            byte start = (byte) -1;
                            byte base = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(start, base, (byte) (base + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1477986385, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                break;
            }
            // Failures are unwrapped here the same way as in decodeString: the cause if present,
            // otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses args[0] as Base64 and returns the three entries extracted from it as a list, or
     * returns null when the input is null or when the checks below stop on a missing entry.
     */
    private static Object buildList(Object[] args) {
        int savedC = DecodeState.stateC;
        // stateD becomes (stateC + 109) % 128. The parity branch that follows reads the same
        // argument either way.
        int raised = savedC + 109;
        int nextD = raised % 128;
        stateD = nextD;
        int parity = raised % 2;
        Integer zero = 0;
        String encoded;
        if (parity == 0) {
            encoded = (String) args[0];
        } else {
            encoded = (String) args[0];
        }
        int savedF = DecodeState.stateF;
        // flipped is F ^ 0x3f and doubled is 2 * (F & 0x3f), and their sum is F + 63; for stateF
        // 10, stateE becomes 73.
        int flipped = savedF & ~0x3f | ~savedF & 0x3f;
        int doubled = -(-((savedF & 0x3f) << 1));
        int nextE = (flipped & doubled) + (flipped | doubled);
        DecodeState.stateE = nextE % 128;
        present: {
            if (nextE % 2 != 0) {
                int failure = 16 / 0;
                if (encoded != null) {
                    break present;
                }
                nextD += 41;
                DecodeState.stateC = nextD % 128;
            } else {
                // A null input ends the method with null after further counter updates, while a
                // non-null input breaks out of this block to the decoding below.
                if (encoded != null) {
                    break present;
                }
                savedC += 121;
                stateD = savedC % 128;
            }
            int shared = savedF & 0x35;
            int combined = -(-(savedF ^ 0x35 | shared));
            // ((shared | combined) << 1) - (shared ^ combined) equals 2 * (F | 0x35) - (F ^ 0x35),
            // which is F + 53.
            int following = ((shared | combined) << 1) - (shared ^ combined);
            DecodeState.stateE = following % 128;
            if (following % 2 != 0) {
                int check = DecodeState.stateC + 77;
                stateD = check % 128;
                if (check % 2 != 0) {
                    int failure = 45 / 0;
                }
            }
            return null;
        }
        // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode throw
        // IllegalArgumentException, which this method does not catch.
        byte[] bytes = Base64.decode(encoded, 0);
        if (bytes == null) {
            int currentE = DecodeState.stateE;
            int shared = currentE & 0x2b;
            int nextF = (shared + (currentE ^ 0x2b | shared)) % 128;
            DecodeState.stateF = nextF;
            int flippedF = nextF & ~0x5f | ~nextF & 0x5f;
            int doubledF = -(-((nextF & 0x5f) << 1));
            int following = (flippedF & doubledF) + (flippedF | doubledF);
            DecodeState.stateE = following % 128;
            if (following % 2 == 0) {
                int check = DecodeState.stateC + 91;
                stateD = check % 128;
                if (check % 2 != 0) {
                    return null;
                }
            }
            int failure = 75 / 0;
            return null;
        }
        int length = bytes.length;
        // Trimming is attempted only for payloads longer than two bytes; shorter ones are used
        // exactly as decoded.
        if (length > 2) {
            stateD = (DecodeState.stateC + 125) % 128;
            int currentE = DecodeState.stateE;
            DecodeState.stateF = (-2 - ~(((currentE | 0x2c) << 1) - (currentE ^ 0x2c))) % 128;
            int total = bytes.length;
            // allOnes is ~total | total, which is -1, so the index below works out to ~total + 2 *
            // total = total - 1, the last byte; a 6-byte payload checks bytes[5].
            int allOnes = -(-(~total | total));
            // A trailing zero byte is dropped before the payload is parsed.
            if (bytes[(total ^ allOnes) + ((total & allOnes) << 1)] == 0) {
                int flippedE = currentE & ~0x55 | ~currentE & 0x55;
                int doubledE = -(-((currentE & 0x55) << 1));
                DecodeState.stateF = ((flippedE ^ doubledE) + ((doubledE & flippedE) << 1)) % 128;
                length--;
                int size = bytes.length;
                int now = (int) System.currentTimeMillis();
                int part1 = size * 949;
                int part2 = part1 & 0x766;
                int part3 = part1 ^ 0x766 | part2;
                int part4 = (part2 ^ part3) + ((part3 & part2) << 1);
                int notSize = ~size;
                int part5 = notSize & now;
                int part6 = ~part5 & (notSize | now);
                int part7 = ~(part5 ^ part6 | part5 & part6);
                int part8 = ~part7 & 1 | part7 & ~1;
                int part9 = part7 & 1;
                int part10 = -(-((part9 ^ part8 | part9 & part8) * -948));
                int part11 = notSize & 1 | notSize ^ 1;
                int notNow = ~now;
                int part12 = (now | notNow) & notNow;
                int part13 = ~part12 & part11 | ~part11 & part12;
                int part14 = part12 & part11;
                int part15 = part14 ^ part13 | part14 & part13;
                int part16 = notSize ^ 0xfffffffe;
                int part17 = notSize & ~1;
                int part18 = ~part15;
                // This index mixes the array size with the current time. When the byte at that
                // index is zero, stateE is updated and length is reduced once more.
                if (bytes[(part10 & part4) - ~-(-(part4 | part10)) - 1 - ~(((part15 | part18) & part18) * -948) - 1
                        - ~-(-((part17 ^ part16 | part16 & part17) * 948)) - 1] == 0) {
                    int currentF = DecodeState.stateF;
                    int updatedE = (((currentF | 0x2f) << 1) - (currentF ^ 0x2f)) % 128;
                    DecodeState.stateE = updatedE;
                    // The expressions from here through the assignment to length reduce to length
                    // - 1 for any value, so a second byte is dropped; 8 becomes 7.
                    int widened = length | 0xffffff85;
                    int reduced = (widened << 1) - (~(length & ~0x7a) & widened);
                    int raisedLen = (reduced | 0x7a) << 1;
                    int negatedLen = -(reduced ^ 0x7a);
                    length = (raisedLen ^ negatedLen) + ((raisedLen & negatedLen) << 1);
                    DecodeState.stateF = ((updatedE & 0x6d) + (updatedE | 0x6d)) % 128;
                } else {
                    DecodeState.stateC = (stateD + 17) % 128;
                }
                Object[] copyCall = new Object[4];
                Object[] copyArgs = new Object[5];
                copyArgs[0] = bytes;
                copyArgs[1] = zero;
                // bytes is replaced by a new zeroed array of the trimmed length before the call,
                // while copyArgs keeps the original array in slot 0. The slots follow the order
                // source, source offset, destination, destination offset, count.
                bytes = new byte[length];
                copyArgs[2] = bytes;
                copyArgs[3] = zero;
                copyArgs[4] = length;
                copyCall[0] = copyArgs;
                copyCall[1] = 1031678488;
                copyCall[2] = -1031678475;
                copyCall[3] = zero;
                Object copyResult = ArrayCopier.copy(copyCall, -1501138480, 1501138480,
                        1031678488);
                // Later code reads bytes, the array passed as destination, rather than this
                // returned reference.
                byte[] copied = (byte[]) copyResult;
                int latestE = DecodeState.stateE;
                int raisedE = (latestE ^ 0x7d | latestE & 0x7d) << 1;
                int negatedE = -(latestE & ~0x7d | ~latestE & 0x7d);
                DecodeState.stateF = ((raisedE & negatedE) + (negatedE | raisedE)) % 128;
            }
        }
        Object[] firstArgs = new Object[2];
        // new String(byte[]) uses the platform default charset, and the same string is searched by
        // all three extractions.
        String decoded = new String(bytes);
        firstArgs[0] = decoded;
        float minVolume = AudioTrack.getMinVolume();
        char firstKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int indexOf = TextUtils.indexOf("", "");
        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
        Object[] firstOut = new Object[1];
        // Each extraction gets its own start marker from decodeChars. The x and y values passed to
        // decodeEntry sum to 0, which selects buildStrings.
        decodeChars(firstKey, indexOf + 14, (minimumFlingVelocity >> 16) + 51, firstOut);
        firstArgs[1] = ((String) firstOut[0]).intern();
        Entry first = (Entry) decodeEntry(firstArgs, -245401046,
                245401046, (int) System.currentTimeMillis());
        // A null first entry returns null only when stateD + 59 is even. When it is odd, the
        // method goes on to the second extraction, so the first list slot can hold null.
        if (first == null) {
            int check = stateD + 59;
            int checkC = check % 128;
            DecodeState.stateC = checkC;
            if (check % 2 == 0) {
                int currentF = DecodeState.stateF;
                int sharedF = currentF & 0x2f;
                int mergedF = currentF ^ 0x2f | sharedF;
                int following = ((sharedF | mergedF) << 1) - (sharedF ^ mergedF);
                DecodeState.stateE = following % 128;
                if (following % 2 != 0) {
                    checkC += 7;
                    stateD = checkC % 128;
                    int failure = 52 / 0;
                }
                DecodeState.stateE = ((currentF & 0x5b) + (currentF | 0x5b)) % 128;
                return null;
            }
        }
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char secondKey = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        int emptyIndex = TextUtils.indexOf("", "");
        Object[] secondArgs = new Object[2];
        secondArgs[0] = decoded;
        Object[] secondOut = new Object[1];
        decodeChars(secondKey, keyCodeFromString + 7, 65 - emptyIndex, secondOut);
        secondArgs[1] = ((String) secondOut[0]).intern();
        Entry second = (Entry) decodeEntry(secondArgs, -245401046,
                245401046, (int) System.currentTimeMillis());
        // Unlike the first, a null second entry always ends the method without building a list.
        if (second == null) {
            int currentF = DecodeState.stateF;
            int shared = currentF & 0xd;
            int merged = -(-(currentF ^ 0xd | shared));
            // stateE is assigned twice here, and only the second value, (stateF + 29) % 128, is
            // kept.
            DecodeState.stateE = ((shared ^ merged) + ((shared & merged) << 1)) % 128;
            int sharedAlt = currentF & 0x1d;
            int raisedAlt = (currentF ^ 0x1d | sharedAlt) << 1;
            int negatedAlt = -((currentF | 0x1d) & ~sharedAlt);
            int following = (raisedAlt ^ negatedAlt) + ((negatedAlt & raisedAlt) << 1);
            DecodeState.stateE = following % 128;
            if (following % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        char thirdKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        Object[] thirdArgs = new Object[2];
        thirdArgs[0] = decoded;
        Object[] thirdOut = new Object[1];
        decodeChars(thirdKey, resolveSizeAndState + 11, capsMode + 72, thirdOut);
        thirdArgs[1] = ((String) thirdOut[0]).intern();
        Entry third = (Entry) decodeEntry(thirdArgs, -245401046,
                245401046, (int) System.currentTimeMillis());
        // A null third entry likewise ends the method without a list, after stateF is set to
        // (stateE + 97) % 128.
        if (third == null) {
            int currentE = DecodeState.stateE;
            int following = (currentE ^ 0x61) + ((currentE & 0x61) << 1);
            DecodeState.stateF = following % 128;
            if (following % 2 == 0) {
                throw null;
            }
            stateD = (DecodeState.stateC + 81) % 128;
            return null;
        }
        // The entries are stored in extraction order at indices 0, 1 and 2.
        ArrayList list = new ArrayList<>();
        list.add(0, first);
        list.add(1, second);
        list.add(2, third);
        int lastF = DecodeState.stateF;
        int sharedLast = lastF & 0x77;
        int mergedLast = lastF ^ 0x77 | sharedLast;
        // (shared ^ merged) + ((merged & shared) << 1) equals (F & 0x77) + (F | 0x77), which is F
        // + 119.
        DecodeState.stateE = ((sharedLast ^ mergedLast) + ((mergedLast & sharedLast) << 1)) % 128;
        return list;
    }

    /**
     * Sets the seed read by decodeString; called once from the static initializer.
     */
    static void initSeed() {
        seedLong = -4183998418487726346L;
    }

    /**
     * Sets the character table and the mask read by decodeChars; called once from the static
     * initializer.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyMask = -8263199433198191314L;
    }

    /**
     * Sets xorTable, which decodeName reads, and xorSeed; called first in the static initializer.
     */
    static void initTable() {
        xorTable = new byte[]{};
        xorSeed = 180;
    }

    // Builds a reflective member name from xorTable into out[0].
    private static void decodeName(int offset, byte countSeed, byte base, Object[] out) {
        // The output has 1 - 3 * countSeed bytes, so only values of 0 or below give a non-empty
        // array. Every caller in this class passes 0, which yields a single byte.
        int scaled = countSeed * 3;
        byte[] table = DecodeState.xorTable;
        // The first byte is base + 103, and each later byte adds the next xorTable entry to the
        // previous value, a running sum truncated to a byte.
        int value = base + 103;
        // position starts at offset + 4 and is incremented before each table read, so with offset
        // -1 the first read would be table[4].
        int position = offset + 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        // With a null table the start value becomes position + last instead. With countSeed 0 the
        // loop then stores that value and returns before any table access.
        if (table == null) {
            index = -1;
            value = position + last;
        }
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char that has
                // the same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            value = table[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and checked throwables pass
        // through unchanged. The RuntimeException return type lets call sites write throw
        // sneakyThrow(...) so that the path counts as ending in a throw.
        throw (T) thrown;
    }
}
