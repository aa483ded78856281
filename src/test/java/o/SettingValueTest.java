package o;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** An explicit setting value is valid when it holds a UUID. */
public class SettingValueTest {

    @Test
    public void anExplicitUuidIsValid() {
        assertTrue(new SettingValue.Explicit("123e4567-e89b-12d3-a456-426614174000").isValid());
    }
}
