/*
 * Provides a converter whose target class is java.sql.Time, with no further state.
 */
package o;

import java.sql.Time;

public class TimeConverter extends ConverterBase<Time> {
    public TimeConverter() {
        super(Time.class);
    }
}
