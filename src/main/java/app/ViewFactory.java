/*
 * Abstract contract from which subclasses derive id, enablement, text and optional values for a
 * ViewSpec.
 */
package app;

public abstract class ViewFactory {
    public abstract long getItemId(ViewSpec spec);
    public abstract boolean isEnabled(ViewSpec spec);
    public abstract OptionalValue<String> getValues(ViewSpec spec);
    public abstract boolean hasValue(ViewSpec spec);
    public abstract String getText(ViewSpec spec);
}
