/*
 * Keeps an immutable set of elements, each under a Key, that can be joined with plus and shrunk
 * with minusKey. A single Element is itself a context holding only itself. ContextOps.plus folds
 * each element of the right-hand context into the left one. For each element, combine first drops
 * any element with the same key, so the right side wins on clashes. An element stored under
 * Interceptor.KEY is kept last in the result, and ElementOps supplies the one-element behaviour of
 * get, fold and minusKey.
 */
package common;

public interface Context {

    public interface Key<E extends Element> {
    }

    <R> R fold(R initial, PairFunction<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    Context minusKey(Key<?> key);

    Context plus(Context context);

    public static final class ContextOps {
        public static Context plus(Context context, Context other) {
            Checks.checkNotNullParameter(other, "");
            // Adding the empty context returns the receiver as it is, without folding.
            if (other == EmptyContext.INSTANCE) {
                return context;
            }
            // The fold starts from the left context and calls combine once per element of other,
            // so each step sees the result built so far.
            return other.fold(context, ContextOps::combine);
        }

        private static Context combine(Context context, Element element) {
            Checks.checkNotNullParameter(context, "");
            Checks.checkNotNullParameter(element, "");
            // Removing the key first makes a later element replace an earlier one instead of
            // duplicating it: A under k1 plus B under k1 gives just B.
            Context remaining = context.minusKey(element.getKey());
            if (remaining == EmptyContext.INSTANCE) {
                // The cast holds because Element extends Context, so a lone element is a complete
                // context.
                return (Context) element;
            }
            // An interceptor, if present, is moved to the end of the combined context.
            Interceptor interceptor = (Interceptor) remaining.get(Interceptor.KEY);
            if (interceptor == null) {
                return (Context) new JoinedContext(remaining, element);
            }
            Context rest = remaining.minusKey(Interceptor.KEY);
            if (rest == EmptyContext.INSTANCE) {
                // With only the interceptor left, the result is the new element followed by the
                // interceptor.
                return (Context) new JoinedContext((Context) element, (Element) interceptor);
            }
            // Otherwise the order becomes rest, new element, interceptor: with remaining [X, I],
            // adding E gives [X, E, I].
            return (Context) new JoinedContext((Context) new JoinedContext(rest, element), (Element) interceptor);
        }
    }

    public interface Element extends Context {

        public static final class ElementOps {
            public static Context plus(Element element, Context other) {
                Checks.checkNotNullParameter(other, "");
                return Context.ContextOps.plus((Context) element, other);
            }

            public static <E extends Element> E get(Element element, Key<E> key) {
                Checks.checkNotNullParameter(key, "");
                // A single element answers get only for its own key; any other key gives null.
                if (Checks.areEqual(element.getKey(), key)) {
                    Checks.checkNotNull(element, "");
                    return (E) element;
                }
                return null;
            }

            public static <R> R fold(Element element, R initial, PairFunction<? super R, ? super Element, ? extends R> operation) {
                Checks.checkNotNullParameter(operation, "");
                // On a single element the operation is applied exactly once, to initial and this
                // element.
                return (R) operation.invoke(initial, element);
            }

            public static Context minusKey(Element element, Key<?> key) {
                Checks.checkNotNullParameter(key, "");
                if (Checks.areEqual(element.getKey(), key)) {
                    // Removing its own key leaves the empty context, and any other key leaves the
                    // element unchanged.
                    return (Context) EmptyContext.INSTANCE;
                }
                return (Context) element;
            }
        }

        @Override
        <E extends Element> E get(Key<E> key);

        Key<?> getKey();
    }
}
