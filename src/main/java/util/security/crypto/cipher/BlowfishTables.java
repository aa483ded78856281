// Stand-in for the S-box tables of the code's string decoders (the 16-round block routines
// BlowfishBlock, util.security.cipher.BlowfishBlock and util.auth.cipher.BlockCipher), which the
// project does not hold: filling them would complete a decoder of hidden strings. Reaching the
// tables throws, as the hidden-name runtime does.
package util.security.crypto.cipher;

public final class BlowfishTables {

    /**
     * Built during class initialisation, so the first use of the class always fails: the JVM wraps
     * the IllegalStateException in ExceptionInInitializerError, and any later use in the same JVM
     * gets NoClassDefFoundError.
     */
    public static final BlowfishTables INSTANCE = new BlowfishTables();

    /**
     * Never gets a value, because notHeld always throws before the assignment.
     */
    public final int[][] sboxes;

    private BlowfishTables() {
        this.sboxes = notHeld();
    }

    private static int[][] notHeld() {
        throw new IllegalStateException("BlowfishTables: the string decoder's tables are not held by the project");
    }
}
