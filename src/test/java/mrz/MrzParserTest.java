/*
 * Feeds MrzParser.parse a zone whose lines are joined by "\n" and reads the result through
 * MrzInfo. Two-line passport zones and three-line card zones are both checked. The tests cover the
 * fields and check-digit flags, the repair of a letter O misread in place of a zero, a first line
 * without a name separator, and the null returned for a one-line input.
 */
package mrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Reading a passport's machine-readable zone: its fields, check digits and misread characters. */
public class MrzParserTest {
    /**
     * First line of a two-line passport zone: document type, issuing country UTO, then surname and
     * given names split by "<<", padded with "<".
     */
    private static final String LINE1 = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<";
    /**
     * Second line: document number L898902C3 with check digit 6, nationality, birth date 740812,
     * sex F, expiry 120415, personal number, then the composite digit at the end.
     */
    private static final String LINE2 = "L898902C36UTO7408122F1204159ZE184226B<<<<<10";

    @Test
    public void readsAPassportZone() {
        MrzInfo info = new MrzParser().parse(LINE1 + "\n" + LINE2);

        assertEquals("ERIKSSON", info.getSurname());
        assertEquals("ANNA MARIA", info.getGivenNames());
        assertEquals("UTO", info.getIssuingCountry());
        assertEquals("L898902C3", info.getDocumentNumber());
        assertEquals("740812", info.getBirthDate());
        assertEquals("F", info.getSex());
        assertEquals("120415", info.getExpiryDate());
        assertTrue(info.getDocumentNumberValid());
        assertTrue(info.getBirthDateValid());
        assertTrue(info.getExpiryDateValid());
        assertTrue(info.getPersonalNumberValid());
        assertTrue(info.getCompositeValid());
        assertFalse(info.isThreeLine());
    }

    @Test
    public void swapsALetterOMisreadForZeroWhenThatMakesTheCheckDigitValid() {
        // Only the zero in "L898902" becomes a letter O; reading it back as 0 makes check digit 6
        // match again, so the parser returns the corrected number.
        MrzInfo info = new MrzParser().parse(LINE1 + "\n" + LINE2.replaceFirst("L898902", "L8989O2"));

        assertEquals("L898902C3", info.getDocumentNumber());
        assertTrue(info.getDocumentNumberValid());
    }

    @Test
    public void flagsAWrongCheckDigit() {
        // The composite digit also covers the document number's check digit, so changing that one
        // digit to 7 breaks both flags.
        MrzInfo info = new MrzParser().parse(LINE1 + "\n" + LINE2.replaceFirst("L898902C36", "L898902C37"));

        assertFalse(info.getDocumentNumberValid());
        assertFalse(info.getCompositeValid());
    }

    @Test
    public void flagsAWrongCompositeCheckDigitInAThreeLineZone() {
        String line1 = "I<UTOD231458907<<<<<<<<<<<<<<<";
        String line3 = "ERIKSSON<<ANNA<MARIA<<<<<<<<<<";
        MrzInfo valid = new MrzParser().parse(line1 + "\n" + "7408122F1204159UTO<<<<<<<<<<<6" + "\n" + line3);
        MrzInfo wrong = new MrzParser().parse(line1 + "\n" + "7408122F1204159UTO<<<<<<<<<<<7" + "\n" + line3);

        assertTrue(valid.isThreeLine());
        assertTrue(valid.getCompositeValid());
        assertFalse(wrong.getCompositeValid());
    }

    @Test
    public void readsTheSecondLineWhenTheFirstHasNoNameSeparator() {
        String misread = LINE1.substring(0, 5) + LINE1.substring(5).replace('<', 'K');
        MrzInfo info = new MrzParser().parse(misread + "\n" + LINE2);

        assertEquals("", info.getSurname());
        assertEquals("L898902C3", info.getDocumentNumber());
    }

    @Test
    public void givesNothingForAZoneOfOneLine() {
        // With no second line the parser returns null rather than a partly filled MrzInfo.
        assertNull(new MrzParser().parse(LINE2));
    }
}
