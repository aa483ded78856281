/*
 * Yields, for a given throwable class, a function that maps one throwable to another.
 */
package app;

import kotlin.jvm.functions.Function1;

public abstract class ExceptionCopierFactory {
    public abstract Function1<Throwable, Throwable> copierFor(Class<? extends Throwable> proxiedClass);
}
