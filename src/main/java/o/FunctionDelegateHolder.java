package o;

import kotlin.Function;

/**
 * Exposes a Function delegate of any type parameter.
 */
public interface FunctionDelegateHolder {
    public Function<?> getFunctionDelegate();
}
