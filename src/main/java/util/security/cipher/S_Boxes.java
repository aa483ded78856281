// Stand-in: the S-box tables of this package's block routine; they are those of
// util.security.crypto.cipher.BlowfishTables, which the project does not hold (reaching them throws).
package util.security.cipher;

import util.security.crypto.cipher.BlowfishTables;

public final class S_Boxes {

    public static final S_Boxes instance = new S_Boxes();

    /**
     * Refers to the same int[][] as BlowfishTables.INSTANCE.sboxes, taken when the single instance
     * is built at class initialisation; nothing is copied.
     */
    public final int[][] boxes = BlowfishTables.INSTANCE.sboxes;

    private S_Boxes() {
    }
}
