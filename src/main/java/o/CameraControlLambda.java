/*
 * Defines a binary elliptic curve whose parameters come from encoded tables rather than literals.
 * The constructor passes 131, 2, 3, 8 to the Curve.Binary constructor. It then decodes three
 * strings with decodeChars, turns each into bytes with ByteDecoder.decode, and reads those bytes
 * as unsigned BigIntegers that become coefficientA, coefficientB and order. The decoders find
 * helper methods by reflection and cache the Method objects in ReflectionCache.methods under
 * integer keys, and decodeName builds their names. The static block must run initTables1, initKey
 * and initTables2 before any decoding, and most methods step the shared static counters counterA
 * to counterD modulo 128.
 */
package o;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;

import util.auth.cipher2.CharIntHolder;
import util.auth.cipher2.Permutation;
import util.auth.cipher.reflect.ReflectionCache;

/**
 * Holds the key, tables and counters as statics shared by every instance, plus one per-instance
 * point.
 */
public class CameraControlLambda extends Curve.Binary {
    /**
     * Assigned by initKey. decodeString XORs it with a constant for Permutation.transform and also
     * passes it as the third argument to each per-character helper.
     */
    private static long key;
    private static int stubId;
    /**
     * Set to an empty array by initTables2. decodeChars chooses between it and shortTable with a
     * null check, not a length check.
     */
    private static byte[] dataBytes;
    /**
     * The delta table that decodeName reads. initTables1 sets it to an empty array.
     */
    private static byte[] nullBytes;
    private static int intB;
    private static int intA;
    /**
     * Each of counterA to counterD is kept in 0..127 by a % 128 after it is stepped, and the
     * parity of the stepped value chooses a branch in several methods.
     */
    private static int counterA;
    private static int counterB;
    private static int counterC;
    private static int counterD;
    private static int intC;
    private static short[] shortTable;
    /**
     * Built once in the static block as a one-element array.
     */
    private static final FieldElement[] quirksArray;
    /**
     * A point with null coordinates, created in the constructor and returned as-is by
     * getEmptyPoint.
     */
    protected BinaryCurvePoint callbackHolder;

    // Decodes an obfuscated string with helpers that are looked up by reflection.
    private static void decodeString(String encoded, int index, Object[] result) {
        try {
            // A null input gives a null array, which goes straight to Permutation.transform.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            Permutation permutation = new Permutation();
            char[] tempChars = Permutation.transform(0x8E15169B8D5DC8D3L ^ key, chars, index);
            permutation.position = 4;
            while (permutation.position < tempChars.length) {
                permutation.offset = permutation.position - 4;
                int k = permutation.position;
                // Each payload character is XORed with one of the four header characters, chosen
                // by position % 4. For example, position 6 pairs with tempChars[2].
                long charXor = tempChars[permutation.position] ^ tempChars[permutation.position % 4];
                // The offset counts from the end of the header, so position 4 gives offset 0.
                long authResult = permutation.offset;
                long localKey = key;
                char decodedChar;
                try {
                    Object method = ReflectionCache.methods.get(-336520069);
                    if (method == null) {
                        Class<?> cls = (Class) ReflectionCache.resolveClass(19 - Gravity.getAbsoluteGravity(0, 0), (char) KeyEvent.getDeadChar(0, 0), 237 - TextUtils.indexOf("", '0', 0, 0));
                        Object[] invokeArgs = new Object[1];
                        decodeName((byte) 45, (byte) -1, (byte) 0, invokeArgs);
                        method = cls.getMethod((String) invokeArgs[0], new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                        ReflectionCache.methods.put(-336520069, method);
                    }
                    // The null receiver means the cached method is static. Its Character result is
                    // unboxed into the decoded character.
                    decodedChar = (Character) ((Method) method).invoke(null, new Object[]{Long.valueOf(charXor), Long.valueOf(authResult), Long.valueOf(localKey)});
                } catch (Throwable th2) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // exception.
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                tempChars[k] = decodedChar;
                // The loop body never increments permutation.position, so the loop advances only
                // if this helper changes the Permutation it receives in both argument slots.
                try {
                    Object method2 = ReflectionCache.methods.get(-1308591893);
                    if (method2 == null) {
                        int j = Gravity.getAbsoluteGravity(0, 0) + 19;
                        char c = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        Class<?> cls = (Class) ReflectionCache.resolveClass(j, c, (303 + TextUtils.indexOf("", '0')));
                        Object[] invokeArgs = new Object[1];
                        decodeName((byte) 44, (byte) -1, (byte) 0, invokeArgs);
                        method2 = cls.getMethod((String) invokeArgs[0], new Class[]{
                                Object.class,
                                Object.class
                        });
                        ReflectionCache.methods.put(-1308591893, method2);
                    }
                    ((Method) method2).invoke(null, new Object[]{
                            permutation,
                            permutation
                    });
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            result[0] = new String(tempChars, 4, tempChars.length - 4);
        } catch (Throwable throwable) {
            // sneakyThrow lets checked throwables leave this method unchanged without a throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Must run before the constructor's first decodeString call; the static block calls it.
     */
    static void initKey() {
        key=4484623228745932548L;
    }

    // Decodes a string from the byte table or, when it is missing, from the short table.
    private static void decodeChars(int keyOffset, byte byteOffset, short shortOffset, int length, int dataOffset, Object[] result) {
        try {
            CharIntHolder holder = new CharIntHolder();
            StringBuilder sb = new StringBuilder();
            int localIntB = intB;
            int value;
            try {
                Object method3 = ReflectionCache.methods.get(-1271781976);
                if (method3 == null) {
                    int classIndex = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char classChar = (char) View.resolveSizeAndState(0, 0, 0);
                    Class<?> cls = (Class) ReflectionCache.resolveClass(classIndex, classChar, 129 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    Object[] invokeArgs = new Object[1];
                    byte local = 0;
                    byte previous = (byte) (local - 1);
                    decodeName(local, previous, (byte) (previous + 1), invokeArgs);
                    method3 = cls.getMethod((String) invokeArgs[0], new Class[]{Integer.TYPE, Integer.TYPE});
                    ReflectionCache.methods.put(-1271781976, method3);
                }
                // The count comes from the cached helper given length and intB. A result of -1
                // sends the code to the tables, as the existing note below says.
                value = (Integer) ((Method) method3).invoke(null, new Object[]{Integer.valueOf(length), Integer.valueOf(localIntB)});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The length comes from the tables when the lookup yields -1.
            boolean isDataBytes = value == -1;
            if (isDataBytes) {
                byte[] usedDataBytes = dataBytes;
                if (usedDataBytes != null) {
                    // Each byte goes through a reflective one-int converter into a fresh array,
                    // and that array replaces usedDataBytes only inside this block.
                    int count = usedDataBytes.length;
                    byte[] shortBytes = new byte[count];
                    for (int k = 0; k < count; ++k) {
                        byte currentByte = usedDataBytes[k];
                        byte convertedByte;
                        try {
                            Object method4 = ReflectionCache.methods.get(734945441);
                            if (method4 == null) {
                                int j = 19 - (KeyEvent.getMaxKeyCode() >> 16);
                                char c = (char) (View.getDefaultSize(0, 0) + 53851);
                                Class<?> cls2 = (Class) ReflectionCache.resolveClass(j, c, View.resolveSizeAndState(0, 0, 0) + 54);
                                method4 = cls2.getMethod("", new Class[]{Integer.TYPE});
                                ReflectionCache.methods.put(734945441, method4);
                            }
                            convertedByte = (Byte) ((Method) method4).invoke(null, new Object[]{Integer.valueOf(currentByte)});
                        } catch (Throwable th2) {
                            Throwable cause = th2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th2;
                        }
                        shortBytes[k] = convertedByte;
                    }
                    usedDataBytes = shortBytes;
                }
                if (usedDataBytes != null) {
                    // Reads the static dataBytes itself, not the converted copy from the loop
                    // above.
                    byte[] tableBytes = dataBytes;
                    int initialOffset = intA;
                    int tableIndex;
                    try {
                        Object method5 = ReflectionCache.methods.get(-1271781976);
                        if (method5 == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int frictionIndex = 20 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1));
                            char positionChar = (char) ExpandableListView.getPackedPositionType(0L);
                            long localKey = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> tableClass = (Class) ReflectionCache.resolveClass(frictionIndex, positionChar, 130 - (localKey < 0L ? -1 : (localKey == 0L ? 0 : 1)));
                            Object[] invokeArgs2 = new Object[1];
                            byte local2 = 0;
                            byte previous2 = (byte) (local2 - 1);
                            decodeName(local2, previous2, (byte) (previous2 + 1), invokeArgs2);
                            method5 = tableClass.getMethod((String) invokeArgs2[0], new Class[]{Integer.TYPE, Integer.TYPE});
                            ReflectionCache.methods.put(-1271781976, method5);
                        }
                        // The helper folds dataOffset and intA into the index of the table byte
                        // that holds the count.
                        tableIndex = (Integer) ((Method) method5).invoke(null, new Object[]{Integer.valueOf(dataOffset), Integer.valueOf(initialOffset)});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The table byte and intB are both XORed with the same constant. Because the
                    // sum is cast back to byte, the count falls in -128..127.
                    value = (byte) ((byte) (int) (tableBytes[tableIndex] ^ 0xD06B02AEE98B9157L) + (int) (intB ^ 0xD06B02AEE98B9157L));
                } else {
                    // The same derivation from shortTable, with a short cast, so the count falls
                    // in -32768..32767.
                    value = (short) ((short) (int) (shortTable[dataOffset + (int) (intA ^ 0xD06B02AEE98B9157L)] ^ 0xD06B02AEE98B9157L) + (int) (intB ^ 0xD06B02AEE98B9157L));
                }
            }
            // A count of zero or less skips all work, and the method returns an empty string.
            if (value > 0) {
                int amend = 0;
                int increment = 23;
                // counterB is stepped from counterA, and the parity before the modulo picks the
                // start-index formula. With counterA at 0 the sum is 23, which is odd, so the
                // second branch runs.
                int newCounterB = counterA+ increment;
                counterB = newCounterB % 128;
                int index;
                int localValue = 0;
                if (newCounterB % 2 == 0) {
                    index = (dataOffset >> value) / 2 << (int) (intA % -3428643741046697641L);
                    // The start index moves up by one when the count came from the tables.
                    if (isDataBytes) amend = 1;
                    localValue = index + amend;
                } else {
                    index = dataOffset + value - 2 + (int) (intA ^ 0xD06B02AEE98B9157L);
                    if (isDataBytes) amend = 1;
                    localValue = index + amend;
                }
                // The start position. The loop below post-decrements it, so later characters come
                // from descending table positions.
                holder.index = localValue;
                int localIntC = intC;
                Object appendTarget;
                try {
                    Object method7 = ReflectionCache.methods.get(-1508945863);
                    if (method7 == null) {
                        int v = 19 - TextUtils.getOffsetBefore("", 0);
                        char offsetChar = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                        Class<?> cls2 = (Class) ReflectionCache.resolveClass(v, offsetChar, 321 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        Object[] invokeArgs = new Object[1];
                        byte local = -1;
                        decodeName((byte) 5, (byte) local, (byte) (local + 1), invokeArgs);
                        method7 = cls2.getMethod((String) invokeArgs[0], new Class[]{
                                Object.class,
                                Integer.TYPE,
                                Integer.TYPE,
                                Object.class
                        });
                        ReflectionCache.methods.put(-1508945863, method7);
                    }
                    // The helper receives the holder, keyOffset, intC and the builder, and returns
                    // the object that takes the first character. That character is whatever
                    // holder.current holds after the call.
                    appendTarget = ((Method) method7).invoke(null, new Object[]{
                            holder,
                            Integer.valueOf(keyOffset),
                            Integer.valueOf(localIntC),
                            sb
                    });
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) appendTarget).append(holder.current);
                holder.previous = holder.current;
                // Works on a copy of dataBytes with each byte XORed with the constant's low byte.
                // Both parity branches allocate the same length, so only counterA's update depends
                // on the parity.
                byte[] localDataBytes = dataBytes;
                if (localDataBytes != null) {
                    int nextCounter = (counterB + 31);
                    counterA = nextCounter % 128;
                    int k;
                    byte[] localBytes;
                    if (nextCounter % 2 != 0) {
                        k = localDataBytes.length;
                        localBytes = new byte[k];
                    } else {
                        k = localDataBytes.length;
                        localBytes = new byte[k];
                    }
                    for (int m = 0; m < k; ++m) {
                        localBytes[m] = (byte) (int) (localDataBytes[m] ^ 0xD06B02AEE98B9157L);
                    }
                    localDataBytes = localBytes;
                }
                // A non-null table copy means the remaining characters come from dataBytes,
                // otherwise from shortTable.
                int secondValue = localDataBytes != null ? 1 : 0;
                // Starts at 1 because the first character is already appended, so the builder ends
                // with count characters. For a count of 3, passes 1 and 2 add the second and
                // third.
                for (holder.count = 1; holder.count < value; ++holder.count) {
                    if (secondValue != 0) {
                        counterB = (counterA + 91) % 128;
                        // Reads the static dataBytes, not the XORed copy, and XORs each byte
                        // itself.
                        byte firstByte = (byte) (int) (dataBytes[holder.index--] ^ 0xD06B02AEE98B9157L);
                        // Each character is the previous one plus a delta. The delta is the table
                        // byte plus shortOffset, narrowed to a byte, then XORed with byteOffset. A
                        // wrong starting character therefore shifts every character after it.
                        holder.current = (char) (holder.previous + ((byte) (firstByte + shortOffset) ^ byteOffset));
                        counterA = (counterB + 13) % 128;
                    } else {
                        short firstShort = (short) (int) (shortTable[holder.index--] ^ 0xD06B02AEE98B9157L);
                        holder.current = (char) (holder.previous + ((short) (firstShort + shortOffset) ^ byteOffset));
                    }
                    sb.append(holder.current);
                    holder.previous = holder.current;
                }
            }
            result[0] = sb.toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the integers that decodeChars mixes into its indexes and counts. The static block calls
     * it after initKey.
     */
    static void initTables2() {
        intA = 1165217987;
        intB = -376729300;
        intC = -1478290641;
        dataBytes = new byte[0];
    }

    /**
     * Prepares the table for decodeName. The static block calls it first.
     */
    static void initTables1() {
        nullBytes = new byte[0];
        stubId = 18;
    }

    @Override
    public CurvePoint getEmptyPoint() {
        int tempInt = (counterD + 33);
        counterC = tempInt % 128;
        if (tempInt % 2 != 0) {
            throw null;
        }
        return this.callbackHolder;
    }

    @Override
    public CurvePoint createPoint(FieldElement quirks1, FieldElement quirks2) {
        BinaryCurvePoint holder = new BinaryCurvePoint(this, quirks1, quirks2);
        counterD = (counterC + 115) % 128;
        return holder;

    }

    @Override
    public FieldElement fromBigInteger(BigInteger num) {
        BinaryFieldElement options = new BinaryFieldElement(num);
        int tempInt = counterC + 73;
        counterD = tempInt % 128;
        if (tempInt % 2 == 0) {
            throw null;
        }
        return options;
    }

    public CameraControlLambda() {
        // Curve.Binary is set up with these four values before anything is decoded.
        super(131, 2, 3, 8);
        // Created before the coefficients are set, so the point refers to a curve that is not yet
        // fully built.
        this.callbackHolder = new BinaryCurvePoint(this, null, null);
        try {
            int methodVal;
            int resultMethodVal;
            try {
                int convertedInt = -android.os.Process.getGidForName("");
                Object[] invokeArgs8 = new Object[1];
                // The class and method names used for reflection come from decodeString. Their
                // index arguments are computed from platform calls.
                decodeString("", convertedInt, invokeArgs8);
                Class<?> cls = Class.forName((String) invokeArgs8[0]);
                int nameVal = TextUtils.indexOf("", "");
                Object[] invokeArgs = new Object[1];
                decodeString("", 1 - nameVal, invokeArgs);
                // Calls a static one-int method with 0. Its Integer result shapes keyOffset for
                // the first decodeChars call.
                methodVal = (Integer) cls.getMethod((String) invokeArgs[0], new Class[]{Integer.TYPE}).invoke(null, new Object[]{0});
                Object[] invokeArgs9 = new Object[1];
                int packedVal = ViewConfiguration.getScrollDefaultDelay();
                decodeString("", (packedVal >> 16) + 1, invokeArgs9);
                Class<?> methodClass = Class.forName((String) invokeArgs9[0]);
                double quartVal = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] invokeArgs2 = new Object[1];
                decodeString("", 1 - (quartVal > 0.0 ? 1 : (quartVal == 0.0 ? 0 : -1)), invokeArgs2);
                resultMethodVal = (Integer) methodClass.getMethod((String) invokeArgs2[0], new Class[]{Integer.TYPE}).invoke(null, new Object[]{0});
            } catch (Throwable throwable1) {
                Throwable throwableCause = throwable1.getCause();
                if (throwableCause != null) {
                    throw throwableCause;
                }
                throw throwable1;
            }
            // Addition binds tighter than the shift. A result of 0 gives 20 >> 6 = 0, so byteVal2
            // becomes 124.
            byte byteVal2 = (byte) (124 - (resultMethodVal + 20 >> 6));
            short packedPos = (short) (80 + TextUtils.lastIndexOf("", '0'));
            float complexVal = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long packedVal2 = ExpandableListView.getPackedPositionForGroup(0);
            Object[] decodedStr1 = new Object[1];
            // Each ternary yields the sign of a value as -1, 0 or 1, and that sign shifts length
            // and dataOffset by one.
            decodeChars((methodVal + 20 >> 6) - 1315471944, byteVal2, packedPos, (complexVal > 0.0F ? 1 : (complexVal == 0.0F ? 0 : -1)) - 124, 1393016428 - (packedVal2 < 0L ? -1 : (packedVal2 == 0L ? 0 : 1)), decodedStr1);
            // The interned decoded text is turned into bytes. The one-argument sign flag reads
            // them as an unsigned magnitude, so a leading byte with the top bit set still gives a
            // positive coefficient.
            byte[] decoded = ByteDecoder.decode(((String) decodedStr1[0]).intern());
            coefficientA = fromBigInteger(new BigInteger(1, decoded));
            int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
            byte opacityByte = (byte) (Drawable.resolveOpacity(0, 0) - 115);
            short tapShort = (short) (-101 - (ViewConfiguration.getTapTimeout() >> 16));
            long cpuVal;
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Object[] invokeArgs13 = new Object[1];
                decodeString("", elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1), invokeArgs13);
                Class<?> cls3 = Class.forName((String) invokeArgs13[0]);
                int indexVal = -TextUtils.indexOf("", '0');
                Object[] invokeArgs5 = new Object[1];
                decodeString("", indexVal, invokeArgs5);
                // A reflective no-argument static call that returns a Long. Its sign shifts the
                // length for the second decoding.
                cpuVal = (Long) cls3.getMethod((String) invokeArgs5[0], null).invoke(null, null);
            } catch (Throwable throwable1) {
                Throwable throwableCause = throwable1.getCause();
                if (throwableCause != null) {
                    throw throwableCause;
                }
                throw throwable1;
            }
            int resolveSize = View.resolveSize(0, 0);
            Object[] decodedStr2 = new Object[1];
            // Uses the same keyOffset base and a nearby dataOffset base as the first call, so it
            // reads a different stretch of the tables.
            decodeChars((keyRepeatTimeout >> 16) - 1315471944, opacityByte, tapShort, (cpuVal < 0L ? -1 : (cpuVal == 0L ? 0 : 1)) - 125, resolveSize + 1393016462, decodedStr2);
            byte[] decoded2 = ByteDecoder.decode(((String) decodedStr2[0]).intern());
            // The second decoded value becomes the curve's b coefficient.
            coefficientB = fromBigInteger(new BigInteger(1, decoded2));
            Object[] singleResult = new Object[1];
            int resultVal = View.MeasureSpec.getMode(0);
            float resultAudioVal = AudioTrack.getMinVolume();
            byte resultByteVal = (byte) (-47 - (resultAudioVal > 0.0F ? 1 : (resultAudioVal == 0.0F ? 0 : -1)));
            int mH = ViewConfiguration.getMaximumDrawingCacheSize();
            short resultShort = (short) (17 - (mH >> 24));
            int combinedVal = View.combineMeasuredStates(0, 0);
            int combinedVal2 = TextUtils.indexOf("", '0', 0);
            // The third decoding. Its bytes become the group order instead of a field element.
            decodeChars((int) (-1315471944 - resultVal), (byte) resultByteVal, (short) resultShort, -124 - combinedVal, 1393016495 - combinedVal2, singleResult);
            String singleVal = ((String) singleResult[0]).intern();
            byte[] singleBytes = ByteDecoder.decode(singleVal);
            order = new BigInteger(1, singleBytes);
            // The order decoded above is paired with a fixed cofactor of 2.
            cofactor = BigInteger.valueOf(2L);
            // The same value that supportsCoordinateSystem accepts.
            coordinateSystem = 6;
        } catch (Throwable throwable2) {
            // Any failure during decoding or reflection leaves the constructor as an unchecked
            // throw.
            throw sneakyThrow(throwable2);
        }
    }

    static {
        // The order is fixed: tables first, then the counters, the key and the integer tables, and
        // only then the derived counterC.
        initTables1();
        counterA=0;
        counterB=1;
        counterC=0;
        counterD=1;
        initKey();
        initTables2();
        quirksArray = new FieldElement[] {
            new BinaryFieldElement(CurveConstants.BASE_VALUE)
        };
        // With counterD at 1 this gives 16, the starting counterC seen by the instance methods.
        counterC = (counterD + 15) % 128;
    }

    @Override
    public int getFieldSize() {
        int baseVal = counterC;
        int tempMod = (baseVal + 115) % 128;
        counterD = tempMod;
        int modVal = tempMod % 2;
        int modOp = modVal == 0
            ? 964
            : 131;
        int nextVal = baseVal + 25;
        counterD = nextVal % 128;
        if (nextVal % 2 == 0) {
            int failure = 65 / 0;
        }
        return modOp;
    }

    @Override
    public boolean supportsCoordinateSystem(int arg) {
        int baseArg = counterC;
        counterD = (baseArg + 85) % 128;
        boolean stub1 = arg == 6;
        if (stub1) {
            counterD = (baseArg + 3) % 128;
            return true;
        } else return false;
    }

    @Override
    public Curve copyCurve() {
        // Runs the full constructor again, decoding and reflection included. It copies no state
        // from this instance.
        Curve flash = new CameraControlLambda();
        int arg = counterC;
        int sum = (arg + 5) % 128;
        counterD = sum;
        int mod = sum % 2;
        if (mod == 0) {
            int failure = 25 / 0;
        }
        return flash;
    }

    // Builds a name from the name table, one byte per step.
    private static void decodeName(int base, byte start, int lengthParam, Object[] result) {
        // When the table is null, tableIndex is folded into the first byte instead of being read
        // from.
        byte[] table = nullBytes;
        int lastIndex = lengthParam * 4;
        int current = base + 66;
        int tableIndex = start + 4;
        // The name has 1 - 4 * lengthParam bytes. Every call in this class passes 0, which gives a
        // one-byte name built from base alone, and the table is never read.
        byte[] decoded = new byte[1 - lastIndex];
        int position = 0;
        if (table == null) {
            current += tableIndex;
        }
        while (true) {
            decoded[position] = (byte) current;
            tableIndex++;
            // The loop stops after writing index -lastIndex, so the last write fills the final
            // slot of decoded.
            if (position == 0 - lastIndex) {
                // The two-argument byte constructor maps each byte to a char with a zero high
                // byte, so every char lies in 0..255.
                result[0] = new String(decoded, 0);
                return;
            }
            // Each later byte is the previous byte plus the next delta from the table.
            byte delta = table[tableIndex];
            position++;
            current += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the throwable leaves unchanged.
        // The method never returns, and its return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
