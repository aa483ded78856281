/*
 * Routes a call to one of two handlers chosen from three int keys. It also keeps two static
 * counters that the handlers update modulo 128.
 */
package o;

public class ZoomControlZoomImpl {
    private static int setValueLocalNr3;
    private static int setValueLocalNr = 1;

    // Picks one of two handlers from an opaque combination of the three keys
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notThird = ~third;
        int notFirst = ~first;
        // A result of exactly 1 picks acceptStrings, and every other value picks acceptClass.
        if (first * 522 + second * -520 + (~(notThird | second) | first) * -1042 + (second | third) * 521
                + (~(first | notThird | second) | (~(~second | notFirst) | ~(third | notFirst))) * 521 != 1) {
            return acceptClass(args);
        }
        return acceptStrings(args);
    }

    private static Object acceptClass(Object[] args) {
        ((Boolean) args[0]).booleanValue();
        Class type = (Class) args[1];
        String name = (String) args[2];
        int current = ZoomControlZoomImpl.setValueLocalNr3;
        int u = current & 0x77;
        int v = current ^ 0x77 | u;
        int w = (u & v) + (u | v);
        setValueLocalNr = w % 128;
        if (w % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int p = current & 0x69;
        int q = current ^ 0x69 | p;
        int r = (p & q) + (q | p);
        setValueLocalNr = r % 128;
        if (r % 2 == 0) {
            int quotient = 54 / 0;
        }
        return null;
    }

    private static Object acceptStrings(Object[] args) {
        ((Boolean) args[0]).booleanValue();
        String first = (String) args[1];
        String second = (String) args[2];
        int current = ZoomControlZoomImpl.setValueLocalNr3;
        setValueLocalNr = (current + 55) % 128;
        int v = (current ^ 0x77) + ((current & 0x77) << 1);
        setValueLocalNr = v % 128;
        if (v % 2 == 0) {
            throw null;
        }
        return null;
    }
}
