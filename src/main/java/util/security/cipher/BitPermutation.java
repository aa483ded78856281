package util.security.cipher;

public class BitPermutation {

	/**
	 * A permutation function - order chars with a bitmask 
	 * 'mask'. Chars whose bit is 1 fill the first four slots, the
	 * others follow from index 4
	 * 
	 * @param mask bit mask for sorting
	 * @param imgFeat Array of image features
	 * @return Permuted array of image features
	 */
	public static char[] permute(long mask, char[] imgFeat) {

		char[] permus = new char[imgFeat.length];
		int start = 0;
		int end = 4;		
		
		for (int i = 0; i < imgFeat.length; i++) {
			
			if (((mask >>> i) & 0x1) == 1 && start < 4 || end >= imgFeat.length) {
				permus[start] = imgFeat[i];
				start++;
			} else {
				permus[end] = imgFeat[i]; 
				end++;
			}

		}

		return permus;

	}

}
