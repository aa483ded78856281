package o;

final class DuplicateSerializerException extends IllegalArgumentException {
    public DuplicateSerializerException(String str) {
        super(requireMessage(str));
    }

    public DuplicateSerializerException(Descriptor<?> descriptor, Descriptor<?> descriptor2) {
        this(describe(descriptor, descriptor2));
    }

    private static String requireMessage(String str) {
        // A null message fails here, before the exception itself is built.
        IntrinsicsJvm.checkNotNullParameter(str, "");
        return str;
    }

    /**
     * The message names the already registered serializer's descriptor first, then the scope it
     * lives in.
     */
    private static String describe(Descriptor<?> descriptor, Descriptor<?> descriptor2) {
        IntrinsicsJvm.checkNotNullParameter(descriptor, "");
        IntrinsicsJvm.checkNotNullParameter(descriptor2, "");
        return "Serializer for " + descriptor2 + " already registered in the scope of " + descriptor;
    }
}
