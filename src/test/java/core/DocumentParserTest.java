package core;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A text that is no XML does not parse to a silent null: the failure reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class DocumentParserTest {

    @Test
    public void malformedXmlFailsInsteadOfYieldingNull() {
        assertThrows(Exception.class, () -> new DocumentParser().parse("<a>"));
    }
}
