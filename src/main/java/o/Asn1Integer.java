package o;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Class representing the ASN.1 INTEGER type.
 */
public class Asn1Integer
		extends Asn1Primitive {
	// 2 is the universal INTEGER tag
	static final Asn1UniversalType TYPE = new Asn1UniversalType(Asn1Integer.class,
			2) {
		@Override
		Asn1Primitive fromImplicitPrimitive(DerOctetString derOctetString) {
			return fromBytesNoCopy(derOctetString.getOctets());
		}
	};


	/**
	 * return the object as a long.
	 *
	 * @return long representation of the integer.
	 */
	public long longValue()
	{
		// Only bytes from start onward count toward the 8-byte limit. Redundant leading sign bytes
		// are allowed.
		int byteLength = bytes.length;

		if (byteLength - start > 8)
		{
			throw new ArithmeticException("ASN.1 Integer out of long range");
		}

		return longFromBytes(bytes, start, -1);
	}

	/**
	 * return the object as an int.
	 *
	 * @return int representation of the integer.
	 */
	public int intValue()
	{
		int byteLength = bytes.length;

		if (byteLength - start > 4)
		{
			throw new ArithmeticException("ASN.1 Integer out of int range");
		}

		// A mask of -1 sign-extends the first byte. For {0xFF, 0x7F} this gives -129.
		return intFromBytes(bytes, start, -1);
	}

	/**
	 * return the object as a positive int.
	 *
	 * @return int representation of the integer, which must be positive.
	 */
	public int intValuePositive()
	{
		int byteLength = bytes.length;
		int len = byteLength - start;
		// A 4-byte value with its top bit set would read as a negative int.
		if (len > 4
				|| (len == 4 && bytes[start] < 0))
		{
			throw new ArithmeticException("ASN.1 Integer out of positive int range");
		}

		// A mask of 255 reads the first byte unsigned. For {0xFF, 0x7F} this gives 65407.
		return intFromBytes(bytes, start, 255);
	}

	public Asn1Integer(byte[] bytes) {
		this(bytes, true);
	}
	/**
	 * @param bytes The byte array is copied only when clone is true;
	 * otherwise the caller MUST ensure it is not tampered with.
	 */
	Asn1Integer(byte[] bytes, boolean clone)
	{
		// Validation runs before the copy. The caller's array is checked first, and start is
		// derived from it.
		if (isMalformed(bytes))
		{
			throw new IllegalArgumentException("malformed integer");
		}

		this.bytes = clone ? ByteArrays.copy(bytes) : bytes;
		this.start = firstSignificantByte(bytes);
	}

	@Override
	public int hashCode()
	{
		return ByteArrays.hashCodeOf(bytes);
	}

	public Asn1Integer(BigInteger value)
	{
		// toByteArray gives the minimal two's-complement form, so no leading byte is redundant and
		// start is 0.
		this.bytes = value.toByteArray();
		this.start = 0;
	}

	public Asn1Integer(long value)
	{
		this.bytes = BigInteger.valueOf(value).toByteArray();
		this.start = 0;
	}

	public boolean equalsValue(BigInteger other)
	{
		// A cheap compare of the low 32 bits runs first. The full BigInteger compare runs only
		// when they match.
		return other != null
				&& intFromBytes(bytes, start, -1) == other.intValue()
				&& this.toBigInteger().equals(other);
	}

	public boolean hasValue(int val)
	{
		int byteLength = bytes.length;

		// Only values with at most 4 significant bytes can equal an int.
		return byteLength - start <= 4
				&& intFromBytes(bytes, start, -1) == val;
	}

	public BigInteger toBigInteger()
	{
		return new BigInteger(bytes);
	}

	/**
	 * Get value as a positive BigInteger.
	 */
	public BigInteger toPositiveBigInteger()
	{
		// Reads all bytes as an unsigned magnitude, so {0xFF} gives 255 rather than -1.
		return new BigInteger(1, bytes);
	}

	public String toString()
	{
		return toBigInteger().toString();
	}

	boolean isConstructed()
	{
		return false;
	}

	@Override
	int encodedLength(boolean withTag)
	{
		return Asn1OutputStream.calculateLength(withTag, bytes.length);
	}

	@Override
	void encode(Asn1OutputStream asn1Out, boolean withTag)
			throws IOException
	{
		// Writes tag 2 with the whole array, including any leading bytes before start.
		asn1Out.writeEncoded(withTag, 2, bytes);
	}

	@Override
	boolean asn1Equals(Asn1Primitive asn1Object)
	{
		if (!(asn1Object instanceof Asn1Integer)) {
			return false;
		}

		Asn1Integer other = (Asn1Integer) asn1Object;

		return ByteArrays.areEqual(bytes, other.bytes);
	}

	static boolean isMalformed(byte[] bytes) {

		int length = bytes.length;
		if (length == 0)
		{
			return true;   // empty byte array
		}

		// Only a first byte that just repeats the sign of the next is flagged. {0x00, 0x7F} is
		// malformed, while {0x00, 0x80} and any single byte are fine.
		if ((length == 1) || (bytes[0] != bytes[1] >> 7))
		{
			return false;
		}

		// With that property set, a redundant leading byte is accepted.
		return !Properties.isSet("org.bouncycastle.asn1.allow_unsafe_integer");
	}

	static int firstSignificantByte(byte[] bytes)
	{
		int length = bytes.length;
		int start = 0;
		// Skips redundant sign bytes. The result never exceeds length - 1, so at least one byte
		// remains.
		while (start < length - 1 && bytes[start] == bytes[start + 1] >> 7)
		{
			++start;
		}
		return start;
	}

	static long longFromBytes(byte[] bytes, int start, int mask)
	{
		int length = bytes.length;

		// Never reads more than the last 8 bytes.
		start = Math.max(start, length - 8);

		long value = bytes[start] & mask;
		while (++start < length)
		{
			value = (value << 8) | (bytes[start] & 0xFF);
		}
		return value;
	}

	static int intFromBytes(byte[] bytes, int start, int mask)
	{
		int length = bytes.length;

		// Never reads more than the last 4 bytes, which form the low 32 bits.
		start = Math.max(start, length - 4);

		int value = bytes[start] & mask;
		while (++start < length)
		{
			value = (value << 8) | (bytes[start] & 0xFF);
		}
		return value;
	}

	private final byte[] bytes;
	private final int start;

	public static Asn1Integer fromStream(Asn1InputStream asn1In, boolean explicit) {
		return (Asn1Integer) Asn1Integer.TYPE.fromStream(asn1In, explicit);
	}

	/**
	 * return an integer from the passed in object
	 *
	 * @param obj an ASN1Integer or an object that can be converted into one.
	 * @return an ASN1Integer instance.
	 * @throws IllegalArgumentException if the object cannot be converted.
	 */
	public static Asn1Integer getInstance(Object obj)
	{
		if (obj == null || obj instanceof Asn1Integer) {
			return (Asn1Integer) obj;
		} else if (obj instanceof byte[]) {
			try {
				// A byte array is parsed as an encoded INTEGER. Any failure is rethrown as
				// IllegalArgumentException.
				return (Asn1Integer) Asn1Integer.TYPE.fromByteArray((byte[]) obj);
			} catch (Exception e) {
				throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
			}
		}

		throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
	}

	static Asn1Integer fromBytesNoCopy(byte[] bytes) {
		// Shares the array without copying, so the octet string's bytes must not change
		// afterwards.
		return new Asn1Integer(bytes, false);
	}
}
