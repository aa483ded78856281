/*
 * Adds nothing of its own; it passes the number 101 and the input stream to the DataGroupBase
 * constructor.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public class DataGroup101 extends DataGroupBase
{
    private static final long serialVersionUID = 923840683207218244L;

    public DataGroup101(InputStream inStream) throws IOException
    {
        super(101, inStream);
    }
}
