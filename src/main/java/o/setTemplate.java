/*
 * A setLinearZoom that always passes false to its parent and carries a BigInteger, read back
 * through extraCallback().
 */
package o;

import java.math.BigInteger;

public class setTemplate extends setLinearZoom {
    private BigInteger extraCallback;

    public BigInteger extraCallback() {
        return this.extraCallback;
    }

    public setTemplate(BigInteger bigInteger, setFlashMode setflashmode) {
        super(false, setflashmode);
        this.extraCallback = bigInteger;
    }
}
