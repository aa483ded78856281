/*
 * Small int helpers; previousIndex steps back one with wraparound, so i = 0 with length 4 gives 3.
 */
package util.security.crypto.cipher;

public class ModMath
{
	public static int divide(int a, int b) {
		return a / b;
	}

	public static int remainder(int a, int b) {
		return a % b;
	}

	public static int previousIndex(int i, int arrayLength) {
		return (i + arrayLength - 1) % arrayLength;
	}

	public static int multiplyAdd(int a, int b, int c) {
		return a * c + b;
	}
}
