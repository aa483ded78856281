/*
 * Static string helpers: null-aware equality and emptiness checks, joining and repeating with a
 * separator, and a Base64 HMAC-SHA256 over colon-joined parts.
 */
package o;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class StringUtils {
    public static boolean equal(String str, String str2) {
        // Two nulls count as equal; a null never equals a non-null string.
        return str == null ? str2 == null : str.equals(str2);
    }

    public static String repeat(String str, int i, String str2) {
        StringBuilder sb = new StringBuilder();
        int i2 = 0;
        while (i2 < i) {
            sb.append(str);
            i2++;
            // The separator goes only between copies; e.g. repeat("a", 3, ",") gives "a,a,a", and
            // a count of 0 or less gives "".
            if (i2 != i) {
                sb.append(str2);
            }
        }
        return sb.toString();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String emptyToNull(String str) {
        return isEmpty(str) ? null : str;
    }

    public static String join(Collection<String> collection, String str) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = collection.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            // The separator is added only when another element follows; an empty collection yields
            // "".
            if (it.hasNext()) {
                sb.append(str);
            }
        }
        return sb.toString();
    }

    public static String hmacSha256(String str, List<String> list) throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException {
        Mac instance = Mac.getInstance("HmacSHA256");
        // The UTF-8 bytes of the key string form the HMAC key.
        instance.init(new SecretKeySpec(str.getBytes("UTF-8"), "HmacSHA256"));
        // The message is the list joined with ':' in UTF-8. Flag 0 is Base64.DEFAULT, whose output
        // ends with a line break.
        return Base64.encodeToString(instance.doFinal(String.join(":", list).getBytes("UTF-8")), 0);
    }
}
