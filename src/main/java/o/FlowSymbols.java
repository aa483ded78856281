/*
 * Creates three marker objects once, at class initialisation; as static final fields, each name
 * always refers to that one shared instance.
 */
package o;

import kotlinx.coroutines.internal.Symbol;

/**
 * Three distinct shared Symbol instances, each created once with its own label.
 */
public final class FlowSymbols {
    public static final Symbol onActivityResized = new Symbol("NULL");
    public static final Symbol ICustomTabsCallback = new Symbol("UNINITIALIZED");
    public static final Symbol extraCallback = new Symbol("DONE");
}
