/*
 * Static helpers for record-like classes: a toString builder from a list of field names and their
 * values, and a two-value hash.
 */
package o;

import java.util.Objects;

public final class RecordMethods {
    /**
     * Builds text like Name[a=1, b=2]; str holds ';'-separated field names matching objArr by
     * position.
     */
    public static String extraCallback(Object[] objArr, Class cls, String str) {
        String[] strArr;
        // An empty str gives no fields, so the result is Name[].
        if (str.length() == 0) {
            strArr = new String[0];
        } else {
            // Names pair with objArr by index, so objArr needs at least as many entries as there
            // are names, or ArrayIndexOutOfBoundsException follows.
            strArr = str.split(";");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(cls.getSimpleName());
        sb.append("[");
        // split drops trailing empty parts, so a;b; still gives two names, while a;;b gives an
        // empty middle name.
        for (int i = 0; i < strArr.length; i++) {
            sb.append(strArr[i]);
            sb.append("=");
            sb.append(objArr[i]);
            if (i != strArr.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public static int onActivityLayout(Object obj, Object obj2) {
        // Combines two hashes the usual 31-based way; null values count as 0.
        return (Objects.hashCode(obj) * 31) + Objects.hashCode(obj2);
    }
}
