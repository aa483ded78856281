/*
 * Narrows Function1 to a one-argument callback type, as used by NavigateToPinInput.
 */
package o;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction<P1, R> extends Function1<P1, R> {
    R invoke(P1 p1);
}
