package core;

import org.junit.Test;

/** Code parameters accept every exponent m from 1 to 32 that their range check allows. */
public class CodeParametersTest {

    @Test
    public void theLargestExponentsAcceptAnErrorCountBelowTwoToTheM() {
        new CodeParameters(31, 50);
        new CodeParameters(32, 50);
    }
}
