/*
 * Derives a requested number of output bytes from a key and an info array by joining MAC blocks.
 * Each block is keyed with the key and computed over a 4-byte block counter followed by the info.
 * derive checks its inputs and then loops over ceil(n / 32) blocks through deriveBlock, which
 * encodes the counter with intToBytes; it copies each block into the output. Four static counters
 * (flowState, flowStep, branchState, branchStep) are read and rewritten by every method, and their
 * parity selects among branches. On invalid input, derive builds an exception message with
 * decodeString, which looks up and caches reflective helpers whose names come from decodeName and
 * nameTable.
 */
package core;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.Permutation;
import util.secure.CipherException;

class CipherEngine implements KeyDerivation {
    private static int tableLength = 0;
    private static byte[] nameTable = null;
    /**
     * Set once by initKey during class initialisation; decodeString XORs it with a fixed constant
     * for the transform and also passes it unchanged as the third argument of each per-character
     * helper call.
     */
    private static long decodeKey;
    private static int decodeState;
    private static int decodeStep;
    /**
     * These counters are usually reduced modulo 128 after an addition, so any call changes which
     * parity branch the next call of any method takes.
     */
    private static int flowState;
    private static int flowStep;
    private static int branchState;
    private static int branchStep;

    static {
        // initTable and initKey fill the statics that decodeName and decodeString read, so the
        // static block runs both before any method can use them.
        initTable();
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        initKey();
        branchState = 0;
        branchStep = 1;
        // flowStep is 1 at this point, so flowState starts at (1 + 7) % 128 = 8.
        flowState = (flowStep + 7) % 128;
    }

    // Encodes args[1] as four big-endian bytes.
    public static Object intToBytes(Object[] args, int i, int i1, int i2) {
        CipherEngine engine = (CipherEngine) args[0];
        // Only args[1] supplies the value, and it may be any Number; a Long is cut to its low 32
        // bits by intValue.
        int intValue = ((Number) args[1]).intValue();
        // flowStep + 123 updates flowState, and its parity picks which branchState test decides
        // the byte layout.
        int i3 = flowStep + 123;
        int i4 = i3 % 128;
        flowState = i4;
        byte[] bs;
        done: {
            bigEndian: {
                if (i3 % 2 != 0) {
                    int i5 = (branchState - 95) / -1;
                    branchStep = i5 << 32437;
                    if (i5 << 5 != 0) {
                        // Breaking out of bigEndian jumps straight to the four-shift encoding
                        // below.
                        break bigEndian;
                    }
                } else {
                    int i5 = branchState + 95;
                    branchStep = i5 % 128;
                    if (i5 % 2 != 0) {
                        break bigEndian;
                    }
                }
                i4 += 73;
                flowState = ((flowStep = i4 % 128) + 71) % 128;
                bs = new byte[2];
                bs[1] = (byte) (intValue >> 92);
                int i5 = intValue | 0xffffffeb;
                int i6 = i5 << 1;
                int i7 = -(i5 & ~(intValue & ~0x14));
                bs[1] = (byte) ((i6 ^ i7) + ((i7 & i6) << 1));
                bs[3] = (byte) (intValue << 106);
                bs[2] = (byte) intValue;
                break done;
            }
            // Each cast keeps only the low 8 bits of the shifted value, most significant first.
            // For example, 0x12345678 gives {0x12, 0x34, 0x56, 0x78}, and -1 gives four 0xFF
            // bytes.
            byte b1 = (byte) (intValue >> 24);
            byte b2 = (byte) (intValue >> 16);
            byte b3 = (byte) (intValue >> 8);
            byte b4 = (byte) intValue;
            bs = new byte[]{b1, b2, b3, b4};
        }
        // This update runs after either layout, so every call shifts the counters seen by later
        // calls.
        int i5 = flowState + 109;
        flowStep = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 4 / 5;
        }
        return bs;
    }

    // Decodes an encoded string into os[0]; the per-character steps are looked up reflectively.
    private static void decodeString(String s, int i, Object[] os) {
        try {
            // A null s is passed on as a null char array rather than rejected here.
            char[] input = (char[]) (s != null ? s.toCharArray() : s);
            Permutation permutation = new Permutation();
            char[] chars = Permutation.transform(CipherEngine.decodeKey ^ 0x8e15169b8d5dc8d3L, input,
                    i);
            // Slots 0..3 act as a 4-character header. Each later character is XORed with header
            // slot index % 4, and the header is dropped when the result string is built.
            permutation.index = 4;
            while (permutation.index < chars.length) {
                decodeStep = (decodeState + 101) % 128;
                // offset is the position after the header; for example, index 4 gives offset 0. It
                // is passed as the second long argument.
                permutation.offset = permutation.index - 4;
                int i1 = permutation.index;
                long mixed = chars[permutation.index] ^ chars[permutation.index % 4];
                long position = permutation.offset;
                long key = CipherEngine.decodeKey;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // Method objects are cached in ReflectionCache.methods under fixed integer
                        // ids, so the class lookup and name decoding below run only on a cache
                        // miss.
                        Object cached = ReflectionCache.methods.get(-336520069);
                        if (cached == null) {
                            // For these inputs the platform calls each evaluate to 0, so the three
                            // arguments passed to ReflectionCache.valueOf are fixed for any
                            // device.
                            int i2 = 19 - View.resolveSizeAndState(0, 0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class c = (Class) ReflectionCache.valueOf(i2,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    238 - View.MeasureSpec.getSize(0));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 - 1);
                            Object[] nameOut = new Object[1];
                            // b1 is 0 and b2 is -1, widened to short, with a last argument of 1.
                            // The second lookup passes 0 there instead, so the two name requests
                            // differ only in that argument.
                            decodeName(b1, b2, (byte) -b2, nameOut);
                            // The helper must be public and take three long parameters. It is
                            // invoked with a null receiver, so it has to be static, and its result
                            // is unboxed as a Character.
                            cached = c.getMethod((String) nameOut[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-336520069, cached);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // Only slots from index 4 up are overwritten, so the header slots that later
                    // characters are XORed with keep their transformed values.
                    chars[i1] = charValue;
                    try {
                        // Both arguments are the same Permutation. Nothing in this method changes
                        // permutation.index after it is set to 4, so the loop advances only
                        // through this invoked helper.
                        Object[] args = {permutation, permutation};
                        Object cached = ReflectionCache.methods.get(-1308591893);
                        if (cached == null) {
                            Class c = (Class) ReflectionCache.valueOf(KeyEvent.keyCodeFromString("") + 19,
                                    (char) KeyEvent.keyCodeFromString(""), Color.green(0) + 302);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(b1, b2, (byte) (b2 + 1), nameOut);
                            cached = c.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-1308591893, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        // continue skips the error handling; it is reached only when both
                        // reflective calls succeed.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Method.invoke wraps exceptions thrown by the called method in
                // InvocationTargetException, so the cause is thrown when present to surface the
                // helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // A transformed array of length 9 yields 5 characters from indices 4..8, and length 4
            // yields an empty string. A shorter array makes the count negative, and the String
            // constructor throws.
            String s1 = new String(chars, 4, chars.length - 4);
            decodeState = (decodeStep + 73) % 128;
            os[0] = s1;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method unchanged without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    // One output block: a MAC keyed with bs over the 4-byte counter i followed by bs1.
    public byte[] deriveBlock(byte[] bs, byte[] bs1, int i) {
        // A fresh MacCalculator and HashDigest are created per call, so blocks share no MAC state.
        // derive copies up to 32 bytes from each result, so getMacSize must report at least 32.
        MacCalculator mac = new MacCalculator(new HashDigest());
        byte[] bs2 = new byte[mac.getMacSize()];
        // Only the first four bytes of the encoded counter are fed to the MAC, so the counter
        // always contributes exactly 4 bytes ahead of the whole info array.
        byte[] bs3 = (byte[]) intToBytes(new Object[]{this, Integer.valueOf(i)}, -777881611, 777881611, i);
        mac.init(new MacKey(bs));
        mac.update(bs3, 0, 4);
        mac.update(bs1, 0, bs1.length);
        mac.doFinal(bs2, 0);
        // The updates that follow change only the shared counters; both branches return the same
        // MAC output.
        int step = CipherEngine.flowStep;
        flowState = (step + 31) % 128;
        int i1 = branchStep + 7;
        branchState = i1 % 128;
        if (i1 % 2 != 0) {
            return bs2;
        }
        step += 23;
        flowState = step % 128;
        int i2 = step % 2;
        return bs2;
    }

    // Expands key and info into i bytes, built from 32-byte blocks numbered from 1.
    @Override
    public byte[] derive(byte[] key, byte[] info, int i) throws CipherException {
        // The bit operations reduce to i3 = branchStep + 0x35. For example, branchStep 1 gives 54,
        // which is even, so the checks run; an odd value reaches the final throw null.
        int branch = CipherEngine.branchStep;
        int i1 = branch & 0x35;
        int i2 = -(-(branch ^ 0x35 | i1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        int i4 = i3 % 128;
        CipherEngine.branchState = i4;
        if (i3 % 2 == 0) {
            int step = CipherEngine.flowStep;
            int i5 = step + 35;
            int i6 = i5 % 128;
            flowState = i6;
            // Only an even flowStep + 35 enters the validation block; otherwise control also falls
            // through to the final throw null.
            if (i5 % 2 == 0) {
                invalid: {
                    // A null key, a key below the minimum length, a null or empty info, or i below
                    // 1 each leave the validation block and end in a CipherException with code 2.
                    if (key != null) {
                        int i7 = i4 & 0x17;
                        int i8 = (i4 ^ 0x17 | i7) << 1;
                        int i9 = -((i4 | 0x17) & ~i7);
                        int i10 = (i8 & i9) + (i9 | i8);
                        int i11 = i10 % 128;
                        CipherEngine.branchStep = i11;
                        // The minimum key length depends on this parity: 58 bytes on the even path
                        // and 16 on the odd one.
                        if (i10 % 2 == 0) {
                            step += 81;
                            flowState = step % 128;
                            if (key.length < 58) {
                                break invalid;
                            }
                        } else {
                            i6 += 37;
                            CipherEngine.flowStep = i6 % 128;
                            if (key.length < 16) {
                                break invalid;
                            }
                        }
                        int i12 = (((i11 ^ 0x7b | i11 & 0x7b) << 1) - ~-(i11 & ~0x7b | ~i11 & 0x7b) - 1) % 128;
                        CipherEngine.branchState = i12;
                        if (info != null) {
                            CipherEngine.branchStep = (-2 - ~(i12 + 84)) % 128;
                            if (info.length >= 1) {
                                CipherEngine.flowStep = (flowState + 65) % 128;
                                int i13 = i12 & 0x2b;
                                int i14 = (i12 ^ 0x2b | i13) << 1;
                                int i15 = -(~i13 & (i12 | 0x2b));
                                int i16 = (i14 & i15) + (i15 | i14);
                                CipherEngine.branchStep = i16 % 128;
                                // Both parities require a requested length of at least 1.
                                if (i16 % 2 == 0 ? i >= 1 : i >= 1) {
                                    // number of 32-byte blocks
                                    int i17 = (int) Math.ceil(i / 32.0);
                                    int i18 = i17 * 521;
                                    int i19 = i18 & 0x207;
                                    int i20 = -(-(i18 ^ 0x207 | i19));
                                    int i21 = ~i17;
                                    int i22 = ~i;
                                    int i23 = (i22 | i) & i22;
                                    int i24 = i17 & i22 | i & i21;
                                    int i25 = i17 & i;
                                    int i26 = ((i19 | i20) << 1) - (i20 ^ i19)
                                            + (~(i23 & i21 | i21 ^ i23) | ~(i24 ^ i25 | i24 & i25)) * 520;
                                    int i27 = (i21 | i17) & i21;
                                    int i28 = ~i22;
                                    int i29 = i28 & i27 | ~i27 & i22;
                                    int i30 = i27 & i22;
                                    int i31 = i30 ^ i29 | i30 & i29;
                                    int i32 = ~i31;
                                    int i33 = (i31 | i32) & i32;
                                    int i34 = i22 & i | i22 ^ i;
                                    int i35 = ~i34;
                                    int i36 = (i33 & i35 | (~i35 & i33 | ~i33 & i35)) * -1040;
                                    int i37 = i26 & i36;
                                    int i38 = i37 + (i36 ^ i26 | i37);
                                    int i39 = (i28 | i22) & i28;
                                    int i40 = ~i21;
                                    int i41 = i40 ^ i21 | i40 & i21;
                                    int i42 = ~i41;
                                    int i43 = (i41 | i42) & i42;
                                    int i44 = i39 ^ i43 | i39 & i43;
                                    int i45 = (i34 | i35) & i35;
                                    int i46 = i44 & i45;
                                    int i47 = -~(((i44 | i45) & ~i46 | i46) * 520);
                                    // These bit operations simplify to i48 = -32 * (n - 1), where
                                    // n is the block count. For i = 70 that is -64, the byte
                                    // offset already filled before the last block.
                                    int i48 = -((-2 - ~((i38 & i47) + (i47 | i38))) * 32);
                                    int i49 = ~i48 & i | i48 & i22;
                                    int i50 = (i48 & i) << 1;
                                    // The output is exactly i bytes, and block s starts at offset
                                    // s * 32.
                                    byte[] output = new byte[i];
                                    int current = CipherEngine.branchState;
                                    int i51 = (current ^ 0x15 | current & 0x15) << 1;
                                    int i52 = -(~current & 0x15 | current & ~0x15);
                                    int i53 = (i51 ^ i52) + ((i52 & i51) << 1);
                                    CipherEngine.branchStep = i53 % 128;
                                    if (i53 % 2 != 0) {
                                        flowState = (CipherEngine.flowStep + 17) % 128;
                                    }
                                    int i54;
                                    int i55;
                                    for (short s = 0; s < i17; s = (short) ((i54 & i55) + (i55 | i54))) {
                                        int loopState = CipherEngine.branchState;
                                        int i56 = loopState & 0x69;
                                        CipherEngine.branchStep = ((~i56 & (loopState | 0x69))
                                                - ~-(-(i56 << 1)) - 1) % 128;
                                        // (s & 1) + (s | 1) equals s + 1, so the first block gets
                                        // counter 1 and s = 2 gets 3. Every block uses the same
                                        // key and info; only the counter differs.
                                        byte[] block = deriveBlock(key, info, (short) ((s & 1) + (s | 1)));
                                        int i57;
                                        // the last block is cut to the remaining length
                                        if (s == (i17 << 1) + i21) {
                                            int lastState = CipherEngine.branchState;
                                            int i58 = lastState & ~0x73 | ~lastState & 0x73;
                                            int i59 = -(-((lastState & 0x73) << 1));
                                            int i60 = ((i58 & i59) + (i58 | i59)) % 128;
                                            CipherEngine.branchStep = i60;
                                            int lastStep = CipherEngine.flowStep;
                                            flowState = (lastStep + 23) % 128;
                                            int i61 = (i60 & 0x37) + (i60 | 0x37);
                                            CipherEngine.branchState = i61 % 128;
                                            if (i61 % 2 != 0) {
                                                lastStep += 59;
                                                flowState = lastStep % 128;
                                            }
                                            // i57 works out to i - 32 * (n - 1). With i = 70 and 3
                                            // blocks that is 6 bytes, and when i is a multiple of
                                            // 32 the last block is copied whole.
                                            i57 = ((i49 | i50) << 1) - (i50 ^ i49);
                                        } else {
                                            int i58 = flowState + 71;
                                            CipherEngine.flowStep = i58 % 128;
                                            if (i58 % 2 == 0) {
                                                int otherStep = CipherEngine.branchStep;
                                                CipherEngine.branchState = 0
                                                        % ((otherStep & 0x63) >>> (otherStep | 0x63)) >>> 1397;
                                            } else {
                                                int otherStep = CipherEngine.branchStep;
                                                CipherEngine.branchState = ((otherStep & 0x36)
                                                        + (otherStep | 0x36) - 1) % 128;
                                            }
                                            // Every block except the last contributes a full 32
                                            // bytes.
                                            i57 = 32;
                                        }
                                        // The block must hold at least i57 bytes, or arraycopy
                                        // throws IndexOutOfBoundsException.
                                        System.arraycopy(block, 0, output, s * 32, i57);
                                        int i58 = s * -112;
                                        int i59 = i58 ^ 0xffffff90;
                                        int i60 = (i58 & ~0x6f | i59) << 1;
                                        int i61 = -i59;
                                        int i62 = (i60 ^ i61) + ((i60 & i61) << 1);
                                        int i63 = ~s;
                                        int i64 = i63 & i22;
                                        int i65 = i63 ^ i22 | i64;
                                        int i66 = ~i65;
                                        int i67 = (i65 | i66) & i66;
                                        int i68 = i67 ^ 1;
                                        int i69 = i67 & 1;
                                        int i70 = (i69 & i68 | i69 ^ i68) * 226;
                                        int i71 = ((i62 | i70) << 1) - (i70 ^ i62);
                                        int i72 = ~(s | 0xfffffffe);
                                        int i73 = ~1 & i;
                                        int i74 = ~(~i73 & (0xfffffffe | i) | i73);
                                        int i75 = i74 ^ i72 | i72 & i74;
                                        int i76 = (i63 | i22) & ~i64;
                                        int i77 = i76 ^ i64 | i76 & i64;
                                        int i78 = i77 & 1;
                                        int i79 = (i77 | 1) & ~i78;
                                        int i80 = ~(i79 ^ i78 | i79 & i78);
                                        int i81 = -(-((~i75 & i80 | ~i80 & i75 | i75 & i80) * -113));
                                        int i82 = i71 & i81;
                                        int i83 = i81 ^ i71 | i82;
                                        int i84 = (i82 & i83) + (i83 | i82);
                                        int i85 = ~i63 & i | i64;
                                        int i86 = i63 & i;
                                        int i87 = ~(i85 ^ i86 | i86 & i85) * 113;
                                        i54 = (i84 ^ i87 | i84 & i87) << 1;
                                        i55 = -(~i87 & i84 | ~i84 & i87);
                                    }
                                    int finalStep = CipherEngine.branchStep;
                                    int i56 = finalStep & 0x73;
                                    int i57 = -(-(finalStep | 0x73));
                                    int i58 = (i56 ^ i57) + ((i57 & i56) << 1);
                                    CipherEngine.branchState = i58 % 128;
                                    if (i58 % 2 != 0) {
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    return output;
                                }
                            }
                        } else {
                            CipherEngine.flowStep = (flowState + 11) % 128;
                        }
                    }
                }
                // MeasureSpec.getMode(0) is 0 and goes to decodeString as the transform argument;
                // the interned result becomes the message of the code-2 CipherException.
                int mode = View.MeasureSpec.getMode(0);
                Object[] os = new Object[1];
                decodeString("",
                        mode, os);
                throw new CipherException(2, ((String) os[0]).intern());
            }
        } else {
            flowState = (CipherEngine.flowStep + 81) % 128;
        }
        throw null;
    }

    /**
     * Runs once from the static initializer, and decodeString reads decodeKey on every call.
     */
    static void initKey() {
        decodeKey = -630678465330869751L;
    }

    /**
     * Installs the table that decodeName indexes.
     */
    static void initTable() {
        nameTable = new byte[]{};
        tableLength = 18;
    }

    // Decodes a method name from nameTable into os[0].
    private static void decodeName(byte b1, short s, int i, Object[] os) {
        // Builds b1 * 3 + 1 bytes. The first is i + 110 (less s + 4 when no table is installed),
        // and each later byte is the previous byte minus the next table entry, read from index s +
        // 5 onward. When b1 is 0 the loop returns after storing the first byte, before any table
        // read.
        int i1 = s + 4;
        byte[] table = CipherEngine.nameTable;
        int i2 = i + 110;
        int i3 = b1 * 3;
        byte[] bs = new byte[i3 + 1];
        int i4;
        if (table == null) {
            i4 = 0;
            i2 = -i1 + i2;
        } else {
            i4 = 0;
        }
        while (true) {
            i1++;
            bs[i4] = (byte) i2;
            if (i4 == i3) {
                // The String(byte[], int) constructor sets each char's high byte to the given 0,
                // so each byte maps to one char in 0..255.
                os[0] = new String(bs, 0);
                return;
            }
            byte b2 = table[i1];
            i4++;
            i2 = -b2 + i2;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown undeclared. Callers write throw
     * rethrow(t) so the compiler sees the path end, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
