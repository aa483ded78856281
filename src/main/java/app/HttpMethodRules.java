package app;

import kotlin.jvm.internal.Intrinsics;

public final class HttpMethodRules {

    public static final HttpMethodRules INSTANCE = new HttpMethodRules();

    private HttpMethodRules() {
    }

    /**
     * @param method value of type {@code String}, the method passed into the function
     * @return if the method equals to any of the following : POST, PATCH, PUT, DELETE and MOVE
     */
    public final boolean isModifyingMethod(String method) {
        Intrinsics.checkNotNullParameter(method, "");
        return Intrinsics.areEqual(method, "POST") || Intrinsics.areEqual(method, "PATCH") || Intrinsics.areEqual(method, "PUT") || Intrinsics.areEqual(method, "DELETE") || Intrinsics.areEqual(method, "MOVE");
    }

    /**
     * @param method value of type {@code String}, the method passed into the function
     * @return if the method exactly equals to any of the following: POST, PUT, PATCH, PROPPATCH and REPORT
     */
    public static final boolean requiresRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "");
        return Intrinsics.areEqual(method, "POST") || Intrinsics.areEqual(method, "PUT") || Intrinsics.areEqual(method, "PATCH") || Intrinsics.areEqual(method, "PROPPATCH") || Intrinsics.areEqual(method, "REPORT");
    }

    /**
     * @param method value of type {@code String}, the method passed into the function
     * @return if the method does not exactly equals to GET or HEAD
     */
    public static final boolean permitsRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "");
        return !Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD");
    }

    /**
     * @param method value of type {@code String}, the method passed into the function
     * @return if the method exactly equals to PROPFIND
     */
    public final boolean isPropfind(String method) {
        Intrinsics.checkNotNullParameter(method, "");
        return Intrinsics.areEqual(method, "PROPFIND");
    }

    /**
     * @param method value of type {@code String}, the method passed into the function
     * @return if the method does not exactly equals to PROPFIND
     */
    public final boolean isNotPropfind(String method) {
        Intrinsics.checkNotNullParameter(method, "");
        return !Intrinsics.areEqual(method, "PROPFIND");
    }
}
