package util.security.crypto.cipher;

public class TeaCipher
{
	// 16-bit TEA-style decryption over two chars; sum starts at delta * 16
	public static void decrypt(char[] data, char key1, char key2, char key3, char key4)
	{
		char delta = 0x9E37, sum = 0xE370;

		for(int i = 0; i < 16; i++)
		{
			char data0, data1;
			// Char arithmetic wraps modulo 65536, so each update stays 16-bit; data[1] is undone
			// before data[0], reversing the encryption order.
			data[1] -= ((data0=data[0]) + sum) ^ (((data0 << 4)) + key3) ^ ((data0 >>> 5) + key4);
			data[0] -= ((data1=data[1]) + sum) ^ (((data1 << 4)) + key1) ^ ((data1 >>> 5) + key2);
			sum -= delta;
		}
	}
}
