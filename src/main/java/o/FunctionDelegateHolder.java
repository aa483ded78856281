package o;

/**
 * Exposes a CallableFunction delegate of any type parameter.
 */
public interface FunctionDelegateHolder {
    public CallableFunction<?> getFunctionDelegate();
}
