/*
 * Supplies a named entry whose type is a fixed constant and whose name is a run-time decoded
 * prefix joined to the inherited name. Both overriding methods also step a set of static counters
 * kept modulo 128, and those values choose branches in later calls. The static initializer has to
 * fill keyBytes, charTable, seed and the two mode flags before any decode, because decrypt and
 * buildName read them. decrypt resolves its helper methods by reflection, caches them in
 * ReflectionCache.methods under integer keys, and hands its text back through a one-element array.
 */
package o;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import util.auth.cipher2.IntPair;
import util.auth.cipher.reflect.ReflectionCache;

public class ObfuscatedStrings extends NamedEntry implements TypedEntry
{
	public ObfuscatedStrings(int handle, String name)
	{
		super(handle, name);
	}

	@Override
	public com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout getType()
	{
		int next = ( stateB + 39 ) % 128;
		stateA = next;
		int current = stateC;
		int both = current & 0x29;
		int either = current ^ 0x29 | both;
		// This bit formula equals stateC + 0x29; for example, stateC 0 gives mixed 41, which is
		// odd, so the else branch runs.
		int mixed = ( ( both | either ) << 1 ) - ( either ^ both );
		stateD = mixed % 128;
		com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout type;
		if ( mixed % 2 == 0 )
		{
			type = com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout.onMessageChannelReady;
			int quotient = 96 / 0;
		}
		else
		{
			next += 29;
			stateB = next % 128;
			type = com.welrotec.idp.mobile.otp.dsformatting.extraCallback.onActivityLayout.onMessageChannelReady;
		}
		int last = stateD;
		// The XOR-plus-shifted-AND form is plain addition, last + 0x75; for example, stateD 41
		// gives 158 % 128 = 30.
		stateC = ( ( last & ~0x75 | ~last & 0x75 ) + ( ( last & 0x75 ) << 1 ) ) % 128;
		return type;
	}

	@Override
	public String getName()
	{
		stateB = ( stateA + 121 ) % 128;
		// '0' has no mirror form, so getMirror returns it unchanged and the offset passed to
		// decrypt is 175 - 48 = 127.
		char mirror = AndroidCharacter.getMirror('0');
		Object[] result = new Object[1];
		decrypt( null, "", null, 175 - mirror, result );
		// decrypt fills result[0] rather than returning it, so the decoded prefix is read back
		// from the array before the inherited name is appended.
		String s = ( (String)result[0] ).intern() + super.getName();
		int state = stateA;
		stateB = ( state + 51 ) % 128;
		int last = stateD;
		// Same addition trick as in getType: mixed equals stateD + 0x23.
		int mixed = ( ( last | 0x23 ) << 1 ) - ( last & ~0x23 | ~last & 0x23 );
		stateC = mixed % 128;
		if ( mixed % 2 != 0 )
		{
			state += 101;
			stateB = state % 128;
			if ( state % 2 == 0 )
			{
				int quotient = 4 / 5;
			}
			throw null;
		}
		return s;
	}

	private static int keyOffset;
	/**
	 * buildName reads these bytes as running deltas when it forms a reflective method name.
	 */
	private static byte[] keyBytes;
	/**
	 * Lookup table indexed by the shifted input values; each decrypt call remaps a local copy, not
	 * this field.
	 */
	private static char[] charTable;
	/**
	 * Fed through a reflected int method, whose result is subtracted from or added to each
	 * looked-up character.
	 */
	private static int seed;
	/**
	 * Together with forwardMode, picks which of the three decode loops decrypt uses.
	 */
	private static boolean reverseMode;
	private static boolean forwardMode;
	private static int counterA;
	private static int counterB;
	private static int stateA;
	private static int stateB;
	private static int stateC;
	private static int stateD;

	/**
	 * initKeyBytes and initCharTable must run here, before any getName call, because decrypt and
	 * buildName read the fields they set.
	 */
	static
	{
		initKeyBytes();
		counterA = 0;
		counterB = 1;
		stateA = 0;
		stateB = 1;
		initCharTable();
		stateC = 0;
		stateD = 1;
		stateA = ( stateB + 117 ) % 128;
	}

	// Decodes an obfuscated string into result[0]; table lookups and index steps go through reflectively loaded methods
	private static void decrypt(int[] encrypted, String keyBytes, String seedStr, int offset, Object[] result)
	{
		try
		{
			char[] seedChars = null;
			if (seedStr != null)
			{
				counterB = ( counterA + 67 ) % 128;
				seedChars = seedStr.toCharArray();
			}
			byte[] keyBytesLocal = null;
			if (keyBytes != null)
			{
				// ISO-8859-1 turns each char up to 0xFF into exactly one byte of the same value.
				keyBytesLocal = keyBytes.getBytes("ISO-8859-1");
				counterA = ( counterB + 49 ) % 128;
			}
			IntPair intPair = new IntPair();
			// Working on a local reference means the remapped table at the end of the block never
			// replaces the static field.
			char[] localCharTable = charTable;
			Throwable failure;

			unwrap:
			{
				if ( localCharTable != null )
				{
					final int length = localCharTable.length;
					final char[] decoded = new char[length];

					for ( int i = 0; i < length; i++ )
					{
						char mapped;
						try
						{
							Object[] args = { (int) localCharTable[i] };
							// A cache miss resolves the owner class and method name once and
							// stores the Method, so later calls skip the lookup.
							Object method = ReflectionCache.methods.get( 416185107 );
							if ( method == null )
							{
								Class owner = (Class) ReflectionCache.valueOf( 19 - View.MeasureSpec.getSize(0),
										(char) ( TextUtils.indexOf( "", "" ) + 31984 ),
										377 - ( ViewConfiguration.getMaximumDrawingCacheSize() >> 24 ) );
								byte zero = (byte) 0;
								Object[] name = new Object[1];
								buildName( (byte) 7, zero, zero, name );
								method = owner.getMethod( (String) name[0], int.class );
								ReflectionCache.methods.put( 416185107, method );
							}
							mapped = (Character) ( (Method) method ).invoke( null, args );
						}
						catch ( Throwable e )
						{
							// Any reflection failure leaves the labelled block, and the code after
							// it rethrows the failure.
							failure = e;
							break unwrap;
						}
						decoded[i] = mapped;
					}

					localCharTable = decoded;
				}

				int seedValue;
				try
				{
					Object[] args = { seed };
					Object method = ReflectionCache.methods.get( 599796050 );
					if ( method == null )
					{
						int start = TextUtils.indexOf( "", "", 0 ) + 18;
						float complexToFloat = TypedValue.complexToFloat(0);
						Class owner = (Class) ReflectionCache.valueOf( start,
								(char) ( complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1 ),
								201 - android.os.Process.getGidForName("") );
						byte one = (byte) 1;
						byte zero = (byte) ( one - 1 );
						Object[] name = new Object[1];
						buildName( one, zero, zero, name );
						method = owner.getMethod( (String) name[0], int.class );
						ReflectionCache.methods.put( 599796050, method );
					}
					seedValue = (Integer) ( (Method) method ).invoke( null, args );
				}
				catch ( Throwable e )
				{
					failure = e;
					break unwrap;
				}
				char[] result2;

				// forwardMode set means the key-byte loop; otherwise reverseMode chooses the
				// seed-chars loop, and with both clear the int array is used.
				if ( !forwardMode )
				{
					if ( !reverseMode )
					{
						intPair.length = encrypted.length;
						result2 = new char[intPair.length];
						intPair.index = 0;

						while ( intPair.index < intPair.length )
						{
							// Characters are read from the end, so output index 0 takes
							// encrypted[length - 1]; each value is shifted down by offset, looked
							// up, then reduced by seedValue.
							result2[intPair.index] = (char) ( localCharTable[encrypted[intPair.length - 1
									- intPair.index] - offset] - seedValue );
							intPair.index++;
						}

						result[0] = new String( result2 );
						return;
					}

					counterA = ( counterB + 67 ) % 128;
					intPair.length = seedChars.length;
					result2 = new char[intPair.length];
					intPair.index = 0;
					counterB = ( counterA + 23 ) % 128;

					// The loop body never changes intPair.index itself; the only other use of
					// intPair is passing it to the cached two-argument method.
					while ( intPair.index < intPair.length )
					{
						result2[intPair.index] = (char) ( localCharTable[seedChars[intPair.length - 1
								- intPair.index] - offset] - seedValue );
						try
						{
							Object[] args = { intPair, intPair };
							Object method = ReflectionCache.methods.get( -1508650778 );
							if ( method == null )
							{
								int start = 19 - View.combineMeasuredStates( 0, 0 );
								char key = (char) ( ( android.os.Process.myTid() >> 22 ) + 34843 );
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								Class owner = (Class) ReflectionCache.valueOf( start, key,
										184 - ( globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1 ) );
								byte zero = (byte) 0;
								byte zeroCopy = (byte) zero;
								Object[] name = new Object[1];
								buildName( zero, zeroCopy, zeroCopy, name );
								method = owner.getMethod( (String) name[0], Object.class, Object.class );
								ReflectionCache.methods.put( -1508650778, method );
							}
							( (Method) method ).invoke( null, args );
						}
						catch ( Throwable e )
						{
							failure = e;
							break unwrap;
						}
					}

					result[0] = new String( result2 );
					return;
				}

				intPair.length = keyBytesLocal.length;
				result2 = new char[intPair.length];
				intPair.index = 0;

				while ( intPair.index < intPair.length )
				{
					// The parity of counterA + 15 picks one of two per-character branches, and
					// counterB keeps the value modulo 128.
					int step = counterA + 15;
					counterB = step % 128;

					if ( step % 2 == 0 )
					{
						result2[intPair.index] = (char) ( localCharTable[keyBytesLocal[intPair.length % 0
								>>> intPair.index] >>> offset] + seedValue );
						try
						{
							Object[] args = new Object[2];
							args[1] = intPair;
							args[0] = intPair;
							Object method = ReflectionCache.methods.get( -1508650778 );
							if ( method == null )
							{
								int start = ImageFormat.getBitsPerPixel(0) + 20;
								char key = (char) ( ( android.os.Process.myTid() >> 22 ) + 34843 );
								long elapsedRealtime = SystemClock.elapsedRealtime();
								Class owner = (Class) ReflectionCache.valueOf( start, key,
										184 - ( elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1 ) );
								byte zero = (byte) 0;
								byte zeroCopy = (byte) zero;
								Object[] name = new Object[1];
								buildName( zero, zeroCopy, zeroCopy, name );
								method = owner.getMethod( (String) name[0], Object.class, Object.class );
								ReflectionCache.methods.put( -1508650778, method );
							}
							( (Method) method ).invoke( null, args );
						}
						catch ( Throwable e )
						{
							failure = e;
							break unwrap;
						}
					}
					else
					{
						// Reverse-order read as in the other loops, but here the offset is added
						// to the key byte before the table lookup.
						result2[intPair.index] = (char) ( localCharTable[keyBytesLocal[intPair.length - 1
								- intPair.index] + offset] - seedValue );
						try
						{
							Object[] args = { intPair, intPair };
							Object method = ReflectionCache.methods.get( -1508650778 );
							if ( method == null )
							{
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								Class owner = (Class) ReflectionCache.valueOf( 20
										- ( elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1 ),
										(char) ( ( ViewConfiguration.getTapTimeout() >> 16 ) + 34843 ),
										182 - TextUtils.lastIndexOf( "", '0' ) );
								byte zero = (byte) 0;
								byte zeroCopy = (byte) zero;
								Object[] name = new Object[1];
								buildName( zero, zeroCopy, zeroCopy, name );
								method = owner.getMethod( (String) name[0], Object.class, Object.class );
								ReflectionCache.methods.put( -1508650778, method );
							}
							( (Method) method ).invoke( null, args );
						}
						catch ( Throwable e )
						{
							failure = e;
							break unwrap;
						}
					}
				}

				result[0] = new String( result2 );
				return;
			}

			// Method.invoke wraps an exception from the target in InvocationTargetException, so
			// the cause is thrown when present; otherwise the reflection error itself is thrown.
			Throwable cause = failure.getCause();
			if ( cause != null )
				throw cause;
			throw failure;
		}
		catch ( Throwable thrown )
		{
			// rethrow never returns; the throw here only lets the compiler accept the catch
			// without a declared checked exception.
			throw rethrow( thrown );
		}
	}

	// Builds a method name from the key bytes, one running sum per character
	private static void buildName(int offset, byte keyByte, byte byteKey, Object[] result)
	{
		// The character count is 1 - 3 * keyByte, so keyByte 0 gives one character and keyByte -1
		// gives four.
		int loopCount = 1 - keyByte * 3;
		int currentValue = 116 - offset;
		byte[] baseKey = keyBytes;
		byte[] encrypted = new byte[loopCount];
		int i = 0;
		if ( baseKey == null )
		{
			// When no key bytes exist, the start value is raised by the count instead of reading
			// per-character deltas.
			currentValue += loopCount;
		}

		while ( true )
		{
			encrypted[i] = (byte) currentValue;

			++i;
			if ( i == loopCount )
				break;

			// Each later character adds one key byte to the running value, starting at index 3 - 3
			// * byteKey + i.
			currentValue += baseKey[3 - byteKey * 3 + i];
		}

		// The hibyte constructor sets each char's high byte to zero, so each char is its byte's
		// value taken as unsigned.
		result[0] = new String( encrypted, 0 );
	}

	static void initCharTable()
	{
		charTable = new char[]{};
		seed = -33558578;
		reverseMode = true;
		forwardMode = true;
	}

	static void initKeyBytes()
	{
		keyBytes = new byte[]{};

		keyOffset = 0x96;
	}

	/**
	 * The unchecked cast to T lets a checked Throwable leave without being declared; T is inferred
	 * as RuntimeException at the call site.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
