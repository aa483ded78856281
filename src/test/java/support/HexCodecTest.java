package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hex decoding of a region: an odd digit count fails instead of borrowing the byte after the region. */
@RunWith(RobolectricTestRunner.class)
public class HexCodecTest {

    @Test
    public void decodesAnEvenRegionAndRejectsAnOddOne() throws Exception {
        byte[] digits = "abc0".getBytes("US-ASCII");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(2, new HexCodec().decodeTo(digits, 0, 4, out));
        assertEquals(0xc0, out.toByteArray()[1] & 0xff);
        assertThrows(Exception.class, () -> new HexCodec().decodeTo(digits, 0, 3, new ByteArrayOutputStream()));
    }
}
