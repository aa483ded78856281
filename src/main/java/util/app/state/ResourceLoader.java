/*
 * Loads resources by integer id through ResourceAccess after adjusting each id with bit
 * operations. A caller builds a loader whose code is 0x7F0000 by default, or a value
 * ResourceIds.checkCode accepts, then attaches a Context with bind and a stream with setInput. It
 * then calls load, which checks the id, ORs the code into it and passes Context, id, stream and
 * callback to ResourceAccess.load. The deprecated open forwards to openStream with a null stream;
 * openStream checks the id, may flip its 0x400000 bit and returns what ResourceAccess.open gives.
 * bind, setInput, load, open, openStream and the static initializer also push four static counters
 * through add-by-bits arithmetic reduced mod 128, and all instances share these counters and the
 * fields initKeys sets.
 */
package util.app.state;

import android.content.Context;

import java.io.InputStream;
import java.lang.ref.WeakReference;

import util.app.res.access.ResourceAccess;
import util.app.res.access.ResourceIds;

/**
 * Per instance only the code, the weakly held Context and the stream are kept. The code is final
 * and fixed by a constructor, while bind and setInput can be called again to replace the other two
 * before the next load.
 */
public final class ResourceLoader {
    private static final String label;
    // Mixing counters: every call updates them, and their parity decides which branches run.
    private static int serviceState = 0;
    /**
     * Starts at 35, but initKeys runs during class initialization and rewrites it: 35 + 0x2b puts
     * 78 into tokenState, and 78 + 0x35 = 131 leaves authState at 131 % 128 = 3, the value the
     * rest of the static block reads.
     */
    private static int authState = 35;
    /**
     * authMode, keyBytes, resultDomain and authKey receive fixed values in initKeys, and a
     * repeated call to initKeys assigns the same constants again with a fresh array.
     */
    private static int authMode;
    private static byte[] keyBytes;
    private static int resultDomain;
    private static int authKey;
    /**
     * Starts at 1, but the static block replaces it with serviceState + 0x63; serviceState is
     * still 0 there, so supportState becomes 99.
     */
    private static int supportState = 1;
    /**
     * Every assignment to it is a Java remainder by 128, so it stays within -127..127 and keeps
     * the sign of the sum it came from; after class initialization it holds 110.
     */
    private static int tokenState = 0;
    // Bits merged into every id passed to load().
    private final int code;
    /**
     * Held weakly, so this loader does not keep the Context reachable. It is null until bind
     * receives a non-null Context, and bind sets it back to null when it receives null.
     */
    private WeakReference<Context> contextRef;
    /**
     * The stream load hands to ResourceAccess.load as it stands; it is null until setInput is
     * called, and then null is what load passes on.
     */
    private InputStream input;

    /**
     * Only args reaches initKeys; seed, check and time are not read. The static initializer calls
     * this with a time-derived value, and the result is whatever initKeys returns.
     */
    public static Object dispatch(Object[] args, int seed, int check, int time) {
        return initKeys(args);
    }

    /**
     * 8323072 is 0x7F0000, so with this constructor load ORs bits 16 through 22 into each id:
     * 0x000123 reaches ResourceAccess.load as 0x7F0123.
     */
    public ResourceLoader() {
        this.code = 8323072;
    }

    /**
     * The code is stored only after ResourceIds.checkCode returns; if that check throws
     * LoadException, no loader is built. Any value the check accepts becomes the bits load merges
     * in.
     */
    public ResourceLoader(int code) throws LoadException {
        ResourceIds.checkCode(code);
        this.code = code;
    }

    /**
     * Apart from counter arithmetic, contextRef is the only field this touches: a non-null Context
     * is wrapped in a new WeakReference and a null one clears the field. It returns this, so
     * bind(...).setInput(...) can be chained.
     */
    public ResourceLoader bind(Context context) {
        int authState = ResourceLoader.authState;
        // With authState 3, its value right after class initialization, i is 84 and tokenState
        // becomes 84.
        int i = authState + 81;
        tokenState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        int i1 = authState ^ 0x37;
        // -(-x) is x, so i2 is twice the bits authState shares with 0x37. Adding it to the XOR i1
        // through the (a ^ b) + ((a & b) << 1) form gives authState + 0x37; for example 3 + 55 =
        // 58.
        int i2 = -(-((authState & 0x37) << 1));
        int i3 = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        tokenState = i3;
        // (a & b) + (a | b) equals a + b, so this is i3 + 0x5e - 1; from 58 it gives 151 % 128 =
        // 23 as the new authState.
        int i4 = ((i3 & 0x5e) + (i3 | 0x5e) - 1) % 128;
        ResourceLoader.authState = i4;
        int i5 = i4 & 0x39;
        int i6 = -(-(i4 ^ 0x39 | i5));
        // i6 reduces to i4 | 0x39, and ((x | y) << 1) - (x ^ y) is x + y, so tokenState becomes i4
        // + 57, which is 80 when i4 is 23.
        tokenState = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
        int supportState = ResourceLoader.supportState;
        // i9 is supportState XOR 0x52, i10 is twice their OR and i11 is minus their XOR, so i10 +
        // i11 would be supportState + 0x52. The chain that follows multiplies these parts and
        // their complements by constants, and System.identityHashCode(this) is one of its inputs
        // on the way to serviceState.
        int i7 = supportState & 0x52;
        int i8 = ~i7;
        int i9 = (supportState | 0x52) & i8;
        int i10 = (i9 ^ i7 | i9 & i7) << 1;
        int i11 = -((supportState ^ 0x52 | i7) & i8);
        int identityHashCode = System.identityHashCode(this);
        int i12 = i11 * -496;
        int i13 = i10 * -496;
        int i14 = i12 ^ i13;
        int i15 = ((i12 & i13 | i14) << 1) - i14;
        int i16 = ~i11;
        int i17 = ~i10;
        int i18 = (i17 | i10) & i17;
        int i19 = i18 & i16 | i16 ^ i18;
        int i20 = ~i19;
        int i21 = -(-(((i19 | i20) & i20) * 497));
        int i22 = i15 & i21;
        int i23 = i22 + (i15 ^ i21 | i22);
        int i24 = (i16 | i11) & i16;
        int i25 = i24 & i17;
        int i26 = (i24 | i17) & ~i25;
        int i27 = i26 ^ i25 | i25 & i26;
        int i28 = i27 & identityHashCode;
        int i29 = ~identityHashCode;
        int i30 = ~((i27 | identityHashCode) & ~i28 | i28);
        int i31 = i17 ^ i29;
        int i32 = i17 & i29;
        int i33 = i32 & i31 | i31 ^ i32;
        int i34 = i33 & i11;
        int i35 = (i33 | i11) & ~i34;
        int i36 = ~(i35 ^ i34 | i35 & i34);
        int i37 = -(-((i30 ^ i36 | i30 & i36) * 497));
        int i38 = (i23 & i37) + (i37 | i23);
        int i39 = (i29 | identityHashCode) & i29;
        int i40 = i16 & i39;
        int i41 = (i39 | i16) & ~i40;
        int i42 = ~(i41 ^ i40 | i41 & i40);
        int i43 = i16 & i10;
        int i44 = (i10 | i16) & ~i43;
        int i45 = ~(i44 ^ i43 | i43 & i44);
        int i46 = i42 & i45;
        int i47 = (i42 | i45) & ~i46 | i46;
        int i48 = i18 & i11;
        int i49 = (i11 | i18) & ~i48;
        int i50 = i49 ^ i48 | i49 & i48;
        int i51 = i50 & i29 | ~i50 & identityHashCode;
        int i52 = i50 & identityHashCode;
        int i53 = i52 ^ i51 | i52 & i51;
        int i54 = ~i53;
        int i55 = (i53 | i54) & i54;
        int i56 = i47 & i55;
        int i57 = (i55 | i47) & ~i56;
        int i58 = -(-((i57 ^ i56 | i57 & i56) * 497));
        int i59 = (i38 & i58) + (i58 | i38);
        int identityHashCode1 = System.identityHashCode(this);
        int i60 = i59 * 965;
        int i61 = (~i60 | i60) << 1;
        int i62 = -~i60;
        int i63 = (i61 & i62) + (i62 | i61);
        int i64 = ~i59;
        int i65 = (i59 | i64) & i64;
        int i66 = -(-(~(i65 ^ identityHashCode1 | i65 & identityHashCode1) * -964));
        int i67 = i63 & i66;
        int i68 = (i63 ^ i66 | i67) << 1;
        int i69 = -((i66 | i63) & ~i67);
        int i70 = (i68 & i69) + (i69 | i68);
        int i71 = ~identityHashCode1;
        int i72 = (identityHashCode1 | i71) & i71;
        int i73 = i65 ^ i72;
        int i74 = i72 & i65;
        int i75 = ~(i74 ^ i73 | i74 & i73);
        int i76 = ~i64;
        int i77 = ~(i76 ^ i64 | i64 & i76);
        int i78 = -(-((~i75 & i77 | ~i77 & i75 | i75 & i77) * -964));
        int i79 = i70 & i78;
        int i80 = i79 + (i78 ^ i70 | i79);
        // serviceState keeps i80 % 128. The parity of i80 then picks one of two
        // authState/tokenState updates, and neither of them touches contextRef.
        serviceState = i80 % 128;
        if (i80 % 2 != 0) {
            int authState1 = ResourceLoader.authState;
            // tokenState becomes authState + 0x43, and authState becomes that + 0x2d, because i82
            // is twice the OR and i83 minus the XOR.
            int i81 = ((authState1 & 0x43) + (authState1 | 0x43)) % 128;
            tokenState = i81;
            int i82 = (i81 ^ 0x2d | i81 & 0x2d) << 1;
            int i83 = -(i81 & ~0x2d | ~i81 & 0x2d);
            ResourceLoader.authState = ((i82 & i83) + (i82 | i83)) % 128;
        } else {
            int authState1 = ResourceLoader.authState;
            // i82 is twice authState | 0x3d and i83 is minus their XOR, so tokenState becomes
            // authState + 61.
            int i81 = authState1 & 0x3d;
            int i82 = (authState1 ^ 0x3d | i81) << 1;
            int i83 = -((authState1 | 0x3d) & ~i81);
            tokenState = ((i82 ^ i83) + ((i83 & i82) << 1)) % 128;
        }
        l1: {
            // The reference is stored first. Everything else in this arm only moves counters and
            // fills locals, so the binding holds whichever labeled block is left below.
            if (context != null) {
                contextRef = new WeakReference<>(context);
                int i81 = tokenState;
                int i82 = i81 ^ 0x67;
                // i83 works out to tokenState + 0x67, and its parity chooses which of the two
                // supportState formulas runs.
                int i83 = ((i81 & 0x67 | i82) << 1) - i82;
                int i84 = i83 % 128;
                ResourceLoader.authState = i84;
                l2: {
                    l3: {
                        if (i83 % 2 == 0) {
                            int i85 = serviceState;
                            int i86 = i85 & 0x66;
                            int i87 = i85 & ~0x66 ^ ~i85 & 0x66;
                            int i88 = i87 & i86;
                            int i89 = (i87 | i86) & ~i88;
                            // i89 | i88 reduces to serviceState | 0x66, so i90 is (serviceState &
                            // 0x66) * (serviceState | 0x66); with serviceState 2 that is 2 * 102 =
                            // 204.
                            int i90 = i86 * (i89 ^ i88 | i89 & i88);
                            // This arm reduces by 31245 instead of 128, so supportState can hold
                            // values such as 204 here. A non-zero product leaves block l3 at once.
                            ResourceLoader.supportState = i90 % 31245;
                            if (i90 * 5 != 0) {
                                break l3;
                            }
                        } else {
                            int i85 = serviceState;
                            int i86 = i85 & 0x4d;
                            int i87 = i85 & ~0x4d | ~i85 & 0x4d;
                            int i88 = i87 ^ i86 | i87 & i86;
                            int i89 = i86 & i88;
                            // i88 is serviceState | 0x4d and i89 equals i86, so i90 is
                            // (serviceState & 0x4d) + (serviceState | 0x4d) = serviceState + 0x4d.
                            // An odd sum leaves block l3.
                            int i90 = i89 + (i88 ^ i86 | i89);
                            ResourceLoader.supportState = i90 % 128;
                            if (i90 % 2 != 0) {
                                break l3;
                            }
                        }
                        // Reached when l3 was not left: authState becomes tokenState + 125 and i90
                        // is that + 0x77. An odd i90 exits to the end of l2; an even one sets
                        // tokenState to authState + 51 (-2 - ~x is x - 1) and leaves l1.
                        i81 += 125;
                        int i85 = i81 % 128;
                        ResourceLoader.authState = i85;
                        int i86 = i81 % 2;
                        int i87 = i85 & 0x77;
                        int i88 = (i85 ^ 0x77 | i87) << 1;
                        int i89 = -(~i87 & (i85 | 0x77));
                        int i90 = ((i88 | i89) << 1) - (i89 ^ i88);
                        tokenState = i90 % 128;
                        if (i90 % 2 != 0) {
                            break l2;
                        }
                        i85 += 52;
                        tokenState = (-2 - ~i85) % 128;
                        break l1;
                    }
                    // Entered when l3 is left: tokenState is set from authState + 0x27 and then,
                    // replacing that, from authState + 0x43, since i89 and i90 are the XOR and the
                    // doubled AND.
                    int i85 = i84 ^ 0x27;
                    int i86 = (i84 & 0x27 | i85) << 1;
                    int i87 = -i85;
                    tokenState = ((i86 ^ i87) + ((i87 & i86) << 1)) % 128;
                    int i88 = i84 & 0x43;
                    int i89 = (i84 | 0x43) & ~i88;
                    int i90 = i88 << 1;
                    tokenState = (((i89 | i90) << 1) - (i90 ^ i89)) % 128;
                }
                int identityHashCode2 = System.identityHashCode(this);
                int i85 = identityHashCode2 & 0xd51558f4;
                int i86 = ~identityHashCode2;
                int i87 = ~(~i85 & (identityHashCode2 | 0xd51558f4) | i85);
                int i88 = ~i87 & 0xa68a102 | 0xf5975efd & i87;
                int i89 = i87 & 0xa68a102;
                int i90 = (i89 ^ i88 | i89 & i88) * -814;
                int i91 = 0x4a06d5ac & i90;
                int i92 = ((i90 | 0x4a06d5ac) & ~i91) - ~(i91 << 1) - 1;
                int i93 = (i86 | identityHashCode2) & i86;
                int i94 = 0xb1924ed9 & i93;
                int i95 = (i93 | 0xb1924ed9) & ~i94;
                int i96 = ~(i95 ^ i94 | i95 & i94);
                int i97 = ~i96 & 0x911048d0 | 0x6eefb72f & i96 | i96 & 0x911048d0;
                int i98 = 0x2aeaa70b & identityHashCode2;
                int i99 = ~(0xd51558f4 & i86 | i98 | i85);
                int i100 = ~i99 & i97 | ~i97 & i99;
                int i101 = i99 & i97;
                int i102 = -~((i101 ^ i100 | i101 & i100) * 407);
                int i103 = (i92 ^ i102) + ((i102 & i92) << 1) - 1;
                int i104 = 0x2aeaa70b ^ identityHashCode2;
                int i105 = ~(i104 ^ i98 | i104 & i98);
                int i106 = i105 ^ 0x911048d0 | i105 & 0x911048d0;
                int i107 = 0x4e6db126 & identityHashCode2;
                int i108 = (identityHashCode2 | 0x4e6db126) & ~i107;
                int i109 = ~(i108 ^ i107 | i108 & i107);
                int i110 = -(-((i109 ^ i106 | i109 & i106) * 407));
                int i111 = i103 & i110;
                int i112 = (i103 ^ i110 | i111) << 1;
                int i113 = -((i110 | i103) & ~i111);
                int identityHashCode3 = System.identityHashCode(this);
                int i114 = 0xbffe1d3f & identityHashCode3;
                int i115 = (0xbffe1d3f | identityHashCode3) & ~i114;
                int i116 = i114 ^ i115 | i115 & i114;
                int i117 = ~i116;
                int i118 = -706172201 - ~-(-(((i116 | i117) & i117) * -301));
                int i119 = ~identityHashCode3;
                int i120 = i119 & 0xf9d3e2e5 | 0x62c1d1a & identityHashCode3;
                int i121 = identityHashCode3 & 0xf9d3e2e5;
                int i122 = ~(i120 ^ i121 | i121 & i120);
                int i123 = 0x422df7c0 & i119;
                int i124 = i119 & 0xbdd2083f | (~i119 & 0xbdd2083f | i123);
                int i125 = ~i124;
                int i126 = (i124 | i125) & i125;
                int i127 = i122 & i126;
                int i128 = (i126 | i122) & ~i127;
                int i129 = -(-((i128 ^ i127 | i128 & i127) * -301));
                int i130 = i118 & i129;
                int i131 = ((i129 | i118) & ~i130) - ~-(-(i130 << 1)) - 1;
                int i132 = identityHashCode3 & 0xbdd2083f | i123;
                int i133 = identityHashCode3 & 0x422df7c0;
                int i134 = ~(i133 ^ i132 | i133 & i132);
                int i135 = i134 ^ 0xf9d3e2e5;
                int i136 = i134 & 0xf9d3e2e5;
                int i137 = (i136 ^ i135 | i136 & i135) * 301;
                int i138 = ((i112 | i113) << 1) - (i113 ^ i112);
                int i139 = (i131 & i137) + (i137 | i131);
            } else {
                // Path for a null Context: tokenState becomes authState + 0x64 - 1, that is
                // authState + 99.
                int authState1 = ResourceLoader.authState;
                int i81 = (authState1 ^ 0x64) + ((authState1 & 0x64) << 1) - 1;
                int i82 = i81 % 128;
                tokenState = i82;
                if (i81 % 2 != 0) {
                    int i83 = 2 / 2;
                }
                // i84 is the XOR and i85 the doubled AND of tokenState and 5, so i86 is tokenState
                // + 5, and its remainder becomes authState.
                int i83 = i82 & 5;
                int i84 = (i82 | 5) & ~i83;
                int i85 = i83 << 1;
                int i86 = ((i84 | i85) << 1) - (i84 ^ i85);
                int i87 = i86 % 128;
                ResourceLoader.authState = i87;
                // contextRef is cleared in both arms, so once this point is reached, a null
                // argument drops any earlier binding.
                if (i86 % 2 == 0) {
                    contextRef = null;
                    int i88 = 58 / 0;
                } else {
                    contextRef = null;
                }
                // tokenState becomes authState + 103 before supportState and the identity hash are
                // mixed into serviceState.
                i87 += 103;
                tokenState = i87 % 128;
                int supportState1 = ResourceLoader.supportState;
                int identityHashCode2 = System.identityHashCode(this);
                int i88 = supportState1 * -344 - 12728;
                int i89 = ~supportState1;
                int i90 = i89 | 0xffffffda;
                int i91 = ~i90;
                int i92 = (i90 | i91) & i91;
                int i93 = identityHashCode2 ^ 0xffffffda | identityHashCode2 & ~0x25;
                int i94 = ~i93;
                int i95 = (i93 | i94) & i94;
                int i96 = ~i95 & i92 | ~i92 & i95;
                int i97 = i92 & i95;
                int i98 = (i97 ^ i96 | i97 & i96) * 345;
                int i99 = ((i88 | i98) << 1) - (i88 ^ i98);
                int i100 = ~identityHashCode2;
                int i101 = ~(i100 | 0xffffffda);
                int i102 = i89 & ~0x25 | ~i89 & 0x25 | i89 & 0x25;
                int i103 = ~i102;
                int i104 = (i102 | i103) & i103;
                int i105 = i101 & i104;
                int i106 = (i101 | i104) & ~i105;
                int i107 = (i106 ^ i105 | i106 & i105) * 345;
                int i108 = ~i107 & i99 | ~i99 & i107;
                int i109 = -(-((i107 & i99) << 1));
                int i110 = (i108 ^ i109) + ((i109 & i108) << 1);
                int i111 = (supportState1 | i89) & i89;
                int i112 = i111 ^ 0xffffffda;
                int i113 = i111 & ~0x25;
                int i114 = i113 ^ i112 | i113 & i112;
                int i115 = i100 & i114 | ~i114 & identityHashCode2;
                int i116 = i114 & identityHashCode2;
                int i117 = i116 ^ i115 | i116 & i115;
                int i118 = ~i117;
                int i119 = ((i117 | i118) & i118) * 345;
                int i120 = i110 ^ i119;
                int i121 = ((i119 & i110 | i120) << 1) - i120 - 1;
                int i122 = ~i121;
                int i123 = i121 << 1;
                int i124 = (i122 ^ i123) + ((i123 & i122) << 1);
                serviceState = i124 % 128;
                int i125;
                // The parity of i124 picks the authState update. The odd arm passes through
                // tokenState + 0x2b and tokenState + 117 and ends with i125 equal to tokenState +
                // 83 or tokenState + 91. The even arm ends with tokenState + 91.
                if (i124 % 2 != 0) {
                    int i126 = tokenState;
                    int i127 = (i126 ^ 0x2b | i126 & 0x2b) << 1;
                    int i128 = -(i126 & ~0x2b | ~i126 & 0x2b);
                    ResourceLoader.authState = ((i127 ^ i128) + ((i127 & i128) << 1)) % 128;
                    int i129 = -2 - ~(i126 + 118);
                    ResourceLoader.authState = i129 % 128;
                    int i130 = i129 % 2 == 0 ? 29 : 47;
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    if (i130 == 47) {
                        int i131 = tokenState;
                        int i132 = (i131 & 0x54) + (i131 | 0x54);
                        i125 = ~i132 + (i132 << 1);
                    } else {
                        i125 = -2 - ~(tokenState + 92);
                    }
                } else {
                    int i126 = tokenState;
                    int i127 = i126 & 0x77;
                    int i128 = (i126 | 0x77) & ~i127;
                    int i129 = i127 << 1;
                    int i130 = (i128 ^ i129) + ((i128 & i129) << 1);
                    ResourceLoader.authState = i130 % 128;
                    int i131 = i130 % 2;
                    i125 = -2 - ~(tokenState + 92);
                }
                ResourceLoader.authState = i125 % 128;
            }
        }
        // After either bind arm, authState becomes tokenState + 0x53: the expression works out to
        // (tokenState & 0x53) + (tokenState | 0x53).
        int i81 = tokenState;
        int i82 = i81 & 0x53;
        ResourceLoader.authState = (i82 - ~-(-(i81 ^ 0x53 | i82)) - 1) % 128;
        // supportState is split again into XOR, AND and OR parts and recombined with this loader's
        // identity hash into serviceState. Its parity decides whether tokenState is refreshed from
        // authState + 3.
        int supportState1 = ResourceLoader.supportState;
        int i83 = supportState1 ^ 0x46;
        int i84 = supportState1 & 0x46;
        int i85 = (i83 ^ i84 | i83 & i84) << 1;
        int i86 = -(~i84 & (i83 | i84));
        int identityHashCode2 = System.identityHashCode(this);
        int i87 = i86 * -55;
        int i88 = -(-(i85 * -55));
        int i89 = i87 & i88;
        int i90 = i87 | i88;
        int i91 = (i89 & i90) + (i90 | i89);
        int i92 = ~identityHashCode2;
        int i93 = i92 & i86 | ~i86 & identityHashCode2;
        int i94 = identityHashCode2 & i86;
        int i95 = ~(i94 ^ i93 | i93 & i94);
        int i96 = -(-((i95 & ~i85 | ~i95 & i85 | i95 & i85) * 56));
        int i97 = i91 & i96;
        int i98 = i97 - ~(i96 ^ i91 | i97) - 1;
        int i99 = i86 & i85;
        int i100 = ~(i99 | ~i99 & (i86 | i85)) * -56;
        int i101 = i98 & i100;
        int i102 = i101 - ~(i100 ^ i98 | i101) - 1;
        int i103 = ~(i92 & i85 | i85 ^ i92);
        int i104 = (i86 ^ i103 | i86 & i103) * 56;
        int i105 = -2 - ~((~i104 & i102 | ~i102 & i104) - ~-(-((i104 & i102) << 1)) - 1);
        serviceState = i105 % 128;
        if (i105 % 2 == 0) {
            int authState1 = ResourceLoader.authState;
            int i106 = authState1 & 3;
            int i107 = authState1 | 3;
            tokenState = ((i106 ^ i107) + ((i107 & i106) << 1)) % 128;
        }
        int authState1 = ResourceLoader.authState;
        // -2 - ~x equals x - 1, so tokenState becomes authState + 0x1e - 1 = authState + 29.
        int i106 = -2 - ~((authState1 ^ 0x1e) + ((authState1 & 0x1e) << 1));
        tokenState = i106 % 128;
        if (i106 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the same instance for chaining.
        return this;
    }

    /**
     * Stores the given stream by reference for later load calls; the stream is neither read nor
     * closed here. Both parity arms assign the field, and the first arm, taken when supportState
     * comes out odd, returns this.
     */
    public ResourceLoader setInput(InputStream input) {
        int authState = ResourceLoader.authState;
        // tokenState is written three times in a row from authState, and each earlier value is
        // overwritten unread. Only the last, authState + 0x35, remains, and i2 keeps it for the
        // even arm.
        tokenState = (((authState | 0x15) << 1) - (authState ^ 0x15)) % 128;
        int i = authState & 0x7d;
        tokenState = (((authState ^ 0x7d | i) << 1) - (~i & (authState | 0x7d))) % 128;
        int i1 = ~authState;
        int i2 = (((authState ^ 0x35 | authState & 0x35) << 1)
                - ~-(authState & ~0x35 | i1 & 0x35) - 1) % 128;
        tokenState = i2;
        // This chain simplifies to serviceState + 0x25: i8 is serviceState | 0x25, i11 is twice
        // that, i12 is minus serviceState ^ 0x25, and the last step adds i11 and i12. With
        // serviceState 0, as after class initialization, the result is 37, which is odd.
        int i3 = serviceState;
        int i4 = i3 & 0x25;
        int i5 = ~i3 & 0x25 | i3 & ~0x25;
        int i6 = i5 & i4;
        int i7 = (i5 | i4) & ~i6;
        int i8 = -(-(i7 ^ i6 | i7 & i6));
        int i9 = i4 & i8;
        int i10 = ~i9;
        int i11 = ((i4 | i8) & i10 | i9) << 1;
        int i12 = -((i8 ^ i4 | i9) & i10);
        int i13 = ~i12 & i11 | ~i11 & i12;
        int i14 = (i12 & i11) << 1;
        int i15 = (i13 ^ i14) + ((i14 & i13) << 1);
        supportState = i15 % 128;
        if (i15 % 2 != 0) {
            // With i1 = ~authState, the first term is authState ^ 0xd, so i16 is authState + 13.
            // The nested assignment then makes authState i16 + 0x5b and tokenState that + 95.
            int i16 = ((authState & ~0xd | i1 & 0xd) + ((authState & 0xd) << 1)) % 128;
            tokenState = i16;
            int i17 = i16 & 0x5b;
            int i18 = ((ResourceLoader.authState = (i17 - ~(i16 ^ 0x5b | i17) - 1) % 128) + 95) % 128;
            tokenState = i18;
            // The stream is stored before the last counter steps, which set authState to
            // tokenState + 0x31 and then to tokenState + 0x17.
            this.input = input;
            ResourceLoader.authState = ((i18 & 0x31) + (i18 | 0x31)) % 128;
            int i19 = i18 & ~0x17 | ~i18 & 0x17;
            int i20 = -(-((i18 & 0x17) << 1));
            int i21 = (i19 ^ i20) + ((i19 & i20) << 1);
            ResourceLoader.authState = i21 % 128;
            if (i21 % 2 == 0) {
                throw null;
            }
            return this;
        }
        // Even supportState: i17 is i2 | 9, so authState becomes tokenState + 9 and tokenState
        // becomes that + 0x21. The stream is stored in this arm as well.
        int i16 = i2 & 9;
        int i17 = i2 ^ 9 | i16;
        int i18 = ((i16 ^ i17) + ((i16 & i17) << 1)) % 128;
        ResourceLoader.authState = i18;
        int i19 = i18 & 0x21;
        tokenState = (i19 + (i18 ^ 0x21 | i19)) % 128;
        this.input = input;
        throw null;
    }

    /**
     * Checks the id with ResourceIds.checkLoadId, ORs in this loader's code, and passes the
     * Context, the merged id, the stored stream and the callback to ResourceAccess.load. The
     * Context comes from contextRef.get(), so it is null if no Context was bound, if bind was last
     * called with null, or if the Context has been collected. The raw id also enters the
     * arithmetic that sets supportState and serviceState.
     */
    public void load(int i, LoadCallback lineParseCallback) throws LoadException {
        int authState = ResourceLoader.authState;
        int i1 = (authState | 0x5d) << 1;
        int i2 = -(authState & ~0x5d | ~authState & 0x5d);
        // i1 is twice authState | 0x5d and i2 is minus authState ^ 0x5d, so i3 = authState + 93;
        // from authState 3, tokenState becomes 96.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        int i4 = i3 % 128;
        tokenState = i4;
        if (i3 % 2 != 0) {
            int i5 = 31 / 0;
        }
        // authState is written three times from i4. Only the last survives, and it is i4 + 0x65,
        // because the i7 form reduces to (i4 & 0x65) + (i4 | 0x65).
        ResourceLoader.authState = (((i4 | 0x21) << 1) - (i4 ^ 0x21)) % 128;
        int i5 = i4 & 0x5d;
        int i6 = i4 | 0x5d;
        ResourceLoader.authState = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
        int i7 = i4 & 0x65;
        ResourceLoader.authState = (i7 - ~-(-(i4 ^ 0x65 | i7)) - 1) % 128;
        // From here down to supportState, the id i is mixed with serviceState through multiples of
        // 521, 522 and 1042. The result's parity decides whether authState moves to tokenState +
        // 0x13; the id itself is not changed in this stretch.
        int i8 = serviceState;
        int i9 = i8 * 522;
        int i10 = i8 ^ 0xffffffb4;
        int i11 = i8 & ~0x4b;
        int i12 = i10 ^ i11 | i10 & i11;
        int i13 = (i9 ^ 0xffff67a8) + ((i9 & ~0x9857) << 1) - ~-~-(-(~(i12 & i | i12 ^ i) * 521)) - 2;
        int i14 = ~i8;
        int i15 = i14 ^ 0x4b;
        int i16 = i14 & 0x4b;
        int i17 = i15 & i16 | i15 ^ i16;
        int i18 = ~i17;
        int i19 = ((i17 | i18) & i18) * -1042;
        int i20 = (i13 ^ i19) + ((i13 & i19) << 1);
        int i21 = ~(i15 | i16);
        int i22 = ~i;
        int i23 = (i22 | i) & i22;
        int i24 = ~i23 & ~0x4b | i23 & 0x4b;
        int i25 = i23 & ~0x4b;
        int i26 = i24 ^ i25 | i25 & i24;
        int i27 = i14 & i26 | ~i26 & i8;
        int i28 = i8 & i26;
        int i29 = ~(i28 ^ i27 | i28 & i27);
        int i30 = -(-((i29 ^ i21 | i29 & i21) * 521));
        int i31 = i20 & i30;
        int i32 = i31 - ~(i30 ^ i20 | i31) - 1;
        ResourceLoader.supportState = i32 % 128;
        if (i32 % 2 != 0) {
            int i33 = i4 & 0x13;
            int i34 = (i4 ^ 0x13 | i33) << 1;
            int i35 = -((i4 | 0x13) & ~i33);
            ResourceLoader.authState = ((i34 ^ i35) + ((i35 & i34) << 1)) % 128;
        }
        // The counters above have already moved when this check runs. If checkLoadId throws, they
        // stay changed and nothing reaches ResourceAccess.load.
        ResourceIds.checkLoadId(i);
        int i33 = this.code;
        // i22 | i is all ones, so i23 equals ~i. i34 holds code bits the id lacks, i35 holds id
        // bits the code lacks, i36 is code ^ i and i37 is their shared bits, so the OR taken at
        // the call is code | i. For example, code 0x7F0000 and id 0x000042 give i36 = 0x7F0042 and
        // i37 = 0.
        int i34 = i23 & i33;
        int i35 = ~i33 & i;
        int i36 = i34 ^ i35 | i34 & i35;
        int i37 = i33 & i;
        // Copied into a local, so the null test and the later get() use the same WeakReference
        // object.
        WeakReference<Context> contextRef = this.contextRef;
        int authState1 = ResourceLoader.authState;
        Context context;
        l1: {
            if (contextRef != null) {
                // tokenState becomes authState + 57, and i41 is that + 0x41. An even i41 makes i42
                // 20 and an odd one makes it 88.
                authState1 += 57;
                int i38 = authState1 % 128;
                tokenState = i38;
                int i39 = i38 ^ 0x41;
                int i40 = -(-((i38 & 0x41) << 1));
                int i41 = (i39 & i40) + (i39 | i40);
                ResourceLoader.authState = i41 % 128;
                int i42 = i41 % 2 == 0 ? 20 : 88;
                // authState is overwritten with tokenState + 71 before i42 is tested.
                int i43 = (i38 + 71) % 128;
                ResourceLoader.authState = i43;
                if (i42 == 88) {
                    // i49 works out to serviceState + 84, and ~x + (x << 1) is x - 1, so
                    // supportState becomes serviceState + 83. An even value sets tokenState to
                    // authState + 3; an odd one sets authState to tokenState + 25.
                    int i44 = serviceState;
                    int i45 = i44 & 0x54;
                    int i46 = i44 & ~0x54 | ~i44 & 0x54;
                    int i47 = -(-(i46 ^ i45 | i46 & i45));
                    int i48 = i45 & i47;
                    int i49 = i48 - ~-(-(i47 ^ i45 | i48)) - 1;
                    int i50 = ~i49 + (i49 << 1);
                    ResourceLoader.supportState = i50 % 128;
                    if (i50 % 2 == 0) {
                        int i51 = i43 & 3;
                        int i52 = i43 ^ 3 | i51;
                        tokenState = (((i51 | i52) << 1) - (i51 ^ i52)) % 128;
                    } else {
                        int i51 = i38 & 0x19;
                        int i52 = i38 ^ 0x19 | i51;
                        ResourceLoader.authState = (((i51 | i52) << 1) - (i52 ^ i51)) % 128;
                    }
                    // get() returns null once the Context has been collected, so even a bound
                    // loader can pass a null Context.
                    context = contextRef.get();
                    int authState2 = ResourceLoader.authState;
                    // tokenState becomes authState + 59, and i51 keeps that value for the even arm
                    // below.
                    int i51 = tokenState = (authState2 + 59) % 128;
                    // supportState and the id, taken directly and through its complement i22, are
                    // combined with multiples of 919 and 920 into serviceState. Its parity then
                    // picks between tokenState = authState + 7 and authState = i51 + 0x68 - 1.
                    int supportState = ResourceLoader.supportState;
                    int i52 = supportState & ~0x17 | ~supportState & 0x17;
                    int i53 = (supportState & 0x17) << 1;
                    int i54 = i52 & i53;
                    int i55 = ~i54 & (i52 | i53);
                    int i56 = (i54 & i55 | i55 ^ i54) << 1;
                    int i57 = -(~i53 & i52 | ~i52 & i53);
                    int i58 = -2 - ~(i57 * -919 - ~-~-(-(i56 * -919)) - 1);
                    int i59 = ~i57;
                    int i60 = ~i56;
                    int i61 = i60 & i59;
                    int i62 = i59 ^ i60 | i61;
                    int i63 = i62 & i22 | ~i62 & i;
                    int i64 = i62 & i;
                    int i65 = i60 & (i60 | i56);
                    int i66 = i65 ^ i22;
                    int i67 = i65 & i22;
                    int i68 = i66 ^ i67 | i66 & i67;
                    int i69 = i68 & i57;
                    int i70 = ~i69 & (i68 | i57);
                    int i71 = (~(i70 & i69 | i70 ^ i69) | ~(i63 ^ i64 | i63 & i64)) * 920;
                    int i72 = i58 & i71;
                    int i73 = ((i58 ^ i71 | i72) << 1) - ((i71 | i58) & ~i72);
                    int i74 = ~i65;
                    int i75 = ~i59;
                    int i76 = i59 & i65;
                    int i77 = ~(i75 & i65 | i59 & i74 | i76);
                    int i78 = (i59 | i57) & i59;
                    int i79 = ~i78 & i22 | ~i22 & i78;
                    int i80 = i78 & i22;
                    int i81 = i79 ^ i80 | i79 & i80;
                    int i82 = ~i81;
                    int i83 = (i81 | i82) & i82;
                    int i84 = i77 ^ i83;
                    int i85 = i83 & i77;
                    int i86 = (i85 ^ i84 | i85 & i84) * 920;
                    int i87 = (i73 ^ i86) - ~-(-((i86 & i73) << 1)) - 1;
                    int i88 = ~(i78 & i65 | i78 ^ i65 | i22);
                    int i89 = i75 & i56 | i61;
                    int i90 = i59 & i56;
                    int i91 = i89 ^ i90 | i89 & i90;
                    int i92 = i91 & i;
                    int i93 = (i91 | i) & ~i92;
                    int i94 = ~(i93 ^ i92 | i93 & i92);
                    int i95 = i88 & i94;
                    int i96 = (i88 | i94) & ~i95;
                    int i97 = i96 ^ i95 | i96 & i95;
                    int i98 = i74 & i57 | i76;
                    int i99 = i65 & i57;
                    int i100 = i98 ^ i99 | i98 & i99;
                    int i101 = i100 & i;
                    int i102 = (i100 | i) & ~i101;
                    int i103 = ~(i102 ^ i101 | i102 & i101);
                    int i104 = i97 & i103;
                    int i105 = (i103 | i97) & ~i104;
                    int i106 = -(-((i105 ^ i104 | i105 & i104) * 920));
                    int i107 = ~i106 & i87 | ~i87 & i106;
                    int i108 = -(-((i106 & i87) << 1));
                    int i109 = (i107 & i108) + (i108 | i107);
                    serviceState = i109 % 128;
                    if (i109 % 2 != 0) {
                        int i110 = authState2 & 7;
                        tokenState = (i110 + (authState2 ^ 7 | i110)) % 128;
                    } else {
                        ResourceLoader.authState = (-2 - ~((i51 ^ 0x68) + ((i51 & 0x68) << 1))) % 128;
                    }
                    // tokenState becomes authState + 9, computed as twice the OR minus the XOR.
                    // The bound path with i42 equal to 88 then leaves l1 with the Context already
                    // fetched.
                    int authState3 = ResourceLoader.authState;
                    int i110 = (authState3 ^ 9 | authState3 & 9) << 1;
                    int i111 = -(authState3 & ~9 | ~authState3 & 9);
                    tokenState = (((i110 | i111) << 1) - (i111 ^ i110)) % 128;
                    break l1;
                }
            } else {
                // Unbound: tokenState becomes authState + 0x70 - 1, that is authState + 111.
                int i38 = (authState1 ^ 0x70) + ((authState1 & 0x70) << 1) - 1;
                tokenState = i38 % 128;
                int i39 = i38 % 2;
            }
            // authState becomes tokenState + 0x1c - 1 = tokenState + 27. serviceState then becomes
            // supportState + 0x13, since i45 and i46 are the XOR and the doubled AND of
            // supportState ^ 0x13 and twice supportState & 0x13.
            int i38 = tokenState;
            int i39 = ((i38 & 0x1c) + (i38 | 0x1c) - 1) % 128;
            ResourceLoader.authState = i39;
            int supportState = ResourceLoader.supportState;
            int i40 = supportState & ~0x13;
            int i41 = ~supportState & 0x13;
            int i42 = i40 & ~i41 | ~i40 & i41;
            int i43 = (supportState & 0x13) << 1;
            int i44 = i42 & i43;
            int i45 = (i43 ^ i42 | i44) & ~i44;
            int i46 = -(-(i44 << 1));
            int i47 = (i45 & i46) + (i45 | i46);
            serviceState = i47 % 128;
            // Odd arm: tokenState is assigned four times, and only the last, authState + 0x24 - 1
            // = authState + 35, is kept.
            if (i47 % 2 != 0) {
                int i48 = i39 & 0x25;
                tokenState = (i48 - ~-(-(i39 ^ 0x25 | i48)) - 1) % 128;
                int i49 = (i39 ^ 0x31 | i39 & 0x31) << 1;
                int i50 = -(i39 & ~0x31 | ~i39 & 0x31);
                tokenState = ((i49 ^ i50) + ((i49 & i50) << 1)) % 128;
                tokenState = (((i39 | 0xc) << 1) - (i39 ^ 0xc) - 1) % 128;
                tokenState = (((i39 | 0x24) << 1) - (i39 ^ 0x24) - 1) % 128;
            } else {
                // Even arm: authState becomes tokenState + 0x43, then tokenState becomes that +
                // 0xb, then authState becomes tokenState + 0x39, and finally authState becomes
                // tokenState + 3.
                int i48 = i38 & 0x43;
                int i49 = -(-(i38 | 0x43));
                int i50 = (((i48 | i49) << 1) - (i49 ^ i48)) % 128;
                ResourceLoader.authState = i50;
                int i51 = ((i50 & 0xb) + (i50 | 0xb)) % 128;
                tokenState = i51;
                int i52 = i51 & 0x39;
                int i53 = ((i51 | 0x39) & ~i52) + (i52 << 1);
                ResourceLoader.authState = i53 % 128;
                if (i53 % 2 == 0) {
                    int i54 = 5 / 4;
                }
                int i54 = i51 & ~3 | ~i51 & 3;
                int i55 = -(-((i51 & 3) << 1));
                ResourceLoader.authState = (((i54 | i55) << 1) - (i55 ^ i54)) % 128;
            }
            // This is reached both without a binding and on the bound path whose i42 comes out as
            // 20. Without a binding, ResourceAccess.load receives a null Context.
            context = contextRef != null ? contextRef.get() : null;
        }
        // the id with this loader's code bits merged in
        ResourceAccess.load(context, i37 & i36 | i36 ^ i37, input, lineParseCallback);
        // After ResourceAccess.load returns, authState becomes tokenState + 27, and supportState
        // is recomputed from serviceState, the id and i23. Its parity only picks whether authState
        // becomes tokenState + 75 or tokenState + 0x59; in both cases load then returns.
        int i38 = tokenState;
        ResourceLoader.authState = (i38 + 27) % 128;
        int i39 = serviceState;
        int i40 = (i39 ^ 0x6f | i39 & 0x6f) << 1;
        int i41 = -(i39 & ~0x6f ^ ~i39 & 0x6f);
        int i42 = -~(i41 * -963);
        int i43 = (i42 ^ 0xfffffc3c) + ((i42 & ~0x3c3) << 1) - 1;
        int i44 = i40 * 965;
        int i45 = i43 & i44;
        int i46 = i45 + (i44 ^ i43 | i45);
        int i47 = ~i41;
        int i48 = ~i40;
        int i49 = (i40 | i48) & i48;
        int i50 = ~(i ^ i49 | i49 & i);
        int i51 = -(-((i50 & ~i47 | ~i50 & i47 | i50 & i47) * -964));
        int i52 = i46 & i51;
        int i53 = -(-(i51 ^ i46 | i52));
        int i54 = i48 ^ i23;
        int i55 = i23 & i48;
        int i56 = ~(i54 ^ i55 | i55 & i54);
        int i57 = i48 & i41;
        int i58 = (i41 | i48) & ~i57;
        int i59 = ~(i58 ^ i57 | i58 & i57);
        int i60 = ~i59 & i56 | ~i56 & i59;
        int i61 = i59 & i56;
        int i62 = ((i52 | i53) << 1) - (i53 ^ i52) - ~-(-((i61 & i60 | i61 ^ i60) * -964)) - 1;
        ResourceLoader.supportState = i62 % 128;
        if (i62 % 2 == 0) {
            i38 += 75;
            ResourceLoader.authState = i38 % 128;
            return;
        }
        int i63 = i38 ^ 0x59;
        int i64 = (i38 & 0x59) << 1;
        ResourceLoader.authState = (((i63 | i64) << 1) - (i64 ^ i63)) % 128;
    }

    @Deprecated
    public Object open(Context context, int i) throws LoadException {
        int authState = ResourceLoader.authState;
        // i2 is twice authState | 0x35 and i3 is minus authState ^ 0x35, so i4 = authState + 53;
        // from authState 3, tokenState becomes 56.
        int i1 = authState | 0x35;
        int i2 = i1 << 1;
        int i3 = -(~(authState & 0x35) & i1);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        int i5 = i4 % 128;
        tokenState = i5;
        if (i4 % 2 != 0) {
            throw null;
        }
        // ~-x is x - 1, so i6 = 2 * (i5 | 0x75) - (i5 ^ 0x75) = i5 + 117. The nested assignment
        // then sets tokenState to i6 + 0x73 and authState to that + 85.
        int i6 = (((i5 | 0x75) << 1) - ~-(i5 ^ 0x75) - 1) % 128;
        ResourceLoader.authState = i6;
        int i7 = ((tokenState = ((i6 & ~0x73 | ~i6 & 0x73) - ~-(-((i6 & 0x73) << 1)) - 1) % 128) + 85) % 128;
        ResourceLoader.authState = i7;
        // supportState is built from serviceState and the id with multiples of 282 to 284. When it
        // is odd, openStream is called and its result is kept for return.
        int i8 = serviceState;
        int i9 = i8 & 0x69;
        int i10 = i8 & ~0x69 | ~i8 & 0x69;
        int i11 = (i10 ^ i9 | i10 & i9) & ~i9;
        int i12 = i9 << 1;
        int i13 = i11 & i12;
        int i14 = ~i13;
        int i15 = (i11 | i12) & i14;
        int i16 = i15 ^ i13 | i15 & i13;
        int i17 = i16 * 284;
        int i18 = -(-(i13 * -282));
        int i19 = i17 & i18;
        int i20 = i19 + (i17 ^ i18 | i19);
        int i21 = ~i16;
        int i22 = i21 & i;
        int i23 = -~-(-((~(i22 | ~i22 & (i21 | i)) | ~(i21 ^ i13 | i21 & i13)) * -283));
        int i24 = (i20 ^ i23) + ((i23 & i20) << 1);
        int i25 = ~i24 + (i24 << 1);
        int i26 = (i13 | i14) & i14;
        int i27 = i26 & i21 | ~i26 & i16;
        int i28 = i26 & i16;
        int i29 = i28 ^ i27 | i28 & i27;
        int i30 = ~i29;
        int i31 = ((i29 | i30) & i30) * 283;
        int i32 = (i25 ^ i31 | i25 & i31) << 1;
        int i33 = -(~i31 & i25 | ~i25 & i31);
        int i34 = (i32 & i33) + (i33 | i32);
        int i35 = (i16 | i21) & i21;
        int i36 = i35 ^ i14;
        int i37 = i35 & i14;
        int i38 = i37 ^ i36 | i37 & i36;
        int i39 = ~i & i38 | ~i38 & i;
        int i40 = i38 & i;
        int i41 = ~(i40 ^ i39 | i40 & i39) * 283;
        int i42 = i34 & i41;
        int i43 = ((i41 | i34) & ~i42) + (i42 << 1);
        ResourceLoader.supportState = i43 % 128;
        if (i43 % 2 != 0) {
            int i44 = i7 & 0x4f;
            int i45 = (i7 | 0x4f) & ~i44;
            int i46 = -(-(i44 << 1));
            // i45 and i46 are the XOR and the doubled AND, so tokenState becomes i7 + 0x4f and
            // authState becomes that + 63, just before openStream runs.
            ResourceLoader.authState = ((tokenState = ((i45 ^ i46) + ((i45 & i46) << 1)) % 128) + 63) % 128;
            // openStream updates the same static counters, so the values read after this call are
            // the ones openStream left.
            Object objA = openStream(context, i, null);
            // authState becomes tokenState + 0x63, then serviceState becomes supportState + 0x75
            // through the AND-plus-OR form. That parity, and the two below it, decide whether objA
            // is returned.
            int i47 = tokenState;
            int i48 = i47 ^ 0x63;
            ResourceLoader.authState = (((i47 & 0x63 | i48) << 1) - ~-i48 - 1) % 128;
            int supportState = ResourceLoader.supportState;
            int i49 = supportState & 0x75;
            int i50 = (supportState | 0x75) & ~i49;
            int i51 = -(-(i50 ^ i49 | i50 & i49));
            int i52 = i49 & i51;
            int i53 = i51 ^ i49;
            int i54 = i52 - ~(i53 ^ i52 | i53 & i52) - 1;
            serviceState = i54 % 128;
            if (i54 % 2 == 0) {
                // Even arm: authState becomes tokenState + 0x13, tokenState becomes authState +
                // 0x75, and when that is even, authState becomes tokenState + 0x37.
                int i55 = i47 ^ 0x13;
                int i56 = -(-((i47 & 0x13) << 1));
                int i57 = (((i55 | i56) << 1) - (i56 ^ i55)) % 128;
                ResourceLoader.authState = i57;
                int i58 = i57 & 0x75;
                int i59 = (i57 | 0x75) & ~i58;
                int i60 = -(-(i58 << 1));
                int i61 = (i59 ^ i60) + ((i60 & i59) << 1);
                int i62 = i61 % 128;
                tokenState = i62;
                if (i61 % 2 == 0) {
                    int i63 = i62 ^ 0x37;
                    int i64 = (i62 & 0x37 | i63) << 1;
                    int i65 = -i63;
                    int i66 = ((i64 | i65) << 1) - (i64 ^ i65);
                    ResourceLoader.authState = i66 % 128;
                    if (i66 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return objA;
                }
            } else {
                // Odd arm: authState becomes tokenState + 0x25, tokenState becomes that + 75, and
                // authState becomes tokenState + 0x32 - 1.
                int i55 = ((ResourceLoader.authState = ((i47 & 0x25) + (i47 | 0x25)) % 128) + 75) % 128;
                tokenState = i55;
                ResourceLoader.authState = ((i55 ^ 0x32) + ((i55 & 0x32) << 1) - 1) % 128;
            }
            ((ResourceLoader) null).superHashCode();
            throw null;
        }
        // tokenState is written three times from i7, and only the last, i7 + 0x41, is kept.
        // openStream is then called, and its result is not stored.
        tokenState = (i7 + 27) % 128;
        tokenState = (i7 + 15) % 128;
        int i44 = i7 ^ 0x41;
        int i45 = (i7 & 0x41) << 1;
        tokenState = ((i44 ^ i45) + ((i45 & i44) << 1)) % 128;
        openStream(context, i, null);
        throw null;
    }

    @Deprecated
    public Object openStream(Context context, int i, InputStream is) throws LoadException {
        int i1 = tokenState;
        // i3 is twice tokenState | 0x1d minus tokenState ^ 0x1d, so authState becomes tokenState +
        // 29.
        int i2 = i1 & 0x1d;
        int i3 = ((i1 ^ 0x1d | i2) << 1) - (~i2 & (i1 | 0x1d));
        ResourceLoader.authState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        int i4 = i1 & 0xf;
        // authState is rewritten twice more. The survivor is tokenState + 87, because i5 is
        // tokenState + 88 and ~x + (x << 1) is x - 1.
        ResourceLoader.authState = ((~i4 & (i1 | 0xf)) + (i4 << 1)) % 128;
        int i5 = i1 + 88;
        ResourceLoader.authState = (~i5 + (i5 << 1)) % 128;
        // serviceState is derived from supportState and the id with multiples of 49 to 51. An odd
        // result moves authState to tokenState + 0x57.
        int supportState = ResourceLoader.supportState;
        int i6 = supportState & ~0x71 | ~supportState & 0x71;
        int i7 = (supportState & 0x71) << 1;
        int i8 = i7 * 51;
        int i9 = i6 * -49;
        int i10 = i8 & i9;
        int i11 = -(-(i8 | i9));
        int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
        int i13 = i7 ^ i;
        int i14 = ~i;
        int i15 = i7 & i;
        int i16 = -(-((i13 ^ i15 | i13 & i15) * -50));
        int i17 = ((i12 | i16) << 1) - (i16 ^ i12);
        int i18 = ~i7;
        int i19 = ~i6;
        int i20 = ~i19 & i18 | ~i18 & i19 | i18 & i19;
        int i21 = i20 ^ i;
        int i22 = i20 & i;
        int i23 = ~(i22 ^ i21 | i22 & i21);
        int i24 = i19 ^ i14 | i19 & i14;
        int i25 = ~(i24 & i7 | (~i24 & i7 | i24 & i18));
        int i26 = ~i25 & i23 | ~i23 & i25;
        int i27 = i23 & i25;
        int i28 = (i27 ^ i26 | i27 & i26) * 50;
        int i29 = (i17 ^ i28) + ((i17 & i28) << 1);
        int i30 = (i6 | i19) & i19;
        int i31 = i30 ^ i14 | i30 & i14;
        int i32 = ~i31;
        int i33 = (i31 | i32) & i32;
        int i34 = i19 ^ i7;
        int i35 = i19 & i7;
        int i36 = ~(i35 ^ i34 | i34 & i35);
        int i37 = i33 ^ i36 | i33 & i36;
        int i38 = ~i14;
        int i39 = i18 & i14 | i38 & i7;
        int i40 = i7 & i14;
        int i41 = ~(i40 ^ i39 | i40 & i39);
        int i42 = i37 & i41;
        int i43 = (i41 | i37) & ~i42;
        int i44 = -~((i43 ^ i42 | i43 & i42) * 50);
        int i45 = (i29 & i44) + (i44 | i29) - 1;
        serviceState = i45 % 128;
        if (i45 % 2 != 0) {
            int i46 = i1 & 0x57;
            int i47 = -(-(i1 ^ 0x57 | i46));
            ResourceLoader.authState = ((i46 & i47) + (i47 | i46)) % 128;
        }
        // As in load, the counters have already changed when this check runs.
        ResourceIds.checkOpenId(i);
        int i46;
        l1: {
            l2: {
                // Tests bits 16 through 22 of the id. The zero case runs only counter steps and
                // falls out of l2 into the flipping path; the other case can reach the
                // unchanged-id exit.
                if ((0x7f0000 & i) == 0) {
                    int i47 = tokenState;
                    // authState becomes tokenState + 11. supportState is then mixed from
                    // serviceState and the id, and the serviceState derived from it picks the
                    // tokenState update below.
                    int i48 = ((i47 ^ 0xb) + ((i47 & 0xb) << 1)) % 128;
                    ResourceLoader.authState = i48;
                    int i49 = serviceState;
                    int i50 = i49 & 0xd;
                    int i51 = ~i50;
                    int i52 = (i49 ^ 0xd | i50) & i51;
                    int i53 = -(-(i52 ^ i50 | i52 & i50));
                    int i54 = i50 & i53;
                    int i55 = ~i53 & i50 | i51 & i53;
                    int i56 = i55 ^ i54 | i55 & i54;
                    int i57 = i56 * -574;
                    int i58 = -(-(i54 * -574));
                    int i59 = ~i56;
                    int i60 = (i59 | i56) & i59;
                    int i61 = i60 ^ i14;
                    int i62 = i60 & i14;
                    int i63 = i61 ^ i62 | i62 & i61;
                    int i64 = ~i63;
                    int i65 = (i63 | i64) & i64;
                    int i66 = ~i54;
                    int i67 = ~i66 & i | i66 & i14;
                    int i68 = i66 & i;
                    int i69 = ~(i67 ^ i68 | i67 & i68);
                    int i70 = ((i57 | i58) << 1) - ~-(~i58 & i57 | ~i57 & i58) - 1 + (i69 & i65 | i65 ^ i69) * 1150;
                    int i71 = ~(i66 ^ i | i68);
                    int i72 = i14 & i54;
                    int i73 = (i54 | i14) & ~i72;
                    int i74 = i72 ^ i73 | i72 & i73;
                    int i75 = ~i74;
                    int i76 = (i74 | i75) & i75;
                    int i77 = -~((~i71 & i76 | ~i76 & i71 | i71 & i76) * -575);
                    int i78 = ((i70 | i77) << 1) - (i77 ^ i70) - 1;
                    int i79 = i59 ^ i;
                    int i80 = i59 & i;
                    int i81 = ~(i79 ^ i80 | i80 & i79);
                    int i82 = i14 & i59 | i38 & i56;
                    int i83 = i56 & i14;
                    int i84 = ~(i83 ^ i82 | i82 & i83);
                    int i85 = -(-((i84 ^ i81 | i81 & i84) * 575));
                    int i86 = i78 & i85;
                    int i87 = (i85 | i78) & ~i86;
                    int i88 = i86 << 1;
                    int i89 = (((i87 | i88) << 1) - (i87 ^ i88)) % 128;
                    ResourceLoader.supportState = i89;
                    int i90 = i48 & 0x49;
                    int i91 = ((~i90 & (i48 | 0x49)) + (i90 << 1)) % 128;
                    tokenState = i91;
                    int i92 = i89 & ~0x47 | ~i89 & 0x47;
                    int i93 = i89 & 0x47;
                    int i94 = ~i93;
                    int i95 = i94 & i92 | ~i92 & i93;
                    int i96 = i92 & i93;
                    int i97 = (i96 ^ i95 | i96 & i95) << 1;
                    int i98 = -((i89 ^ 0x47 | i93) & i94);
                    int i99 = i97 & i98;
                    int i100 = i99 + (i97 ^ i98 | i99);
                    serviceState = i100 % 128;
                    if (i100 % 2 != 0) {
                        // Odd arm: tokenState becomes authState + 0x71. The even arm sets
                        // authState to tokenState + 0x5b and, when that is odd, tokenState to
                        // authState + 81.
                        int i101 = i48 & ~0x71 | ~i48 & 0x71;
                        int i102 = (i48 & 0x71) << 1;
                        tokenState = ((i101 ^ i102) + ((i101 & i102) << 1)) % 128;
                        int i103 = 4 / 3;
                    } else {
                        int i101 = (i91 & 0x5b) + (i91 | 0x5b);
                        int i102 = i101 % 128;
                        ResourceLoader.authState = i102;
                        if (i101 % 2 != 0) {
                            i102 += 81;
                            tokenState = i102 % 128;
                        } else {
                            int i103 = 4 / 3;
                        }
                    }
                    // tokenState becomes authState + 0x45. Control then leaves l2, and the id is
                    // flipped.
                    int authState = ResourceLoader.authState;
                    int i101 = (authState ^ 0x45) + ((authState & 0x45) << 1);
                    tokenState = i101 % 128;
                    int i102 = i101 % 2;
                } else {
                    int i47 = tokenState;
                    // authState is written three times. The third is i50 - 1 with i50 = tokenState
                    // + 0x34, so it equals tokenState + 51, the same as the first.
                    ResourceLoader.authState = (i47 + 51) % 128;
                    int i48 = i47 ^ 0xd;
                    int i49 = -(-((i47 & 0xd) << 1));
                    ResourceLoader.authState = ((i48 ^ i49) + ((i48 & i49) << 1)) % 128;
                    int i50 = (i47 & 0x34) + (i47 | 0x34);
                    int i51 = ~i50 + (i50 << 1);
                    ResourceLoader.authState = i51 % 128;
                    if (i51 % 2 == 0) {
                        int i52 = 4 / 5;
                    }
                    // i54 is tokenState + 0x71, and its remainder is kept in i55 for the odd
                    // supportState arm below.
                    int i52 = i47 & 0x71;
                    int i53 = i47 ^ 0x71 | i52;
                    int i54 = (i52 & i53) + (i52 | i53);
                    int i55 = i54 % 128;
                    ResourceLoader.authState = i55;
                    if (i54 % 2 == 0) {
                        int i56 = 2 / 5;
                    }
                    // supportState is mixed from serviceState and the id with multiples of 301,
                    // 602 and 603, and its parity selects the next pair of updates.
                    int i56 = serviceState;
                    int i57 = i56 & 0x58;
                    int i58 = i56 ^ 0x58 | i57;
                    int i59 = -2 - ~((i58 << 1) - ~-(~i57 & i58));
                    int i60 = (i59 << 1) - i59;
                    int i61 = -(-(i60 * 603));
                    int i62 = i61 & ~0x12d;
                    int i63 = i62 + (i61 ^ 0xfffffed2 | i62);
                    int i64 = (i14 | i) & i14;
                    int i65 = ~i64;
                    int i66 = (i64 | i65) & i65;
                    int i67 = i60 & i66;
                    int i68 = (i66 | i60) & ~i67;
                    int i69 = (i68 ^ i67 | i68 & i67) * -602;
                    int i70 = ~i69 & i63 | ~i63 & i69;
                    int i71 = (i69 & i63) << 1;
                    int i72 = ~~i60;
                    int i73 = ~i72 & i14 | i38 & i72 | i72 & i14;
                    int i74 = i38 & i14 | i38 ^ i14;
                    int i75 = i74 & i60;
                    int i76 = (i74 | i60) & ~i75;
                    int i77 = ~(i76 ^ i75 | i76 & i75);
                    int i78 = i73 & i77;
                    int i79 = (i73 | i77) & ~i78;
                    int i80 = i14 & i60;
                    int i81 = (i60 | i14) & ~i80;
                    int i82 = (i70 & i71) + (i71 | i70) + (i79 & i78 | i79 ^ i78) * -301
                            - ~-(-(~(i80 & i81 | i81 ^ i80) * 301)) - 1;
                    ResourceLoader.supportState = i82 % 128;
                    if (i82 % 2 == 0) {
                        // Even: authState becomes tokenState + 0x11 and tokenState becomes that +
                        // 81. Odd: i55 + 118 - 1 = i55 + 117 goes to tokenState, and that + 53
                        // goes to authState.
                        int i83 = (i47 & 0x11) + (i47 | 0x11);
                        int i84 = ResourceLoader.authState = i83 % 128;
                        int i85 = i83 % 2;
                        int i86 = i84 + 81;
                        tokenState = i86 % 128;
                        int i87 = i86 % 2;
                    } else {
                        i55 += 118;
                        ResourceLoader.authState = ((tokenState = (-2 - ~i55) % 128) + 53) % 128;
                    }
                    // tokenState is set to authState + 0x39 and then overwritten with authState +
                    // 0x47. Only an even i86 enters the branch that can keep the id unchanged; an
                    // odd one falls to the flipping path.
                    int authState = ResourceLoader.authState;
                    int i83 = authState ^ 0x39;
                    int i84 = -(-((authState & 0x39) << 1));
                    tokenState = (((i83 | i84) << 1) - (i83 ^ i84)) % 128;
                    int i85 = authState & 0x47;
                    int i86 = (~i85 & (authState | 0x47)) - ~-(-(i85 << 1)) - 1;
                    tokenState = i86 % 128;
                    if (i86 % 2 == 0) {
                        // serviceState, read into i56 earlier, is mixed with the id using
                        // multiples of 496 and 497 into supportState. An even result sets
                        // tokenState to authState + 9.
                        int i87 = ~i56;
                        int i88 = i56 & ~9 ^ i87 & 9;
                        int i89 = -(-((i56 & 9) << 1));
                        int i90 = i88 & i89;
                        int i91 = (i90 | ~i90 & (i88 | i89)) << 1;
                        int i92 = -(i88 & ~i89 | ~i88 & i89);
                        int i93 = i92 * -496;
                        int i94 = -(-(i91 * -496));
                        int i95 = i93 & i94;
                        int i96 = i93 ^ i94 | i95;
                        int i97 = ~i92;
                        int i98 = ~i91;
                        int i99 = i97 ^ i98;
                        int i100 = i98 & i97;
                        int i101 = (i95 ^ i96) + ((i96 & i95) << 1) + ~(i100 & i99 | i99 ^ i100) * 497;
                        int i102 = i100 | i99;
                        int i103 = i102 & i;
                        int i104 = (i102 | i) & ~i103;
                        int i105 = i104 ^ i103 | i104 & i103;
                        int i106 = ~i105;
                        int i107 = (i105 | i106) & i106;
                        int i108 = i98 & i14;
                        int i109 = ~i108 & (i98 | i14);
                        int i110 = i108 & i109 | i108 ^ i109;
                        int i111 = i110 & i92;
                        int i112 = ~i111 & (i110 | i92);
                        int i113 = ~(i112 ^ i111 | i112 & i111);
                        int i114 = -~((i113 ^ i107 | i107 & i113) * 497);
                        int i115 = ~(i97 ^ i14 | i97 & i14);
                        int i116 = i100 | ~i97 & i91;
                        int i117 = i97 & i91;
                        int i118 = ~(i117 ^ i116 | i117 & i116);
                        int i119 = ~i115 & i118 | ~i118 & i115 | i118 & i115;
                        int i120 = (i91 | i98) & i98;
                        int i121 = i92 ^ i120 | i92 & i120;
                        int i122 = i121 & i;
                        int i123 = (i121 | i) & ~i122;
                        int i124 = i123 ^ i122 | i123 & i122;
                        int i125 = ~i124;
                        int i126 = (i124 | i125) & i125;
                        int i127 = i119 & i126;
                        int i128 = (i126 | i119) & ~i127;
                        int i129 = (i101 ^ i114) + ((i114 & i101) << 1) - 1 - ~-(-((i128 & i127 | i128 ^ i127) * 497))
                                - 1;
                        ResourceLoader.supportState = i129 % 128;
                        if (i129 % 2 == 0) {
                            tokenState = (((authState | 9) << 1) - (authState ^ 9)) % 128;
                        }
                        // Bit 0x400000 already set: authState becomes tokenState + 0x6d and i137
                        // becomes authState + 0x41. An even i137 jumps to the flipping path, which
                        // then clears the bit; an odd one continues to the unchanged exit.
                        if ((i & 0x400000) != 0) {
                            int i130 = tokenState;
                            int i131 = i130 & 0x6d;
                            int i132 = (i130 | 0x6d) & ~i131;
                            int i133 = -(-(i131 << 1));
                            int i134 = ((i132 ^ i133) + ((i132 & i133) << 1)) % 128;
                            ResourceLoader.authState = i134;
                            int i135 = i134 & 0x41;
                            int i136 = i134 ^ 0x41 | i135;
                            int i137 = ((i135 | i136) << 1) - (i135 ^ i136);
                            tokenState = i137 % 128;
                            if (i137 % 2 == 0) {
                                break l2;
                            }
                        } else {
                            // Bit clear: tokenState becomes authState + 0x75, and the id continues
                            // toward the unchanged exit.
                            int i130 = authState & 0x75;
                            int i131 = -(-(authState ^ 0x75 | i130));
                            tokenState = ((i130 & i131) + (i131 | i130)) % 128;
                        }
                        // tokenState becomes authState + 0x5f. Then one more supportState mix of
                        // serviceState and the id, with multiples of 475 to 477 and 952, runs
                        // before the last counter steps.
                        int authState1 = ResourceLoader.authState;
                        int i130 = authState1 & 0x5f;
                        int i131 = ~i130 & (authState1 | 0x5f);
                        int i132 = -(-(i130 << 1));
                        int i133 = ((i131 | i132) << 1) - (i132 ^ i131);
                        tokenState = i133 % 128;
                        if (i133 % 2 != 0) {
                            int i134 = 3 / 3;
                        }
                        int i134 = i56 & ~0x3f ^ i87 & 0x3f;
                        int i135 = i56 & 0x3f;
                        int i136 = i134 ^ i135;
                        int i137 = i135 & i134;
                        int i138 = (i137 ^ i136 | i137 & i136) << 1;
                        int i139 = -i134;
                        int i140 = i139 * 477;
                        int i141 = i138 * -475;
                        int i142 = (i140 & i141) + (i140 | i141);
                        int i143 = ~i139;
                        int i144 = ~i138;
                        int i145 = i143 & i144 | ~i143 & i138;
                        int i146 = i143 & i138;
                        int i147 = ~(i146 ^ i145 | i146 & i145);
                        int i148 = i144 & i139;
                        int i149 = (i144 | i139) & ~i148;
                        int i150 = i148 ^ i149 | i149 & i148;
                        int i151 = i150 ^ i;
                        int i152 = i150 & i;
                        int i153 = ~(i152 ^ i151 | i152 & i151);
                        int i154 = (i147 ^ i153 | i147 & i153) * -476;
                        int i155 = ~i154 & i142 | ~i142 & i154;
                        int i156 = -(-((i154 & i142) << 1));
                        int i157 = (i155 ^ i156) + ((i156 & i155) << 1);
                        int i158 = (i138 | i144) & i144;
                        int i159 = i158 ^ i139;
                        int i160 = i158 & i139;
                        int i161 = i160 ^ i159 | i160 & i159;
                        int i162 = i161 & i14 | ~i161 & i;
                        int i163 = i161 & i;
                        int i164 = i163 ^ i162 | i163 & i162;
                        int i165 = ~i164;
                        int i166 = ((i164 | i165) & i165) * 952;
                        int i167 = i157 & i166;
                        int i168 = i166 ^ i157 | i167;
                        int i169 = (i167 ^ i168) + ((i168 & i167) << 1);
                        int i170 = i144 ^ i14;
                        int i171 = i144 & i14;
                        int i172 = i170 ^ i171 | i170 & i171;
                        int i173 = i172 ^ i139;
                        int i174 = i139 & i172;
                        int i175 = ~(i174 ^ i173 | i174 & i173) * 476;
                        int i176 = ((i169 | i175) << 1) - ~-(~i175 & i169 | ~i169 & i175) - 1;
                        ResourceLoader.supportState = i176 % 128;
                        if (i176 % 2 != 0) {
                            tokenState = ((authState1 & ~0x3d | ~authState1 & 0x3d)
                                    + ((authState1 & 0x3d) << 1)) % 128;
                        }
                        // tokenState becomes authState + 0x41, and authState becomes tokenState +
                        // 0x73.
                        int i177 = ((authState1 & 0x41) + (authState1 | 0x41)) % 128;
                        tokenState = i177;
                        int i178 = i177 & 0x73;
                        int i179 = i177 | 0x73;
                        ResourceLoader.authState = ((i178 ^ i179) + ((i178 & i179) << 1)) % 128;
                        // The id goes to ResourceAccess.open exactly as the caller passed it;
                        // 0x010001 reaching here stays 0x010001.
                        i46 = i;
                        break l1;
                    }
                }
            }
            // This is the rewrite path. It is reached either when the id has no 0x7f0000 bit or
            // when a counter check above sends the id here. The parity of i69 then picks one of two
            // arms, which rewrite the id alike.
            int i47 = tokenState;
            // authState becomes tokenState + 0x55. In the next steps, the ~- prefixes make i51
            // equal to serviceState + 53, and ~x + (x << 1) - 1 makes i52 equal to i51 - 2, so
            // supportState becomes serviceState + 0x33.
            int i48 = (((i47 ^ 0x55 | i47 & 0x55) << 1) - (i47 & ~0x55 | ~i47 & 0x55)) % 128;
            ResourceLoader.authState = i48;
            int i49 = serviceState;
            int i50 = i49 & 0x33;
            int i51 = ((i49 ^ 0x33 | i50) & ~i50) - ~-~-(-(i50 << 1));
            int i52 = ~i51 + (i51 << 1) - 1;
            int i53 = i52 % 128;
            ResourceLoader.supportState = i53;
            // Even i52: tokenState becomes authState + 0x7b. Odd: tokenState becomes authState +
            // 29.
            if (i52 % 2 == 0) {
                int i54 = i48 ^ 0x7b;
                int i55 = (i48 & 0x7b) << 1;
                tokenState = ((i54 & i55) + (i55 | i54)) % 128;
            } else {
                i48 += 29;
                tokenState = i48 % 128;
            }
            int i54 = tokenState;
            int i55 = i54 & ~0x41 | ~i54 & 0x41;
            int i56 = (i54 & 0x41) << 1;
            // authState becomes tokenState + 0x41.
            int i57 = ((i55 & i56) + (i56 | i55)) % 128;
            ResourceLoader.authState = i57;
            // i69 reduces to supportState + 0x5b, so it is odd exactly when i52 was even, and the
            // XOR arm runs after the first tokenState arm above. With serviceState 0, i52 is 51,
            // supportState is 51 and i69 is 142, so serviceState becomes 14 and the masking arm
            // runs.
            int i58 = i53 & 0x5b;
            int i59 = (i53 | 0x5b) & ~i58;
            int i60 = i59 ^ i58;
            int i61 = i59 & i58;
            int i62 = i61 ^ i60 | i61 & i60;
            int i63 = i58 ^ i62;
            int i64 = (i62 & i58 | i63) << 1;
            int i65 = -i63;
            int i66 = i64 & i65;
            int i67 = (i64 | i65) & ~i66;
            int i68 = -(-(i66 << 1));
            int i69 = (i67 ^ i68) + ((i67 & i68) << 1);
            serviceState = i69 % 128;
            if (i69 % 2 != 0) {
                // tokenState becomes authState + 0x5f.
                tokenState = ((i57 & 0x5f) + (i57 | 0x5f)) % 128;
                // This flips bit 0x400000 of the id. For example, 0x7F0001 becomes 0x3F0001
                // and 0x010001 becomes 0x410001.
                i46 = i ^ 0x400000;
            } else {
                // tokenState becomes authState + 0x65 and authState becomes tokenState + 0x6b. i74
                // isolates bit 0x400000, i76 is the id with that bit set unless it already was,
                // and the final AND clears the bit if it was set. For example, 0x450002 gives i74
                // = 0x400000, i76 = 0x050002 and the result 0x050002.
                int i70 = i57 & 0x65;
                int i71 = (i57 | 0x65) & ~i70;
                int i72 = -(-(i70 << 1));
                int i73 = ((i71 ^ i72) + ((i72 & i71) << 1)) % 128;
                tokenState = i73;
                int i74 = i & 0x400000;
                int i75 = ~i74;
                int i76 = (0x400000 | i) & i75;
                int i77 = i73 | 0x6b;
                ResourceLoader.authState = ((i77 << 1) - (~(i73 & 0x6b) & i77)) % 128;
                i46 = (i74 ^ i76 | i74 & i76) & i75;
            }
        }
        // The stream argument is passed as received; when the call comes through open, it is null.
        Object objValueOf = ResourceAccess.open(context, i46, is);
        // tokenState becomes authState + 113. supportState is then mixed from serviceState and the
        // id with multiples of 756 to 758 and 1514. An odd result returns the object from
        // ResourceAccess.open after tokenState is set to authState + 0x1f.
        int authState = ResourceLoader.authState;
        tokenState = (authState + 113) % 128;
        int i47 = serviceState;
        int i48 = i47 & ~0x49 | ~i47 & 0x49;
        int i49 = (i47 & 0x49) << 1;
        int i50 = i49 * 758;
        int i51 = i48 * -756;
        int i52 = i50 | i51;
        int i53 = (i14 | i) & i14;
        int i54 = i49 & i53;
        int i55 = (i53 | i49) & ~i54;
        int i56 = (i52 << 1) - (~(i50 & i51) & i52) - ~-(-((i55 & i54 | i55 ^ i54) * -757)) - 1;
        int i57 = ~i48;
        int i58 = (i57 | i48) & i57;
        int i59 = i58 & i49;
        int i60 = (i58 | i49) & ~i59;
        int i61 = i60 ^ i59 | i60 & i59;
        int i62 = i61 & i;
        int i63 = (i61 | i) & ~i62;
        int i64 = ~(i63 ^ i62 | i63 & i62) * 1514;
        int i65 = ~i64 & i56 | ~i56 & i64;
        int i66 = -(-((i64 & i56) << 1));
        int i67 = (i65 ^ i66) + ((i66 & i65) << 1);
        int i68 = ~i49;
        int i69 = ~(i68 & i57 | i68 ^ i57);
        int i70 = i38 & i57 | ~i57 & i14;
        int i71 = i57 & i14;
        int i72 = i70 ^ i71 | i70 & i71;
        int i73 = ~i72;
        int i74 = (i72 | i73) & i73;
        int i75 = i74 ^ i69 | i69 & i74;
        int i76 = i57 & i49 | i68 & i48;
        int i77 = i49 & i48;
        int i78 = i77 ^ i76 | i77 & i76;
        int i79 = ~(i & ~i78 | i78 & i14 | i & i78);
        int i80 = -(-((i79 ^ i75 | i79 & i75) * 757));
        int i81 = i67 & i80;
        int i82 = ((i80 | i67) & ~i81) + (i81 << 1);
        ResourceLoader.supportState = i82 % 128;
        if (i82 % 2 != 0) {
            int i83 = authState & 0x1f;
            int i84 = authState ^ 0x1f | i83;
            tokenState = ((i83 ^ i84) + ((i83 & i84) << 1)) % 128;
            return objValueOf;
        }
        int i83 = authState & 0x47;
        int i84 = ~i83 & (authState | 0x47);
        int i85 = -(-(i83 << 1));
        int i86 = ((i84 ^ i85) + ((i85 & i84) << 1)) % 128;
        tokenState = i86;
        ResourceLoader.authState = ((i86 & 0x21) + (i86 | 0x21)) % 128;
        throw null;
    }

    /**
     * Does not read args. It sets tokenState to authState + 0x2b, assigns the four fixed static
     * values, then sets authState to tokenState + 0x35 and returns null. From the starting
     * authState of 35, this leaves tokenState at 78 and authState at 3.
     */
    private static Object initKeys(Object[] args) {
        int authState = ResourceLoader.authState;
        int i = (authState ^ 0x2b | authState & 0x2b) << 1;
        int i1 = -(authState & ~0x2b | ~authState & 0x2b);
        int i2 = ((i & i1) + (i1 | i)) % 128;
        tokenState = i2;
        authMode = -1242693696;
        // A new array is created on each call, so a reference taken from keyBytes earlier is not
        // changed by a later call.
        keyBytes = new byte[]{2, -6, 6, -3, 0};
        resultDomain = 72;
        authKey = -370420261;
        int i3 = (i2 & 0x35) + (i2 | 0x35);
        ResourceLoader.authState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 69 / 0;
        }
        return null;
    }

    /**
     * Calls the inherited Object.hashCode, which this class does not override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // i stays 0 and is used only as the fallback value of i17 below.
        int i = 0;
        // dispatch runs before the other static statements, so initKeys has already set authState
        // to 3 and tokenState to 78 when the lines below read them.
        dispatch(new Object[0], 1590443341, -1590443341, (int) System.currentTimeMillis());
        label = null;
        // tokenState becomes authState + 9 and then authState + 0x75, which is 12 and then 120
        // with authState 3.
        int authState = ResourceLoader.authState;
        int i1 = authState & 9;
        int i2 = ~i1 & (authState | 9);
        int i3 = i1 << 1;
        tokenState = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        int i4 = ~authState;
        tokenState = ((authState & ~0x75 | i4 & 0x75) + ((authState & 0x75) << 1)) % 128;
        // i6 and i7 are the XOR and the doubled AND of serviceState and 0x63, and i13 = 2 * (i6 |
        // i7) - (i6 ^ i7) = i6 + i7 = serviceState + 99. With serviceState 0, supportState becomes
        // 99, so the odd arm below runs.
        int i5 = serviceState;
        int i6 = i5 & ~0x63 ^ ~i5 & 0x63;
        int i7 = -(-((i5 & 0x63) << 1));
        int i8 = i6 & i7;
        int i9 = (i7 | i6) & ~i8;
        int i10 = (i9 | i8) << 1;
        int i11 = -i9;
        int i12 = i10 & i11;
        int i13 = ((i11 | i10) & ~i12) + (i12 << 1);
        supportState = i13 % 128;
        if (i13 % 2 == 0) {
            // Even arm: tokenState becomes authState + 0x37 and then authState + 0x2b; i17 is 1
            // when that sum is odd and 0 otherwise.
            int i14 = (authState | 0x37) << 1;
            int i15 = -(authState ^ 0x37);
            tokenState = ((i14 ^ i15) + ((i14 & i15) << 1)) % 128;
            int i16 = (authState ^ 0x2b) + ((authState & 0x2b) << 1);
            tokenState = i16 % 128;
            int i17 = i16 % 2 != 0 ? 1 : i;
            System.currentTimeMillis();
            System.currentTimeMillis();
            if (i17 != 1) {
                throw null;
            }
        } else {
            // Odd arm, the one taken during class initialization: tokenState is set to authState +
            // 13, then authState + 0x5d, then authState + 0x13, ending at 22 from authState 3.
            tokenState = ((authState & ~0xd | i4 & 0xd) + ((authState & 0xd) << 1)) % 128;
            int i14 = authState & 0x5d;
            tokenState = ((~i14 & (authState | 0x5d)) + (i14 << 1)) % 128;
            int i15 = authState ^ 0x13;
            int i16 = (authState & 0x13 | i15) << 1;
            int i17 = -i15;
            tokenState = (((i16 | i17) << 1) - (i17 ^ i16)) % 128;
        }
        // Last step of class initialization: tokenState becomes authState + 0x6b, which is 110
        // with authState 3.
        int authState1 = ResourceLoader.authState;
        int i14 = (authState1 ^ 0x6b | authState1 & 0x6b) << 1;
        int i15 = -(authState1 & ~0x6b | ~authState1 & 0x6b);
        tokenState = (((i14 | i15) << 1) - (i15 ^ i14)) % 128;
    }
}
