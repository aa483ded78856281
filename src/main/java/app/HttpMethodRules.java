package app;

public final class HttpMethodRules {

    public static final HttpMethodRules INSTANCE = new HttpMethodRules();

    private HttpMethodRules() {
    }

    /**
     * @param method value of type {@code String}, the method passed into the function
     * @return if the method equals to any of the following : POST, PATCH, PUT, DELETE and MOVE
     */
    public final boolean isModifyingMethod(String method) {
        Checks.checkNotNullParameter(method, "");
        return Checks.areEqual(method, "POST") || Checks.areEqual(method, "PATCH") || Checks.areEqual(method, "PUT") || Checks.areEqual(method, "DELETE") || Checks.areEqual(method, "MOVE");
    }

    /**
     * @param method value of type {@code String}, the method passed into the function
     * @return if the method exactly equals to any of the following: POST, PUT, PATCH, PROPPATCH and REPORT
     */
    public static final boolean requiresRequestBody(String method) {
        Checks.checkNotNullParameter(method, "");
        return Checks.areEqual(method, "POST") || Checks.areEqual(method, "PUT") || Checks.areEqual(method, "PATCH") || Checks.areEqual(method, "PROPPATCH") || Checks.areEqual(method, "REPORT");
    }

    /**
     * @param method value of type {@code String}, the method passed into the function
     * @return if the method does not exactly equals to GET or HEAD
     */
    public static final boolean permitsRequestBody(String method) {
        Checks.checkNotNullParameter(method, "");
        return !Checks.areEqual(method, "GET") && !Checks.areEqual(method, "HEAD");
    }

    /**
     * @param method value of type {@code String}, the method passed into the function
     * @return if the method exactly equals to PROPFIND
     */
    public final boolean isPropfind(String method) {
        Checks.checkNotNullParameter(method, "");
        return Checks.areEqual(method, "PROPFIND");
    }

    /**
     * @param method value of type {@code String}, the method passed into the function
     * @return if the method does not exactly equals to PROPFIND
     */
    public final boolean isNotPropfind(String method) {
        Checks.checkNotNullParameter(method, "");
        return !Checks.areEqual(method, "PROPFIND");
    }
}
