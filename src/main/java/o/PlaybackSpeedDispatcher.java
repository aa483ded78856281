/*
 * Converts between an OptionsEnvelope and one packed flag byte. resolve() folds the envelope's
 * flag and option set into bits, and createSpeed() rebuilds an envelope from a data array plus
 * such a byte. dispatch() picks one of the two with an arithmetic test on its three ints and
 * passes the args array through, where each routine reads its inputs by position. The static
 * layoutState and resizeState counters are rewritten throughout both routines and are shared by
 * every call.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackSpeedDispatcher {
    /**
     * Each write to these two counters takes a %128 of the working value, so both stay below 128
     * in magnitude.
     */
    private static int layoutState = 1;
    private static int resizeState;

    // The arithmetic selector picks the packing or the unpacking routine.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i1;
        int i5 = i3 | i4;
        // A result of exactly 1 routes to createSpeed (unpacking); any other result routes to
        // resolve (packing).
        if (i * -344 + i1 * -344 + (~i5 | ~(i3 | i2)) * 345 + (~(i | i4) | ~(~i2 | i3)) * 345 + ~(i5 | i2) * 345 != 1) {
            return resolve(args);
        }
        return createSpeed(args);
    }

    // Packs the envelope's flag and options into a single byte.
    private static Object resolve(Object[] objArr) {
        // args[0] must be an OptionsEnvelope, or the cast fails.
        OptionsEnvelope envelope = (OptionsEnvelope) objArr[0];
        int state = resizeState;
        int i = state & 1;
        int i1 = -(-(state ^ 1 | i));
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        layoutState = i2 % 128;
        OptionSet options;
        byte flags;
        flagged: {
            // Both parity branches do the same reads. A non-flagged envelope leaves flags at 0 and
            // jumps past the block that sets the top bit.
            if (i2 % 2 == 0) {
                options = envelope.getOptions();
                if (!envelope.isFlagged()) {
                    flags = 0;
                    break flagged;
                }
            } else {
                options = envelope.getOptions();
                if (!envelope.isFlagged()) {
                    flags = 0;
                    break flagged;
                }
            }
            int state1 = resizeState;
            int i3 = state1 & 0x43;
            int i4 = (i3 + (state1 ^ 0x43 | i3)) % 128;
            layoutState = i4;
            // As a byte, -128 is 0x80, i.e. bit 7. createSpeed tests for exactly this bit against
            // Byte.MIN_VALUE.
            flags = (byte) -128;
            int i5 = (i4 | 0x19) << 1;
            int i6 = -(i4 ^ 0x19);
            resizeState = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
        }
        if (options instanceof BasicOptionSet) {
            // An enabled BasicOptionSet sets bit 0. Since bit 0 is still clear here, both branches
            // reduce to flags | 1, so 0x80 becomes 0x81 and 0 becomes 1.
            if (((BasicOptionSet) options).isEnabled()) {
                int state2 = layoutState;
                int i3 = state2 & 0x21;
                int i4 = -(-(state2 | 0x21));
                int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
                resizeState = i5 % 128;
                int i6;
                int i7;
                int i8;
                if (i5 % 2 != 0) {
                    i6 = flags & 1;
                    i7 = (flags | 1) & ~i6;
                    i8 = i7 ^ i6;
                } else {
                    i6 = flags & ~1 | ~flags & 1;
                    i7 = flags & 1;
                    i8 = i6 ^ i7;
                }
                flags = (byte) (i7 & i6 | i8);
                int i9 = state2 & 0x5b;
                int i10 = (state2 | 0x5b) & ~i9;
                int i11 = -(-(i9 << 1));
                resizeState = ((i10 & i11) + (i10 | i11)) % 128;
            }
        } else {
            int state3 = layoutState;
            int i3 = state3 & 0x69;
            int i4 = state3 ^ 0x69 | i3;
            resizeState = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
            // Option sets of any other type get bit 0 only when EnvironmentCheck.invoke returns
            // true. Both branches at the assignment below again reduce to flags | 1.
            if ((Boolean) EnvironmentCheck.invoke(new Object[0], -56063060, 56063062,
                    (int) System.currentTimeMillis())) {
                int state4 = resizeState;
                int i5 = state4 ^ 0x17;
                int i6 = -(-((state4 & 0x17) << 1));
                int i7 = (i5 & i6) + (i6 | i5);
                int i8 = i7 % 128;
                layoutState = i8;
                int i9 = i7 % 2;
                int i10 = flags ^ 1;
                int i11 = flags & 1;
                flags = (byte) (i9 == 0 ? i11 ^ i10 | i10 & i11 : i11 | i10);
                i8 += 51;
                resizeState = i8 % 128;
            }
        }
        if (options.contains(OptionSet.Option.PRIMARY)) {
            int state5 = layoutState;
            int i3 = resizeState = (((state5 | 0x3e) << 1) - (state5 ^ 0x3e) - 1) % 128;
            // PRIMARY sets bit 1. Bit 1 is always clear at this point, so the expression equals
            // flags | 2.
            int i4 = flags & 2;
            int i5 = (flags | 2) & ~i4;
            flags = (byte) (i5 ^ i4 | i4 & i5);
            layoutState = (i3 + 11) % 128;
        }
        if (options.contains(OptionSet.Option.SECONDARY)) {
            int state6 = resizeState;
            int i3 = (-2 - ~(((state6 | 0x1c) << 1) - (state6 ^ 0x1c))) % 128;
            layoutState = i3;
            // SECONDARY sets bit 2 (value 4).
            flags |= 4;
            int i4 = i3 & 0x5b;
            int i5 = (i3 | 0x5b) & ~i4;
            int i6 = -(-(i4 << 1));
            resizeState = ((i5 & i6) + (i5 | i6)) % 128;
        }
        if (options.getExtra() != null) {
            int state7 = layoutState;
            int i3 = (state7 & 0x5f) + (state7 | 0x5f);
            resizeState = i3 % 128;
            int i4;
            // A non-null extra sets bit 3. With bit 3 still clear, both branches give flags | 8.
            if (i3 % 2 != 0) {
                i4 = flags & 8 | flags ^ 8;
            } else {
                int i5 = flags & 8;
                int i6 = (flags | 8) & ~i5;
                i4 = i6 ^ i5 | i5 & i6;
            }
            flags = (byte) i4;
            int i5 = state7 & 0x35;
            int i6 = (state7 | 0x35) & ~i5;
            int i7 = -(-(i5 << 1));
            resizeState = ((i6 & i7) + (i6 | i7)) % 128;
        }
        if (options.contains(OptionSet.Option.TERTIARY)) {
            int i3 = resizeState + 35;
            layoutState = i3 % 128;
            int i4;
            // TERTIARY sets bit 4. Both branches reduce to flags | 0x10, because that bit is clear
            // before this step.
            if (i3 % 2 == 0) {
                int i5 = flags & ~0x10 | ~flags & 0x10;
                int i6 = flags & 0x10;
                i4 = i6 ^ i5 | i5 & i6;
            } else {
                int i5 = flags & 0x10;
                i4 = (flags | 0x10) & ~i5 | i5;
            }
            flags = (byte) i4;
        }
        int i3 = resizeState + 49;
        layoutState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // For example, a flagged envelope holding an enabled BasicOptionSet with PRIMARY and
        // TERTIARY and no extra packs to 0x80|0x01|0x02|0x10 = 0x93, the byte -109.
        return flags;
    }

    // Rebuilds an envelope from the data bytes and a packed flag byte.
    private static Object createSpeed(Object[] objArr) {
        // args[0] is the data array, which is passed to the new BasicOptionSet. args[1] is a boxed
        // Byte holding the packed flags.
        byte[] data = (byte[]) objArr[0];
        byte byteValue = ((Byte) objArr[1]).byteValue();
        List arrayList = new ArrayList();
        boolean flagged;
        // Masking with -128 keeps only the sign bit. The result equals Byte.MIN_VALUE exactly when
        // bit 7 is set, so 0x93 (-109) comes back flagged.
        if ((byteValue & -128) == Byte.MIN_VALUE) {
            int i2 = resizeState;
            int i3 = (i2 ^ 110) + ((i2 & 110) << 1);
            layoutState = (~i3 + (i3 << 1)) % 128;
            flagged = true;
        } else {
            int i = layoutState;
            int i3 = i & 61;
            int i4 = -(-(i ^ 61 | i3));
            resizeState = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            flagged = false;
        }
        boolean enabled;
        // Bit 0 alone decides enabled: 0x93 has it set.
        if ((byteValue & 1) == 1) {
            int i = resizeState + 29;
            int i1 = i % 128;
            layoutState = i1;
            // Bit 0 set means enabled, whatever the counter value.
            enabled = true;
            int i2 = (i1 & ~11 | ~i1 & 11) + ((i1 & 11) << 1);
            resizeState = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 5 / 5;
            }
        } else {
            enabled = false;
        }
        // Bits 1, 2 and 4 map back to PRIMARY, SECONDARY and TERTIARY. They are appended in that
        // order, so 0x93 yields [PRIMARY, TERTIARY].
        if ((byteValue & 2) == 2) {
            int i3 = resizeState;
            int i4 = i3 & 89;
            layoutState = (((i3 | 89) & ~i4) - ~-(-(i4 << 1)) - 1) % 128;
            arrayList.add(OptionSet.Option.PRIMARY);
            int i5 = resizeState;
            int i6 = i5 | 121;
            int i7 = i6 << 1;
            int i8 = -(~(i5 & 121) & i6);
            layoutState = ((i7 & i8) + (i8 | i7)) % 128;
        }
        if ((byteValue & 4) == 4) {
            int i3 = layoutState;
            resizeState = (((i3 | 101) << 1) - (i3 ^ 101)) % 128;
            arrayList.add(OptionSet.Option.SECONDARY);
            int i4 = layoutState;
            int i5 = i4 & 5;
            int i6 = 5 ^ i4 | i5;
            resizeState = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
        }
        if ((byteValue & 0x10) == 16) {
            int i3 = layoutState + 103;
            resizeState = i3 % 128;
            if (i3 % 2 != 0) {
                arrayList.add(OptionSet.Option.TERTIARY);
                ((Object) null).hashCode();
                throw null;
            }
            arrayList.add(OptionSet.Option.TERTIARY);
        }
        // The empty array only supplies toArray's element type. When the list is non-empty,
        // ArrayList returns a new array of the right size.
        OptionSet.Option[] optionArr = new OptionSet.Option[0];
        OptionsEnvelope envelope = new OptionsEnvelope(flagged,
                new BasicOptionSet(enabled, data, (OptionSet.Option[]) arrayList.toArray(optionArr)));
        int i3 = layoutState;
        int i4 = -2 - ~((i3 & 4) + (i3 | 4));
        resizeState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 62 / 0;
        }
        return envelope;
    }
}
