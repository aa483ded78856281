/*
 * An IdentOutput that also carries a PromptState. Each of the three constructors stores the
 * PromptState. The IdentOutput part is filled from five explicit values, from another
 * IdentOutput's getters field by field, or from an AppIdentInput.
 */
package o;

import java.math.BigInteger;

public class ZslDisabledByUserConfig extends IdentOutput {
    private PromptState promptShowing;

    public PromptState getPromptShowing() {
        return promptShowing;
    }

    public ZslDisabledByUserConfig(PromptState promptShowing, PointValue c, GammaValue gamma, BigInteger t, BigInteger u, byte[] idPiccHash) {
        super(c, gamma, t, u, idPiccHash);
        this.promptShowing = promptShowing;
    }

    public ZslDisabledByUserConfig(PromptState promptShowing, IdentOutput identOut) {
        super(identOut.getC(), identOut.getGamma(), identOut.getT(), identOut.getU(), identOut.getIdPiccHash());
        this.promptShowing = promptShowing;
    }

    public ZslDisabledByUserConfig(PromptState promptShowing, AppIdentInput appIdentIn) {
        super(appIdentIn);
        this.promptShowing = promptShowing;
    }

}
