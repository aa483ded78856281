/*
 * Groups standard converters for boxed and primitive numbers. Each nested converter fixes its
 * target class, a Jackson number type and a JSON type label through BaseNumberConverter, which
 * also derives whether the type is integral. registerAll fills a caller's map keyed by class name,
 * so a boxed type and its primitive reach the same converter. Integer gets a new instance on each
 * call, while the other types share static singletons.
 */
package o;

import com.fasterxml.jackson.core.JsonParser;
import java.util.Map;

public class StdConverters {
    /**
     * Protected, so callers use the static members rather than creating instances.
     */
    protected StdConverters() {
    }

    protected static abstract class BaseNumberConverter<T> extends ConverterBase<T> {
        protected final String jsonType;
        protected final boolean integral;
        protected final JsonParser.NumberType type;

        protected BaseNumberConverter(Class<T> cls, JsonParser.NumberType type, String jsonType) {
            super(cls);
            this.type = type;
            this.jsonType = jsonType;
            // Only INT, LONG and BIG_INTEGER count as integral; for example, FloatConverter gets
            // false and ShortConverter gets true.
            this.integral = type == JsonParser.NumberType.INT || type == JsonParser.NumberType.LONG || type == JsonParser.NumberType.BIG_INTEGER;
        }
    }

    public static final class IntegerConverter extends BaseNumberConverter<Integer> {
        public IntegerConverter() {
            super(Integer.class, JsonParser.NumberType.INT, "integer");
        }
    }

    /**
     * Keys are getName() strings such as java.lang.Integer and int. put replaces any existing
     * entry under the same key, so calling this again swaps in a new IntegerConverter.
     */
    public static void registerAll(Map<String, AbstractConverter<?>> map) {
        IntegerConverter integerConverter = new IntegerConverter();
        map.put(Integer.class.getName(), integerConverter);
        map.put(Integer.TYPE.getName(), integerConverter);
        map.put(Long.class.getName(), LongConverter.INSTANCE);
        map.put(Long.TYPE.getName(), LongConverter.INSTANCE);
        // Byte and byte are both served by NumberConverter, which targets Number with the INT
        // type.
        map.put(Byte.class.getName(), NumberConverter.INSTANCE);
        map.put(Byte.TYPE.getName(), NumberConverter.INSTANCE);
        map.put(Short.class.getName(), ShortConverter.INSTANCE);
        map.put(Short.TYPE.getName(), ShortConverter.INSTANCE);
        map.put(Float.class.getName(), FloatConverter.INSTANCE);
        map.put(Float.TYPE.getName(), FloatConverter.INSTANCE);
        map.put(Double.class.getName(), DoubleConverter.INSTANCE);
        map.put(Double.TYPE.getName(), DoubleConverter.INSTANCE);
    }

    public static final class LongConverter extends BaseNumberConverter<Long> {
        static final LongConverter INSTANCE = new LongConverter();

        public LongConverter() {
            super(Long.class, JsonParser.NumberType.LONG, "number");
        }
    }

    public static final class NumberConverter extends BaseNumberConverter<Number> {
        static final NumberConverter INSTANCE = new NumberConverter();

        public NumberConverter() {
            // Reports INT with the integer label, so integral is true even though the target class
            // is Number.
            super(Number.class, JsonParser.NumberType.INT, "integer");
        }
    }

    public static final class ShortConverter extends BaseNumberConverter<Short> {
        static final ShortConverter INSTANCE = new ShortConverter();

        public ShortConverter() {
            // Uses INT as its number type but the label number, unlike IntegerConverter's integer.
            super(Short.class, JsonParser.NumberType.INT, "number");
        }
    }

    public static final class FloatConverter extends BaseNumberConverter<Float> {
        static final FloatConverter INSTANCE = new FloatConverter();

        public FloatConverter() {
            super(Float.class, JsonParser.NumberType.FLOAT, "number");
        }
    }

    public static final class DoubleConverter extends BaseNumberConverter<Double> {
        static final DoubleConverter INSTANCE = new DoubleConverter();

        public DoubleConverter() {
            super(Double.class, JsonParser.NumberType.DOUBLE, "number");
        }
    }
}
