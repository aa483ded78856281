/*
 * Holds two static registries keyed by Class.getName(): handlers maps a type to a shared handler
 * instance, classHandlers maps a type to a handler class. The static initializer fills both for
 * strings, character types, numbers, booleans, big numbers and dates, then merges the JdkHandlers
 * table and adds BufferedContent; every instance shares these maps and keeps its own
 * FactoryConfig.
 */
package o;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class TypeHandlerBase extends TypeHandlerFactory implements Serializable {

    protected final FactoryConfig delegate;

    /**
     * Keys are runtime class names, so primitive types appear under plain names such as boolean
     * and char.
     */
    protected static final HashMap<String, TypeHandler<?>> handlers = new HashMap<>();

    protected static final HashMap<String, Class<? extends TypeHandler<?>>> classHandlers = new HashMap<>();

    static {
        handlers.put(String.class.getName(), new StringHandler());
        final CharSequenceHandler actual = CharSequenceHandler.INSTANCE;
        handlers.put(StringBuffer.class.getName(), actual);
        handlers.put(StringBuilder.class.getName(), actual);
        handlers.put(Character.class.getName(), actual);
        handlers.put(char.class.getName(), actual);
        NumberHandlers.registerAll(handlers);
        // Primitive boolean and boxed Boolean get separate handlers, built with true and false
        // respectively.
        handlers.put(boolean.class.getName(), new BooleanHandler(true));
        handlers.put(Boolean.class.getName(), new BooleanHandler(false));
        handlers.put(BigInteger.class.getName(), new BigNumberHandler(BigInteger.class));
        handlers.put(BigDecimal.class.getName(), new BigNumberHandler(BigDecimal.class));
        handlers.put(Calendar.class.getName(), CalendarHandler.INSTANCE);
        final DateHandler dateHandler = DateHandler.INSTANCE;
        handlers.put(Date.class.getName(), dateHandler);
        handlers.put(Timestamp.class.getName(), dateHandler);
        // The SQL date and time types are registered by handler class instead of by a shared
        // instance.
        classHandlers.put(java.sql.Date.class.getName(), SqlDateHandler.class);
        classHandlers.put(Time.class.getName(), SqlTimeHandler.class);
        // JdkHandlers values are sorted by kind, instances into handlers and classes into
        // classHandlers; a put for a name already registered replaces the earlier entry.
        for (final Map.Entry<Class<?>, Object> entry : JdkHandlers.all()) {
            final Object ob = entry.getValue();
            if (ob instanceof TypeHandler) {
                final TypeHandler<?> v = (TypeHandler<?>) ob;
                handlers.put(entry.getKey().getName(), v);
                continue;
            }
            if (ob instanceof Class) {
                final Class<? extends TypeHandler<?>> v = (Class<? extends TypeHandler<?>>) ob;
                classHandlers.put(entry.getKey().getName(), v);
                continue;
            }
            // Any other value type throws during class initialization, which surfaces as
            // ExceptionInInitializerError and leaves the class unusable.
            throw new IllegalStateException("Internal error: unrecognized value of type "
                + entry.getClass().getName());
        }
        TypeHandlerBase.classHandlers.put(BufferedContent.class.getName(), BufferedContentHandler.class);
    }

    protected TypeHandlerBase(final FactoryConfig capabilities) {
        // A null config is replaced by a default FactoryConfig, so delegate is never null.
        this.delegate = (capabilities == null) ? new FactoryConfig() : capabilities;
    }
}
