/*
 * Holds a BER BIT STRING whose first octet is the pad-bit count, and writes it either as a
 * primitive value or as a constructed, indefinite-length value. A value built from child bit
 * strings joins their content octets through concatBits and, when encoded, writes the children
 * themselves. A value built from raw octets is split into segments of at most segmentSize octets
 * once it is longer than that. encodedLength must match encode octet for octet, so the segment
 * arithmetic in the two methods has to change together.
 */
package o;

import java.io.IOException;

public class ConstructedBitString extends BitStringBase {
	static final int DEFAULT_SEGMENT_SIZE = 1000;
	private final int segmentSize;
	private final BitStringBase[] children;

	static byte[] concatBits(BitStringBase[] children) {
		switch (children.length) {
		case 0:
			// an empty bit string is a lone zero padding octet
			return new byte[] { 0 };

		case 1:
			// A single child's array is returned as is, so this value and the child share one
			// array.
			return children[0].data;

		default:
		}

		int nContentOctets = 0;
		for (int i = 0; i < children.length - 1; i++) {
			byte[] child = children[i].data;
			// Only the last child may have padding, because a pad inside the string would leave
			// unused bits in the middle of the joined value.
			if (child[0] != 0)
				throw new IllegalArgumentException("only the last nested bitstring can have padding");
			nContentOctets += child.length - 1;
		}

		byte[] last = children[children.length - 1].data;
		byte childPadding = last[0];
		// Size is the content octets of every child plus one pad octet, because the last child's
		// length already counts its own pad octet. Example: children of 4 and 3 octets give 3 + 3
		// = 6.
		byte[] joined = new byte[nContentOctets + last.length];
		joined[0] = childPadding;

		int write = 1;
		for (int i = 0; i < children.length; i++) {
			byte[] child = children[i].data;
			int nContent = child.length - 1;
			System.arraycopy(child, 1, joined, write, nContent);
			write += nContent;
		}

		return joined;
	}

	public ConstructedBitString(BitStringBase[] children, int segmentSize) {
		// concatBits runs before any field is set, so a non-final child with padding makes
		// construction throw.
		super(concatBits(children), false);
		this.children = children;
		this.segmentSize = segmentSize;
	}

	public ConstructedBitString(BitStringBase[] children) {
		this(children, DEFAULT_SEGMENT_SIZE);
	}

	public ConstructedBitString(byte[] data, int padBits, int segmentSize) {
		super(data, padBits);
		children = null;
		this.segmentSize = segmentSize;
	}

	public ConstructedBitString(byte[] data, int padBits) {
		this(data, padBits, DEFAULT_SEGMENT_SIZE);
	}

	@Override
	boolean isNested() {
		// Nested when built from children, or when the raw octets are longer than one segment.
		return children != null || data.length > segmentSize;
	}

	@Override
	int encodedLength(boolean tagged) throws IOException {
		if (!isNested()) {
			return BerHelper.encodedLength(tagged, data.length);
		}

		int nContent = 0;
		if (tagged) {
			nContent += 1;
		}
		// indefinite length octet and the two end-of-contents octets
		nContent += 3;
		if (children != null) {
			for (int i = 0; i < children.length; i++) {
				nContent += children[i].encodedLength(true);
			}
		} else if (data.length >= 2) {
			// Each segment is one pad octet plus segmentSize - 1 content octets. Subtracting 2
			// keeps an exact multiple from producing an empty final segment. Example: segmentSize
			// 1000 and length 2500 give 2 full segments and a last one of 2500 - 1998 = 502
			// octets. Length 1999 gives 1 full segment and a last one of 1000.
			int nFullSegments = (data.length - 2) / (segmentSize - 1);
			nContent += nFullSegments * BerHelper.encodedLength(true, segmentSize) +
					BerHelper.encodedLength(true, data.length - nFullSegments * (segmentSize - 1));
		}

		return nContent;
	}

	@Override
	void encode(OutputSink out, boolean tagged) throws IOException {
		if (!isNested()) {
			BerHelper.writeBytes(out, tagged, data, 0, data.length);
			return;
		}

		out.writeTag(tagged, 35); // constructed BIT STRING
		out.writeByte(0x80); // indefinite length

		if (children != null) {
			out.writeChildren(children);
		} else if (data.length >= 2) {
			// every segment but the last carries zero padding; the last one takes the original pad count
			byte leadByte = data[0];
			int dataLeft = data.length - 1; // first octet always goes into pad byte
			int remaining = segmentSize - 1;
			for (; dataLeft > remaining; dataLeft -= remaining) {
				// data.length - dataLeft is the next unwritten content offset, which starts at 1,
				// just past the pad octet.
				BerHelper.writeSegment(out, true, (byte)0, data, data.length - dataLeft, remaining);
			}
			BerHelper.writeSegment(out, true, leadByte, data, data.length - dataLeft, dataLeft);
		}

		// end-of-contents
		out.writeByte(0);
		out.writeByte(0);
	}
}
