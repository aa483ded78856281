/*
 * OobException subtype that adds only a no-argument constructor and no state.
 */
package util.oob.error;

import com.welrotec.idp.mobile.oob.OobException;

public class OobError extends OobException {
    public OobError() {
    }
}
