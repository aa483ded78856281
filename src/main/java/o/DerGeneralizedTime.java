/*
 * Generalized time value whose DER output is normalised when the stored text ends in 'Z': missing
 * minutes or seconds are padded with zeros, and trailing zeros of a fractional part are removed.
 * encodedLength measures the same normalised bytes that encode writes under universal tag 24, so
 * the two always agree. Both the DER and DL conversions return the object itself.
 */
package o;

import java.io.IOException;
import java.util.Date;

public class DerGeneralizedTime extends GeneralizedTime {
    @Override
    AsnPrimitive toDlObject()
    {
        return this;
    }

    @Override
    AsnPrimitive toDerObject()
    {
        return this;
    }

    public DerGeneralizedTime(byte[] time)
    {
        super(time);
    }

    public DerGeneralizedTime(Date time)
    {
        super(time);
    }

    @Override
    int encodedLength(boolean maxLen)
    {
        return AsnOutputStream.getLengthOfEncoding(maxLen, toDerTime().length);
    }

    @Override
    void encode(AsnOutputStream out, boolean withTag) throws IOException
    {
        out.writeEncoded(withTag, 24, toDerTime());
    }

    /**
     * Builds a new normalised array on each call and never modifies the stored bytes; text without
     * a trailing 'Z' is returned unchanged.
     */
    private byte[] toDerTime()
    {
        if (time[time.length - 1] == 'Z')
        {
            if (!hasMinutes())
            {
                // add four
                byte[] tmp = new byte[time.length + 4];

                // Copies everything except the trailing 'Z', so an hour-only value such as
                // YYYYMMDDHHZ becomes YYYYMMDDHH0000Z.
                System.arraycopy(time, 0, tmp, 0, time.length - 1);
                System.arraycopy(StringBytes.toByteArray("0000Z"), 0, tmp, tmp.length - 5, 5);

                return tmp;
            }

            if (!hasSeconds())
            {
                // add two
                byte[] tmp = new byte[time.length + 2];

                // Copies everything except the trailing 'Z', so YYYYMMDDHHMMZ becomes
                // YYYYMMDDHHMM00Z.
                System.arraycopy(time, 0, tmp, 0, time.length - 1);
                System.arraycopy(StringBytes.toByteArray("00Z"), 0, tmp, tmp.length - 3, 3);

                return tmp;
            }

            if (hasFractionalSeconds())
            {
                // strip trailing zeros of the fraction
                int last = time.length - 2;

                for (; last > 0; last--)
                {
                    if (time[last] != '0')
                    {
                        break;
                    }
                }

                // Stopping on '.' means every fraction digit was zero, so the point is dropped as
                // well: SS.000Z becomes SSZ.
                if (time[last] == '.')
                {
                    byte[] tmp = new byte[last + 1];

                    System.arraycopy(time, 0, tmp, 0, tmp.length - 1);
                    tmp[tmp.length - 1] = 'Z';

                    return tmp;
                }

                // Otherwise keeps everything up to the last non-zero digit, so SS.120Z becomes
                // SS.12Z.
                byte[] tmp = new byte[last + 2];

                System.arraycopy(time, 0, tmp, 0, tmp.length - 1);
                tmp[tmp.length - 1] = 'Z';

                return tmp;
            }

            return time;
        }

        return time;
    }
}
