/*
 * Wraps one WrappedQuery, exposed as a public final field.
 */
package app;

final class QueryWrapper {
    public final WrappedQuery delegate;

    public QueryWrapper(WrappedQuery delegate) {
        this.delegate = delegate;

    }
}
