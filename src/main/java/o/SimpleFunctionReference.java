package o;

public class SimpleFunctionReference extends FunctionReferenceBase{
    public SimpleFunctionReference(int type, DeclarationContainer lambda, String expected, String actual) {
        // lambda must be a ClassContainer or the cast throws; flags become 1 unless lambda is a
        // ClassType.
        super(type, NO_RECEIVER, ((ClassContainer) lambda).getJClass(),
                expected, actual, !(lambda instanceof ClassType) ? 1 : 0);
    }

    public SimpleFunctionReference(int type, Class cls, String expected, String actual, int flags) {
        super(type, NO_RECEIVER, cls, expected, actual, flags);
    }


    public SimpleFunctionReference(int type, Object receiver, Class cls, String expected, String actual, int flags) {
        super(type, receiver, cls, expected, actual, flags);
    }
}
