package o;

public interface CoroutineContextProvider {
    /**
     * Supplies the scope context used for launched coroutine work.
     */
    ScopeContext getCoroutineContext();
}
