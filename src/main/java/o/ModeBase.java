/*
 * Holds only the nested Mode enum, whose sole constant is DEFAULT.
 */
package o;

/**
 * Base of ModeHolder: the modes that a holder can be in, DEFAULT when none is chosen.
 */
public class ModeBase {

    public enum Mode {
        DEFAULT
    }
}
