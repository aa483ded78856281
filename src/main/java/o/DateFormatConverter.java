/*
 * Base for date converters that store a leniency flag and a possibly null DateFormat next to the
 * target class given to ConverterBase.
 */
package o;

import java.text.DateFormat;

public abstract class DateFormatConverter<T> extends ConverterBase<T> {
    protected final DateFormat format;
    protected final Boolean lenient;

    protected DateFormatConverter(Class<T> cls, Boolean lenient, DateFormat format) {
        super(cls);
        this.lenient = lenient;
        this.format = format;
    }
}
