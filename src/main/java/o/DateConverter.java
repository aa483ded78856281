/*
 * Converts java.sql.Date values; the no-argument constructor passes lenient false and a null
 * DateFormat.
 */
package o;

import java.sql.Date;

public class DateConverter extends DateFormatConverter<Date> {
    public DateConverter() {
        this(Boolean.FALSE);
    }

    protected DateConverter(Boolean lenient) {
        super(Date.class, lenient, null);
    }
}
