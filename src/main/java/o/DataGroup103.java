/*
 * Adds nothing of its own; it passes the number 103 and the input stream to the DataGroupBase
 * constructor.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public class DataGroup103 extends DataGroupBase
{
    private static final long serialVersionUID = 7189545112850471359L;

    public DataGroup103(InputStream inStream) throws IOException
    {
        super(103, inStream);
    }
}
