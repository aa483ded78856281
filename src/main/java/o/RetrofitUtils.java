/*
 * Static reflection and body helpers. They reduce generic Type objects to the class or bound a
 * factory needs, search annotation arrays, and read a response body fully into an okio Buffer.
 */
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import kotlin.Unit;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Helpers of the call adapter and converter factories (CallAdapter,
 * BuiltInConverters): type arguments and raw classes, annotations, and bodies
 * read into memory.
 */
final class RetrofitUtils {

    private RetrofitUtils() {
    }

    /**
     * Returns the index-th type argument, with a wildcard replaced by its first upper bound; for
     * List<? extends Foo> and index 0 this gives Foo.
     */
    static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    /**
     * Resolves any Type to a Class. A parameterised type gives its raw class, a generic array
     * gives the array class of its resolved component (List<String>[] gives List[].class), and a
     * type variable gives Object.
     */
    static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // Creating a zero-length array is how the array class for a component class is
            // obtained at run time.
            return Array.newInstance(getRawType(componentType), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // A wildcard resolves through its first upper bound, which is Object for a ? super X
            // wildcard.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + type.getClass().getName());
    }

    /**
     * Matches with isInstance, so any annotation that implements cls counts; an empty array gives
     * false.
     */
    static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /** A body that is read and dropped: Kotlin's Unit. */
    static boolean isEmptyResultType(Type type) {
        // An identity comparison with Unit.class, so only that exact class matches.
        return type == Unit.class;
    }

    /** The whole body read into memory, with its content type and length. */
    static ResponseBody buffer(ResponseBody body) throws IOException {
        // readAll consumes the original body. The returned body reads from the in-memory buffer
        // and reports the same content type and content length.
        Buffer buffer = new Buffer();
        body.source().readAll(buffer);
        return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
    }
}
