package o;

/**
 * Only forwards its constructors to ReferenceBase; any extra state lives in subclasses.
 */
public abstract class ThemedLinearLayout extends ReferenceBase implements Tintable {
    public ThemedLinearLayout() {}

    public ThemedLinearLayout(Object receiver) {
        super(receiver);
    }

    public ThemedLinearLayout(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
