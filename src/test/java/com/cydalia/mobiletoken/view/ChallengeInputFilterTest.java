/*
 * Puts the same two filters as the challenge field on an EditText and checks what its Editable
 * accepts. A length limit of seven is combined with a pattern that allows only digits and the
 * non-breaking space.
 */
package com.cydalia.mobiletoken.view;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import o.PatternInputFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The offline challenge field, filtered as ChallengeInputActivity filters it: six digits and one
 * non-breaking space as separator, nothing else.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeInputFilterTest {
    private Editable field;

    @Before
    public void setUp() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        // Seven is six digits plus one separator. An insertion that fails the pattern is dropped
        // as a whole, not trimmed.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6 + 1),
                new PatternInputFilter("[0-9\u00A0]+")});
        field = input.getText();
    }

    @Test
    public void takesASixDigitChallengeWithItsSeparator() {
        // These seven characters reach the limit, so the extra "7" is cut to nothing.
        field.append("123\u00A0456");
        field.append("7");
        assertEquals("123\u00A0456", field.toString());
    }

    @Test
    public void dropsAWholePasteWithAForeignCharacterButStillDeletes() {
        field.append("12");
        // "3a" is dropped because of the letter, and "3 4" is dropped because its space is a plain
        // space, not U+00A0.
        field.append("3a");
        field.append("3 4");
        assertEquals("12", field.toString());
        // Removing the "2" still works, which shows the pattern filter lets an empty replacement
        // through.
        field.delete(1, 2);
        assertEquals("1", field.toString());
    }
}
