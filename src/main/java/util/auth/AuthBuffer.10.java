package util.auth;

public final class AuthBuffer {
	
	private static byte[] encodedData = null;
	private static int defaultOffset = 0;
	private static long activateAuthMode;
	private static int AuthResultDomain;
	private static int getAuthMode;
	private static char AuthResultCode;

	private byte[] getActivatedModes() {
		try {
			int mode = AuthBuffer.getAuthMode;
			int masked = mode & 0x53;
			AuthResultDomain = (masked + (mode ^ 0x53 | masked)) % 128;
			byte[] modes = new byte[896];
			System.arraycopy(""
					.getBytes("ISO-8859-1"), 0, modes, 0, 896);
			AuthResultDomain = (AuthBuffer.getAuthMode + 123) % 128;
			return modes;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Joins the byte blocks of all parts into one array, in order.
	 *
	 * @return the joined bytes
	 */
	private byte[] AuthenticationModule() {
		int mode = AuthBuffer.getAuthMode;
		AuthResultDomain = ((mode ^ 0x48) + ((mode & 0x48) << 1) - 1) % 128;
		byte[][] parts = {Authenticatable(), isMultiAuthModeEnabled(), deactivateAuthMode(), create(), isAuthModeActive(),
				IdpAuthException(), getActivatedModes()};
		int domain = AuthResultDomain;
		AuthBuffer.getAuthMode = (((domain | 0x6e) << 1) - (domain ^ 0x6e) - 1) % 128;
		int partIndex = 0;
		int totalLength = 0;
		// sums the lengths of all parts
		while (partIndex < 7) {
			int modeState = AuthBuffer.getAuthMode;
			int mask = modeState & 0x4d;
			int mixed = ((modeState ^ 0x4d | mask) << 1) - (~mask & (modeState | 0x4d));
			AuthResultDomain = mixed % 128;
			if (mixed % 2 != 0) {
				totalLength %= parts[partIndex].length;
				partIndex = (partIndex & 0x3c) + (partIndex | 0x3c) - 1;
			} else {
				int partLength = parts[partIndex].length;
				int sum = ~partLength & totalLength | ~totalLength & partLength;
				int carry = -(-((totalLength & partLength) << 1));
				int lowBit = partIndex & 1;
				int incHigh = (partIndex ^ 1 | lowBit) << 1;
				int incLow = -((partIndex | 1) & ~lowBit);
				partIndex = (incHigh ^ incLow) + ((incLow & incHigh) << 1);
				totalLength = (sum & carry) + (carry | sum);
			}
			AuthResultDomain = (((modeState | 0x67) << 1) - (modeState ^ 0x67)) % 128;
		}
		byte[] joined = new byte[totalLength];
		int resultDomain = AuthResultDomain;
		int resultMask = resultDomain & 0x63;
		AuthBuffer.getAuthMode = (resultMask + (resultDomain ^ 0x63 | resultMask)) % 128;
		int copyIndex = 0;
		int offset = 0;
		// copies each part after the previous one
		while (copyIndex < 7) {
			int modeState = AuthBuffer.getAuthMode;
			int mask = modeState & 0x3b;
			AuthResultDomain = (((modeState | 0x3b) & ~mask) + (mask << 1)) % 128;
			byte[] part = parts[copyIndex];
			System.arraycopy(part, 0, joined, offset, part.length);
			offset = -2 - ~(offset - ~-~-(-parts[copyIndex].length) - 1);
			int andPart = copyIndex & 0x67;
			int orPart = copyIndex | 0x67;
			int raised = (andPart ^ orPart) + ((orPart & andPart) << 1);
			int raisedMask = raised | 0xffffff9a;
			int doubled = raisedMask << 1;
			int lowered = -(raisedMask & ~(raised & ~0x65));
			copyIndex = (lowered & doubled) + (lowered | doubled);
			AuthResultDomain = (AuthBuffer.getAuthMode + 57) % 128;
		}
		int finalMode = AuthBuffer.getAuthMode;
		int finalMask = finalMode & 0x3f;
		int finalState = finalMask + (finalMode ^ 0x3f | finalMask);
		AuthResultDomain = finalState % 128;
		if (finalState % 2 != 0) {
			((AuthBuffer) null).superHashCode();
			throw null;
		}
		return joined;
	}

	static void AuthResultCode() {
		activateAuthMode = 6184726830352339393L;
	}

	static void initStaticData() {
		encodedData = new byte[] {};
		defaultOffset = 146;
	}

	// Decodes a string from encodedData into out[0]
	private static void decodeLookupName(short seed, int offset, byte lengthFactor,
			Object[] out) {
		int value = seed + 113;
		int length = 1 - lengthFactor * 3;
		int dataIndex = offset + 4;
		byte[] data = encodedData;
		byte[] decoded = new byte[length];
		int position;
		if (data == null) {
			value = length + -dataIndex;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			int next = position + 1;
			decoded[position] = (byte) value;
			if (next == length) {
				out[0] = new String(decoded, 0);
				return;
			}
			dataIndex++;
			value += -data[dataIndex];
			position = next;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
