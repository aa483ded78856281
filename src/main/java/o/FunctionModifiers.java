/*
 * Adds Kotlin modifier queries (external, infix, inline, operator, suspend) to something that is
 * both a callable and a function.
 */
package o;

import kotlin.reflect.KCallable;
import kotlin.Function;

public interface FunctionModifiers<R> extends KCallable<R>, Function<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
