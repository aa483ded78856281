/*
 * Looks up onPostMessage entries by an integer index and extraCallback entries by name, using two
 * maps passed to the constructor. extraCallback(CardContent) gets an index from
 * IndexResolver.resolve and passes it to lookupByIndex. ICustomTabsCallback(String) reads the name
 * map directly. Every call updates the shared static int fields stateC to stateF with modulo-128
 * arithmetic, and their parity decides whether a call returns its lookup, returns null or throws.
 */
package app;

import com.welrotec.idp.mobile.otp.dsformatting.ICustomTabsCallback;
import com.welrotec.idp.mobile.otp.dsformatting.InvalidDigitChecksumException;
import com.welrotec.idp.mobile.otp.dsformatting.extraCallback;
import com.welrotec.idp.mobile.otp.dsformatting.onPostMessage;

import java.util.Map;

/** Resolves entries by numeric index or by name. */
public class DocumentRegistry implements ICustomTabsCallback {
    private static int ZERO_VALUE = 0;
    private static byte[] keyBytes;
    private static int[] keyInts;
    private static int[] tableA;
    private static long keyLong;
    private static int stateF;
    private static int stateA;
    private static int stateC;
    private static int stateE;
    private static int stateB;
    private static int stateD;
    static {
        initKeyBytes();
        stateA = 0;
        stateB=1;
        stateC=0;
        stateD=1;
        initTableA();
        initTableB();
        stateE = 0;
        stateF = 1;
        // With stateD set to 1, next is 84. That gives stateC the value 84, and because 84 is
        // even, nothing is thrown.
        int next = stateD + 83;
        stateC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
    private final Map<Integer, onPostMessage> byIndex;
    private final Map<String, extraCallback> byName;

    public DocumentRegistry(Map<Integer, onPostMessage> byIndex, Map<String, extraCallback> byName) {
        // Each map is passed to Dispatcher.dispatch inside nested Object arrays, together with two
        // int constants and the current time truncated to int.
        Object[] args = new Object[4];
        args[0] = new Object[]{new Object[]{byIndex}};
        int time = (int) System.currentTimeMillis();
        Integer first = (Integer) (args[1] = -1107976137);
        Integer second = (Integer) (args[2] = 1107976164);
        args[3] = time;
        Dispatcher.dispatch(args, -1501138480, 1501138480, -1107976137);
        // The second call reuses the Integer values stored in args[1] and args[2] by the first
        // call.
        Dispatcher.dispatch(new Object[]{new Object[]{new Object[]{byName}}, first, second,
                Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480, -1107976137);
        // The maps are stored as given, so later changes made by the caller show up in lookups.
        this.byIndex = byIndex;
        this.byName = byName;
    }

    @Override
    public onPostMessage extraCallback(CardContent cardContent) throws InvalidDigitChecksumException {
        int d = stateD;
        stateC = (d + 73) % 128;
        int e = stateE;
        // This reduces to e + 117. With stateE still 0, check is 117, which is odd, so execution
        // goes on to the real lookup.
        int check = ((e | 0x76) << 1) - (e ^ 0x76) - 1;
        stateF = check % 128;
        if (check % 2 == 0) {
            IndexResolver.resolve(cardContent);
            ((Object) null).hashCode();
            throw null;
        }
        d += 67;
        stateC = d % 128;
        int index = IndexResolver.resolve(cardContent);
        // A negative index skips the lookup and ends in the null return below.
        if (index > -1) {
            int next = stateD + 43;
            stateC = next % 128;
            // Only an even next reaches the lookup, and an odd one falls through to return null.
            if (next % 2 == 0) {
                int e2 = stateE;
                // This reduces to e2 + 73, so when stateE is even the result is odd and
                // lookupByIndex is returned.
                int inner = -2 - ~((e2 & 0x4a) + (e2 | 0x4a));
                stateF = inner % 128;
                if (inner % 2 == 0) {
                    lookupByIndex(index);
                    throw null;
                }
                return lookupByIndex(index);
            }
        } else {
            stateD = (stateC + 45) % 128;
        }
        int tail = (stateD + 47) % 128;
        stateC = tail;
        int sum = stateE + 82;
        // This reduces to stateE + 81, which is odd when stateE is even.
        int last = ~sum + (sum << 1);
        stateF = last % 128;
        if (last % 2 == 0) {
            int quotient = 32 / 0;
            return null;
        }
        tail++;
        stateD = tail % 128;
        return null;
    }

    public onPostMessage lookupByIndex(int i) {
        int next = stateC + 93;
        int d = next % 128;
        stateD = d;
        if (next % 2 == 0) {
            int ignored = 5 / 4;
        }
        int f = stateF;
        // flipped is f ^ 0x3f, and check works out to f + 63. When stateF is odd, check is even
        // and the map value is returned. For example, f = 1 gives 64.
        int flipped = f & ~0x3f | ~f & 0x3f;
        int doubled = -(-((f & 0x3f) << 1));
        int check = ((flipped | doubled) << 1) - (doubled ^ flipped);
        stateE = check % 128;
        if (check % 2 != 0) {
            d += 21;
            stateC = d % 128;
            onPostMessage message = byIndex.get(i);
            throw null;
        }
        return byIndex.get(i);
    }

    @Override
    public <T extends extraCallback> T ICustomTabsCallback(String str) {
        int f = stateF;
        // check works out to f + 25, so when stateF is odd the name is looked up and returned. For
        // example, f = 117 gives 142.
        int shifted = (f ^ 0x19 | f & 0x19) << 1;
        int negated = -(f & ~0x19 | ~f & 0x19);
        int check = (shifted ^ negated) + ((negated & shifted) << 1);
        stateE = check % 128;
        if (check % 2 != 0) {
            stateD = (stateC + 47) % 128;
            extraCallback value = byName.get(str);
            ((Object) null).hashCode();
            throw null;
        }
        extraCallback value = byName.get(str);
        stateC = (stateD + 45) % 128;
        // The cast is unchecked, so if T does not match the stored value, the ClassCastException
        // appears at the caller.
        return (T) value;
    }

    static void initTableA() {
        tableA = new int[]{69727229, -1117879794, -88040164, 1807303517, -1450802393, 1578773178, -26932867, 353805734, -1498062373, -1108537516, -1204272584, 1010726643, 1800772004, -519305807, -1636909668, 2088943535, 704490934, 1011975167};
    }

    static void initTableB() {
        keyInts = new int[]{745113103, -1806070749, 97608392, 1859672097, -904844035, -952994727, -272083158, 1496241366, 48690427, 556528668, -1672096444, -49969823, -1364619222, 1541089360, -950715448, 1126993617, -1980072172, -327593189};
        keyLong = 8172878798712616030L;
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{57, 91, 81, -71};
        ZERO_VALUE = 54;
    }
}
