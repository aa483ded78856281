/*
 * Holds nothing itself; subclasses supply the Thread through onActivityLayout.
 */
package o;

/**
 * Base of ResourceManagerInternalVdcInflateDelegate: work that runs on a thread that the subclass
 * names.
 */
public abstract class getDecoratedHint {

    protected abstract Thread onActivityLayout();
}
