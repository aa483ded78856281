package app;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Handler for {@link Calendar} values with an optional {@link DateFormat}.
 */
public class CalendarState
    extends DateFormatHandler<Calendar>
{
    /**
     * Shared default instance with neither a flag nor a DateFormat.
     */
    public static final CalendarState INSTANCE = new CalendarState();
    
    public CalendarState() { this(null, null); }
    public CalendarState(Boolean flag, DateFormat df) {
        super(Calendar.class, flag, df);
    }
}
