/*
 * Declares two string-producing steps on a TokenContext. decode takes an input, label, size array
 * and byte chunks, and finish takes only the context. Both may throw several checked exception
 * types.
 */
package o;

import com.welrotec.idp.mobile.core.IdpException;

import util.exception.checked.CheckedFailure;
import util.exception.checked.LookupFailure;
import util.error.checked.CheckedWrapperException;

public interface DecodingCallback {
    String decode(TokenContext context, String input, String label, int[] sizes,
            byte[][] chunks) throws LookupFailure, CheckedWrapperException, CheckedFailure, IdpException;

    String finish(TokenContext context) throws LookupFailure, CheckedWrapperException,
            CheckedFailure, IdpException;
}
