package o;

final class ThemeUtils {

    private final Object[] values;

    public final ExecutionContext context;

    private final ContextElement<Object>[] elements;

    private int count;

    public ThemeUtils(ExecutionContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ContextElement[size];
    }

    public final void push(ContextElement<?> element, Object obj) {
        Object[] values = this.values;
        int index = this.count;
        values[index] = obj;
        ContextElement<Object>[] elements = this.elements;
        this.count = index + 1;
        Checks.checkNotNull(element, "");
        elements[index] = (ContextElement<Object>) element;
    }

    public final void restoreAll(ExecutionContext context) {
        int index = elements.length - 1;
        if (index >= 0) {
            do {
                int next = index - 1;
                ContextElement<Object> element = elements[index];
                Checks.checkNotNull(element);
                element.restoreThreadContext(context, values[index]);
                index = next;
            } while (index >= 0);
        }
    }

}
