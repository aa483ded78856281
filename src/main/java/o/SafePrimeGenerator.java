package o;

import java.math.BigInteger;
import java.security.SecureRandom;

class SafePrimeGenerator {

    private static final BigInteger TWO = BigInteger.valueOf(2);
  
    private static final BigInteger ONE = BigInteger.valueOf(1);
  
    /**
     * Picks a random r in the range [2, n - 2] and returns g = r^2 mod n,
     * repeating until g is not 1.
     *
     * @param n The modulus
     * @param pow Not used
     * @param randomGen provided PRNG
     * @return A square modulo n other than 1
     */
  
    static BigInteger randomSquare(BigInteger n, BigInteger pow, SecureRandom randomGen) {
  
      // Excluding 1 and n - 1 avoids roots whose square is always 1.
      BigInteger max = n.subtract(SafePrimeGenerator.TWO);

      for (;;) {
        BigInteger r = BigIntegerUtils.randomInRange(SafePrimeGenerator.TWO, max, randomGen);
        BigInteger g = r.modPow(SafePrimeGenerator.TWO, n);
  
        if (!g.equals(SafePrimeGenerator.ONE)) {
          return g;
        }
      }    
    }
  
    /**
     * Given the size of a prime and a certainty for the primality test,
     * find a safe prime.
     * A safe prime is of the form p=2*q+1, where p and q are prime.
     *
     * @param primeLen is the bit length of the prime p
     * @param certainty is the certainty passed to the primality test
     * @param randomGen provided PRNG
     * @return {p, q}, a safe prime generated according to the request.
     */
  
    static BigInteger[] generateSafePrime(int primeLen, int certainty, SecureRandom randomGen) {
  
      for (;;) {
        BigInteger q = BigIntegerUtils.randomPrime(primeLen - 1, 2, randomGen);
        // With q of primeLen - 1 bits, 2q + 1 has primeLen bits.
        BigInteger p = ONE.add(q.shiftLeft(1)); // p = 2 * q + 1
  
        if (p.isProbablePrime(certainty) && 
            (certainty <= 2 || q.isProbablePrime(certainty - 2))) {
          // Rejects p whose weight is under a quarter of primeLen. For example, primeLen 2048
          // needs a weight of at least 512.
          if (WeightUtils.weightOf(p) >= (primeLen >>> 2)) {
            return new BigInteger[] {p, q}; // p is the safe prime, and q is the Sophie-Germain prime
          }
        }
      }
    }  
  }
