// Stand-in: the substitution tables of BlockCipher; they are those of
// util.security.crypto.cipher.BlowfishTables, which the project does not hold (reaching them throws).
package util.auth.cipher;

import util.security.crypto.cipher.BlowfishTables;

public final class SubstitutionTables {

    public static final SubstitutionTables instance = new SubstitutionTables();

    /**
     * Holds the same int[][] object as BlowfishTables.INSTANCE.sboxes, read once when the class
     * initialises; writes through either reference show in both.
     */
    public final int[][] tables = BlowfishTables.INSTANCE.sboxes;

    private SubstitutionTables() {
    }
}
