/*
 * Extends DHPrivateKeySpec with a separately held DHParameterSpec, which nothing shown here
 * assigns, so getParameterSpec returns null.
 */
package o;

import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPrivateKeySpec;

public class ParameterSpecKeySpec extends DHPrivateKeySpec {
    private DHParameterSpec parameterSpec;

    public DHParameterSpec getParameterSpec() {
        return this.parameterSpec;
    }

    protected ParameterSpecKeySpec() {
        super(null, null, null);
    }
}
