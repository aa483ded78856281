/*
 * Provides a converter whose target type is Class, built through ConverterBase's casting
 * constructor.
 */
package o;

public class ClassConverter extends ConverterBase<Class<?>> {
    public ClassConverter() {
        super(Class.class, false);
    }
}
