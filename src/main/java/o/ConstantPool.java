/*
 * Creates handle options and secure handles. createAction returns a new DefaultHandleOptions.
 * createHandle wraps the context and the options in nested Object arrays together with two integer
 * keys and the current time, and passes each through ReflectiveInvoker. It then builds a
 * DefaultSecureHandle from the context and options. Both methods step static counters that are
 * shared across all calls and instances.
 */
package o;

import com.welrotec.idp.mobile.core.IdpException;

public final class ConstantPool {
    private static byte[] keyBytes = null;
    private static int keyOffset;
    // Counters that drive the obfuscated control flow
    private static int initialCounter;
    private static int initialState;
    private static int flowCounter;
    private static int flowState;
    private static char[] encodedChars;
    private static long charKey;

    static {
        // initKey runs first, so keyBytes and keyOffset are set before the counters and the
        // character table.
        initKey();
        initialCounter = 0;
        initialState = 1;
        flowCounter = 0;
        flowState = 1;
        encodedChars = new char[]{'\u7486', '\u4a16', '\u09ee', '\uc8bc', '\u8e10', '\u4df3', '\u0cbf',
                '\uc25e', '\u81ff', '\u40bf', '\u0616', '\uc5ef', '\u84b9', '\u5a5c', '\u19fd', '\ud8af', '\u9e13',
                '\u5ded'};
        charKey = 7600974126434909575L;
    }

    public HandleOptions createAction() {
        DefaultHandleOptions options = new DefaultHandleOptions();
        // The counter is updated as a sum modulo 128; for example, flowState 1 gives 66, and
        // flowCounter becomes 66.
        int i = flowState + 65;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return options;
    }

    public SecureHandle createHandle(HandleContext context, HandleOptions options) throws IdpException {
        Object[] args = new Object[4];
        args[0] = new Object[]{new Object[]{context}};
        int now = (int) System.currentTimeMillis();
        Integer firstKey = (Integer) (args[1] = -1107976137);
        Integer secondKey = (Integer) (args[2] = 1107976164);
        args[3] = now;
        Object contextResult = (Object) ReflectiveInvoker.invoke(args, -1501138480, 1501138480, -1107976137);
        Object optionsResult = (Object) ReflectiveInvoker.invoke(new Object[]{new Object[]{new Object[]{options}},
                firstKey, secondKey, Integer.valueOf((int) System.currentTimeMillis())}, -1501138480, 1501138480,
                -1107976137);
        // The context and options are cast to their Default implementations, so passing any other
        // implementation throws ClassCastException.
        DefaultSecureHandle handle = new DefaultSecureHandle((DefaultHandleContext) context,
                (DefaultHandleOptions) options);
        // Continuing the example, flowCounter 66 gives 149, so flowState becomes 149 % 128 = 21.
        int next = flowCounter + 83;
        flowState = next % 128;
        if (next % 2 == 0) {
            int trap = 52 / 0;
        }
        return handle;
    }

    static void initKey() {
        keyBytes = new byte[]{0, -128, 1, 39, 43};
        keyOffset = 159;
    }
}
