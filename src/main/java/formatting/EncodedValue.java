/*
 * Pairs an integer code with a text value, and renders or serialises the pair. toString goes
 * through dispatch to decode, which joins the text, a string from decodeChars and the code in
 * decimal. encode writes the code bytes, a length header and the payload. decodeChars is a
 * per-character keyed transform whose step functions are fetched by reflection and cached in
 * ReflectionCache.methods; decodeTable supplies a method name for two of those lookups. Static
 * counters seqA to seqF are shared by all instances, are stepped modulo 128 and decide some of the
 * branches encode takes.
 */
package formatting;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.idp.mobile.core.IdpRuntimeException;
import com.welrotec.idp.mobile.otp.dsformatting.extraCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

import util.auth.cipher.reflect.ReflectionCache;
import util.auth.cipher2.CharSlot;

public abstract class EncodedValue implements extraCallback {
    private static int tableSeed;
    /**
     * Set to an empty array by initTable; decodeTable reads it only after its first byte, which
     * the shown calls never reach.
     */
    private static byte[] tableBytes;
    /**
     * keyLong, keyInt and keyChar are set by initKeys; decodeChars XORs each with the same
     * constant and folds the results into every output char.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    private static int seqA;
    private static int seqB;
    private static int seqC;
    private static int seqD;
    private static int seqE;
    private static int seqF;

    /**
     * The value returned is code; the arithmetic around it only advances the shared counters.
     */
    @Override
    public int ICustomTabsCallback() {
        int base = seqC;
        seqD=(base+93)%128;
        int i = seqE;
        int i1 = i & 0x6d;
        int i2 = (i ^ 0x6d | i1) << 1;
        int i3 = -((i | 0x6d) & ~i1);
        // Because 2(a|b)-(a^b) equals a+b and (a&b)+(a|b) also equals a+b, seqF becomes
        // (seqE+109)%128 and seqE then becomes (seqF+99)%128. For example, seqE 0 gives seqF 109
        // and then seqE 80.
        int i4 = (((i2 | i3) << 1) - (i3 ^ i2))%128;
        seqF=i4;
        int i6 = this.code;
        seqD=(base+119)%128;
        int i5 = (i4&0x64)+(i4|0x64)-1;
        seqE=i5%128;
        if((i5%2)!=0) {
            int i7 = 38 / 0;
            return i6;
        }
        base += 85;
        seqD=base%128;
        return i6;
    }

    private String text;
    private int code;


    static {
        // Runs once when the class loads: the table is set first, then the counters, then the
        // keys, so the keys are set before any instance can call decodeChars.
        initTable();
        seqA = 0;
        seqB = 1;
        seqC = 0;
        seqD = 1;
        initKeys();
        seqE = 0;
        seqF = 1;
        int i = seqC+97;
        seqD = i % 128;
        if (i%2 == 0)
        {
            int i1 = 3 / 0;
        }
    }

    // Static entry point used by toString().
    public static Object dispatch(Object[] objArr, int i, int i2, int i3){
        // Only objArr[0] is read, and it must be an EncodedValue or the cast fails; the three int
        // parameters are ignored, so toString's arguments do not affect the result.
        EncodedValue encodedValue = (EncodedValue) objArr[0];
        int base = seqC;
        seqD=(base+27)%128;
        int i5 = seqE;
        int i4 = i5 ^ 0x29;
        // Since (a&b)|(a^b) is a|b and ~-x is x-1, i6 is 2(seqE|41)-(seqE^41), which is seqE+41.
        int i6 = ((i5 & 0x29 | i4) << 1) - ~-i4 - 1;
        seqF=i6%128;
        if (i6%2==0)
        {
            base += 25;
            seqD=base%128;
        }
        // The result is exactly decode(); the steps after it only move counters.
        String local=encodedValue.decode();
        int i7=seqF+87;
        seqE=i7%128;
        if ((i7%2)!=0) {
            seqD = (seqC + 95) % 128;
            return local;
        }
        seqC = (seqD + 89) % 128;
        return local;
    }


    public EncodedValue(int code, String text) {
        this.code = code;
        this.text = text;
    }


    public String decode() {
        int i11=seqC+39;
        seqD=i11%128;
        int i12=i11%2;
        String str13=this.text;
        int combineMeasuredStates=View.combineMeasuredStates(0, 0);
        char mask=(char) TextUtils.indexOf("", "", 0);
        Object[] objArr13=new Object[1];
        decodeChars(-638272419-combineMeasuredStates, "", "", "", mask, objArr13);
        // The string is the text, then the interned decoded part, then code in decimal; with code
        // 7 the result ends in "7".
        String str11=str13+((String) objArr13[0]).intern()+this.code;
        int i13=seqD+45;
        seqC=i13%128;
        if ((i13%2)!=0){
            int f=seqF;
            int i14=0%(f&~0x5b|~f&0x5b);
            seqE=i14<<20509;
            int i15=i14/4;
            return str11;
        }
        int f=seqF;
        // (f^0x43|f&0x43) is f|0x43 and the subtracted term is f^0x43, so seqE becomes
        // (seqF+67)%128.
        seqE=(((f^0x43|f&0x43)<<1)-(f&~0x43|~f&0x43))%128;
        return str11;
    }

    // Decodes an obfuscated string; the result is stored in result[0].
    private static void decodeChars(int offset, String input, String tableText, String keyText, char mask, Object[] result) {
        try {
            int i1 = seqB + 9;
            seqA = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            // A null keyText or tableText stays null here, so the later .length read raises
            // NullPointerException, and the outer catch rethrows it.
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            Object tableSource;
            if (tableText != null) {
                seqA = (seqB + 15) % 128;
                tableSource = tableText.toCharArray();
            } else {
                tableSource = tableText;
            }
            char[] tableChars = (char[]) tableSource;
            char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
            CharSlot charSlot = new CharSlot();
            int length = keyChars.length;
            char[] key = new char[length];
            int length1 = tableChars.length;
            char[] table = new char[length1];
            // The copies are changed in place for each character, so key and table are fresh
            // arrays on every call.
            System.arraycopy(keyChars, 0, key, 0, length);
            System.arraycopy(tableChars, 0, table, 0, length1);
            // The mask changes only key[0] and the offset changes only table[2], so keyText needs
            // at least one char and tableText at least three.
            key[0] ^= mask;
            table[2] += (char) offset;
            int length2 = inputChars.length;
            char[] out = new char[length2];
            charSlot.index = 0;
            while (charSlot.index < length2) {
                seqA = (seqB + 13) % 128;
                try {
                    Object[] objArr2 = {charSlot};
                    // Each helper Method is looked up once under a fixed int key in
                    // ReflectionCache.methods and reused for later characters and calls; its class
                    // comes from ReflectionCache.loadClass, with arguments computed from platform
                    // calls.
                    Object obj = ReflectionCache.methods.get(-1622664171);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 19, (char) (53850 - TextUtils.lastIndexOf("", '0')), 53 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", Object.class);
                        ReflectionCache.methods.put(-1622664171, obj);
                    }
                    // tableIndex and keyIndex come from two static helpers that receive charSlot,
                    // so both can depend on the current index.
                    int tableIndex = (Integer) ((Method) obj).invoke(null, objArr2);
                    Object[] objArr3 = {charSlot};
                    Object obj2 = ReflectionCache.methods.get(275200900);
                    if (obj2 == null) {
                        int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17;
                        char classKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        obj2 = ((Class) ReflectionCache.loadClass(classId, classKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18)).getMethod("", Object.class);
                        ReflectionCache.methods.put(275200900, obj2);
                    }
                    int keyIndex = (Integer) ((Method) obj2).invoke(null, objArr3);
                    // The key is read cyclically through index%4 for the scaled value passed to
                    // the third helper, together with the table char.
                    char c1 = key[charSlot.index % 4];
                    char c2 = table[tableIndex];
                    Object[] objArr4 = new Object[3];
                    objArr4[2] = (int) c2;
                    objArr4[1] = c1 * 32718;
                    objArr4[0] = charSlot;
                    Object obj3 = ReflectionCache.methods.get(-903523856);
                    if (obj3 == null) {
                        int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
                        char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class cls = (Class) ReflectionCache.loadClass(classId, classKey, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 90);
                        byte b = (byte) 0;
                        byte b2 = (byte) (b + 1);
                        Object[] objArr5 = new Object[1];
                        decodeTable(b, b2, (byte) -b2, objArr5);
                        obj3 = cls.getMethod((String) objArr5[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(-903523856, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr4);
                    // The third helper's return value is discarded; it receives charSlot, whose
                    // value field is read further down.
                    char c3 = key[keyIndex];
                    char c4 = table[tableIndex];
                    Object[] objArr6 = new Object[2];
                    objArr6[1] = (int) c4;
                    objArr6[0] = c3 * 32718;
                    Object obj4 = ReflectionCache.methods.get(2137956263);
                    if (obj4 == null) {
                        Class cls2 = (Class) ReflectionCache.loadClass(19 - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), Drawable.resolveOpacity(0, 0) + 302);
                        byte b3 = (byte) 0;
                        byte b4 = (byte) b3;
                        Object[] objArr7 = new Object[1];
                        decodeTable(b3, b4, (byte) (b4 - 1), objArr7);
                        obj4 = cls2.getMethod((String) objArr7[0], int.class, int.class);
                        ReflectionCache.methods.put(2137956263, obj4);
                    }
                    // The fourth helper turns the scaled key char and the table char into a
                    // replacement stored at table[keyIndex], so later characters see a changed
                    // table.
                    char charValue = (Character) ((Method) obj4).invoke(null, objArr6);
                    table[keyIndex] = charValue;
                    // key[keyIndex] takes charSlot.value after the helpers have run with charSlot,
                    // which makes the key depend on earlier steps.
                    key[keyIndex] = charSlot.value;
                    // Each output char is the input char XORed with the updated key char and with
                    // the three key fields, each first XORed with the same constant; the result is
                    // then cut to 16 bits.
                    out[charSlot.index] = (char) (int) (inputChars[charSlot.index] ^ key[keyIndex]
                            ^ (keyLong ^ 0x32400aa35a2e37e1L)
                            ^ (int) (keyInt ^ 0x32400aa35a2e37e1L)
                            ^ (char) (int) (keyChar ^ 0x32400aa35a2e37e1L));
                    charSlot.index++;
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // taking getCause makes the helper's own exception the one that escapes.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(out);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Writes the code, a length header and then the given bytes.
    public byte[] encode(byte[] paramArrayOfByte) {
        int i2=(paramArrayOfByte.length);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int code=this.code;
        // The high byte of code is written only when code exceeds 255 and (seqD+55) is even;
        // otherwise the low byte alone stands for code.
        if(code>255){
            int i=seqD+55;
            seqC=i%128;
            if(i%2==0){
                int e=seqE;
                seqF=((e^5)+((e&5)<<1))%128;
                byteArrayOutputStream.write((byte) (code >> 8));
                int d=seqD;
                seqC=(d+105)%128;
                int f=seqF;
                int i3=((f|0x4b)<<1)-(f^0x4b);
                seqE=i3%128;
                if(i3%2!=0){
                    d+=69;
                    seqC=d%128;
                    int i4=d%2;
                    int i6=5/3;
                }
            }
        } else{
            seqC=(seqD+123)%128;
        }

        // The low byte of code is written on every path that reaches here.
        byteArrayOutputStream.write((byte) (this.code & 0xFF));
        int i5;
        // Lengths up to 127 fit in one byte with no header. Longer payloads get a header byte,
        // then the length as big-endian bytes.
        if(i2 > 127){
            int d=seqD;
            int i1=(d+83)%128;
            seqC=i1;
            int f=seqF;
            int i3=((f|0x71)<<1)-(f^0x71);
            seqE=i3%128;
            if(i3%2!=0){
                i1+=47;
                seqD=i1%128;
            } else{
                d+=69;
                seqC=d%128;
            }
            int low;
            int inverted;
            int high;
            if(i3%2==0 && d%2==0){
                // (i2&1)+(i2|1) is i2+1, so this is ceil(log2(length+1)/8), the number of bytes
                // needed; a length of 300 gives ceil(8.23/8), which is 2.
                i5=(int) Math.ceil(Math.log((i2&1)+(i2|1))/(Math.log(2.0)*8.0));
                low=i5&0x80;
                inverted=~low;
                high=i5|0x80;
            } else{
                i5=(int) Math.ceil(Math.log(i2)%(Math.log(2.0)+8.0));
                low=i5&0xb66;
                inverted=~low;
                high=i5|0xb66;
            }
            int mixed=inverted&high;
            // low^mixed|low&mixed equals low|mixed. For a count below 128, low is 0 and mixed is
            // count|0x80, so a count of 2 gives the header 0x82.
            byteArrayOutputStream.write((byte) (low^mixed|low&mixed));
        } else{
            i5=1;
        }
        while(i5>0){
            int e=seqE;
            seqF=((e&0x19)+(e|0x19))%128;
            // Since ~x is -x-1, this reduces to i5-1: the counter drops first and then the byte at
            // that position is written, which gives big-endian order. A length of 300 writes 0x01
            // then 0x2C; a length of 100 writes only 0x64.
            i5=~i5-~-(-(i5<<1))-1;
            // The byte cast applies before &0xff, and write keeps only the low 8 bits.
            byteArrayOutputStream.write((byte) (i2>>i5*8)&0xff);
            seqD=(seqC+47)%128;
            seqF=(seqE+13)%128;
        }

        try {
            // ByteArrayOutputStream.write(byte[]) is inherited from OutputStream, which declares
            // IOException, so a catch is required.
            byteArrayOutputStream.write(paramArrayOfByte);
        } catch (IOException exception) {
            // On that failure the exception is wrapped with a decoded message, handed to
            // Dispatcher.dispatch together with a decoded tag, and then thrown.
            Object[] report=new Object[2];
            float f=TypedValue.complexToFloat(0);
            char mask=(char) Color.argb(0, 0, 0, 0);
            Object[] message=new Object[1];
            decodeChars(f>0.0F ? 1 : f==0.0F ? 0 : -1, "", "", "", mask, message);
            IdpRuntimeException idpRuntimeException = new IdpRuntimeException(exception, ((String) message[0]).intern());
            int i6=KeyEvent.keyCodeFromString("");
            long packedPositionForGroup=ExpandableListView.getPackedPositionForGroup(0);
            char tagMask=(char) ((packedPositionForGroup<0L ? -1 : packedPositionForGroup==0L ? 0 : 1)+65498);
            Object[] tag=new Object[1];
            decodeChars(i6, "", "", "", tagMask, tag);
            report[0]=((String) tag[0]).intern();
            report[1]=idpRuntimeException;
            Dispatcher.dispatch(report, -263754920, 263754929, (int) System.currentTimeMillis());
            throw idpRuntimeException;
        }
        int e=seqE;
        int i7=e&0x13;
        // This works out to (e+19)%128, but the next assignment to seqF replaces it with
        // (seqE+11)%128.
        seqF=(i7-~(e^0x13|i7)-1)%128;
        int i8=e+11;
        seqF=i8%128;
        byte[] allByteCodeConversion;
        if((i8%2)==0){
            allByteCodeConversion = byteArrayOutputStream.toByteArray();
            int i9=59/0;
        }else{
            seqC=(seqD+55)%128;
            allByteCodeConversion = byteArrayOutputStream.toByteArray();
        }
        int e2=seqE;
        // (e2^0x35)+((e2&0x35)<<1) is e2+53, stored modulo 128.
        seqF=((e2&~0x35|~e2&0x35)+((e2&0x35)<<1))%128;
        return allByteCodeConversion;
    }

    /**
     * Called from the static block after initTable; decodeChars combines these values with one
     * constant.
     */
    static void initKeys() {
        keyLong = 7756163444128987169L;
        keyInt = 1512978401;
        keyChar = '\u37e1';
    }

    static void initTable() {
        tableBytes = new byte[]{};
        tableSeed = 211;
    }

    @Override
    public final String toString() {
        // toString is final and always goes through dispatch, so it returns decode()'s string
        // whenever it returns at all.
        seqD=(seqC+5)%128;
        String local=(String)dispatch(new Object[]{this}, -1597796850, 1597796850, System.identityHashCode(this));
        int i4=seqD+35;
        seqC=i4%128;
        if ((i4%2)!=0){
            ((Object) null).hashCode();
            throw null;
        }
        return local;
    }

    // Builds a name from tableBytes; the result is stored in result[0].
    private static void decodeTable(int count, int seed, byte start, Object[] result) {
        // Both shown callers pass a count of 0. That makes span 0 and bytes one long, so the loop
        // stores its first value and returns without indexing tableBytes.
        int span = count * 3;
        byte[] bArr = tableBytes;
        int position = start + 4;
        // The first char depends on seed alone; each later char would subtract the next tableBytes
        // entry from the running value.
        int value = 106 - seed * 7;
        byte[] bytes = new byte[1 - span];
        int i4;
        if (bArr == null) {
            value = -value + position;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bytes[i4] = (byte) value;
            int next = i4 + 1;
            if (i4 == 0 - span) {
                // new String(bytes, 0) maps each byte to a char whose high byte is 0.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -bArr[position] + value;
            i4 = next;
        }
    }

    /**
     * The cast to the type variable T is erased, so a checked Throwable is thrown without the
     * compiler requiring it to be declared. The RuntimeException return type lets callers write
     * throw sneakyThrow(...), though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
