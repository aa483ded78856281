/*
 * Compares calendar dates and expands six-digit yyMMdd strings into full dates. Each method reads
 * year, month and day through a fresh default-zone Calendar, so time of day is ignored. A null
 * Date argument yields null. Parse failures are caught and also give null.
 */
package o;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {

    /**
     * Built through the marker constructor with null; the calculator has no fields, so this one
     * instance serves every caller.
     */
    public static final DateCalculator INSTANCE = new DateCalculator(null);

    public static final class DateCalculator {

        private DateCalculator() {
        }

        /**
         * Whole years from {@code to} until {@code from}; a negative count is shifted by 100.
         */
        public Integer yearsBetween(Date from, Date to) {
            Integer years = null;

            if (from != null && to != null) {

                Calendar time = Calendar.getInstance();
                time.setTime(from);
                int fromYear = time.get(Calendar.YEAR);
                int fromDay = time.get(Calendar.DAY_OF_MONTH);
                int fromMonth = time.get(Calendar.MONTH);

                time.setTime(to);
                int toYear = time.get(Calendar.YEAR);
                int toDay = time.get(Calendar.DAY_OF_MONTH);
                int toMonth = time.get(Calendar.MONTH);

                // Starts from the plain year difference and drops one when from's month and day
                // come before to's, so an unfinished year is not counted; e.g. from 2024-03-10 and
                // to 1990-05-20 give 34, then 33.
                years = fromYear - toYear;
                if (
                        fromMonth < toMonth
                                || fromMonth == toMonth
                                        && fromMonth == 1
                                        && toDay == 29
                                        && fromDay < 28
                                || fromMonth == toMonth && fromDay < toDay) {
                    years--;
                }

                // A from date before to gives a negative count, to which 100 is added; e.g. from
                // 2000-01-01 and to 2005-06-01 give -5, then -6, then 94.
                if (years < 0) {
                    years = 100 + years;
                }
            }

            return years;
        }

        /**
         * True when to lies on a strictly earlier calendar day than from, checked by year, then
         * month, then day; the same day gives false.
         */
        public Boolean isEarlierDate(Date from, Date to) {
            Boolean isEarlier = null;

            if (from != null && to != null) {

                Calendar time = Calendar.getInstance();
                time.setTime(from);
                int fromYear = time.get(Calendar.YEAR);
                int fromDay = time.get(Calendar.DAY_OF_MONTH);
                int fromMonth = time.get(Calendar.MONTH);

                time.setTime(to);
                int toYear = time.get(Calendar.YEAR);
                int toDay = time.get(Calendar.DAY_OF_MONTH);
                int toMonth = time.get(Calendar.MONTH);

                isEarlier = toYear < fromYear
                        || toYear == fromYear && toMonth < fromMonth
                        || toYear == fromYear && toMonth == fromMonth && toDay < fromDay;
            }

            return isEarlier;
        }

        /**
         * Prefixes a yyMMdd date with a century so that its year is not after the year of {@code toDate}.
         */
        public Date parseDate(Date toDate, String date) {
            Intrinsics.checkNotNullParameter(date, "");
            if (toDate == null) return null;

            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(toDate);
                int century = calendar.get(Calendar.YEAR) / 100;
                int thisYear = calendar.get(Calendar.YEAR);
                String birthdayMonth = date.substring(0, 2);
                // The first two characters are the two-digit year, compared with the reference
                // year's last two digits: with 2024, 240101 becomes 20240101 and 990101 becomes
                // 19990101. A short or non-numeric string throws and ends as null.
                date = Integer.parseInt(birthdayMonth) <= (thisYear % 100)
                        ? century + date
                        : (century - 1) + date;

                return new SimpleDateFormat("yyyyMMdd", Locale.US).parse(date);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Prefixes a yyMMdd date with a century so that its year is at most 20 years after the year of {@code toDate}.
         */
        public Date parseDateWithWindow(Date toDate, String date) {
            Intrinsics.checkNotNullParameter(date, "");
            if (toDate == null) return null;

            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(toDate);
                int century = calendar.get(Calendar.YEAR) / 100;
                int thisYear = calendar.get(Calendar.YEAR) % 100;

                String birthday;
                // The cutoff lies 20 years past the reference year's last two digits; with 2024 it
                // is 44, so 300101 becomes 20300101 and 500101 becomes 19500101.
                int nextYearToBe = thisYear + 20;
                if (nextYearToBe < 100) {
                    String birthdayMonth = date.substring(0, 2);
                    birthday = Integer.parseInt(birthdayMonth) <= nextYearToBe
                            ? century + date
                            : (century - 1) + date;
                } else {
                    // Past 99 the window reaches the next century: with 2085 the cutoff is 105, so
                    // 050101 becomes 21050101 while 100101 stays 20100101.
                    String birthdayMonth = date.substring(0, 2);
                    if (Integer.parseInt(birthdayMonth) <= (nextYearToBe - 100)) {
                        birthday = (century + 1) + date;
                    } else {
                        birthday = century + date;
                    }
                }

                return new SimpleDateFormat("yyyyMMdd", Locale.US).parse(birthday);
            } catch (Exception e) {
                return null;
            }

        }

        /**
         * Target of the INSTANCE initializer; the marker is ignored.
         */
        public DateCalculator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
