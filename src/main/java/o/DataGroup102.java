/*
 * Adds nothing of its own; it passes the number 102 and the input stream to the DataGroupBase
 * constructor.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public class DataGroup102 extends DataGroupBase
{
    private static final long serialVersionUID = -583717105472408528L;

    public DataGroup102(InputStream inStream) throws IOException
    {
        super(102, inStream);
    }
}
