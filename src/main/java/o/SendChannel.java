/*
 * Declares the sending side of a channel: two send forms, one taking a Continuation, plus close, a
 * close callback and a closed-for-send check.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface SendChannel<E> {
    Object send(E e);

    Object send(E e, Continuation<? super Unit> continuation);

    final class DefaultImpls {
        /**
         * Supplies the default argument for close. If bit 0 of i is set, th was omitted and
         * becomes null. A non-null obj throws.
         */
        public static boolean close$default(SendChannel sendChannel, Throwable th, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            }
            if ((i & 1) != 0) {
                th = null;
            }
            return sendChannel.close(th);
        }
    }

    boolean close(Throwable th);

    void invokeOnClose(Function1<? super Throwable, Unit> function1);

    boolean isClosedForSend();
}
