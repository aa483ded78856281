/*
 * Writes the given SecureFactory directly into CommonPinInputView's secureFactory field.
 */
package o;

import com.cydalia.mobiletoken.cc.CommonPinInputView;

public final class SecureFactoryBinder {
    public static void bindSecureFactory(CommonPinInputView instance, SecureFactory secureFactory) {
        instance.secureFactory = secureFactory;
    }
}
