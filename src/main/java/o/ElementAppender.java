/*
 * Appends one element to an Appendable in order of priority: through the mapping function, then as
 * a CharSequence or null, then as a single char, and otherwise via String.valueOf.
 */
package o;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

class ElementAppender {
    public static final <T> void appendElement(Appendable appendable, T obj, Function1<? super T, ? extends CharSequence> function1) throws IOException {
        Intrinsics.checkNotNullParameter(appendable, "");
        // A supplied function takes precedence even when the element is already a CharSequence.
        if (function1 != null) {
            appendable.append((CharSequence) function1.invoke(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            // Appendable writes a null CharSequence as the four characters "null".
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append((CharSequence) String.valueOf(obj));
        }
    }

    public ElementAppender() {
    }
}
