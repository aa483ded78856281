package o;

public interface FunctionModifiers<R> extends CallableInfo<R>, PromptInfo<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    /**
     * Overrides the inherited declaration so implementors supply a single isSuspend.
     */
    @Override
    boolean isSuspend();
}
