/*
 * The component implements this so that the pin input view can have its injected fields set.
 */
package o;

import com.cydalia.mobiletoken.cc.CommonPinInputView;

/**
 * Injects dependencies into a pin input view.
 */
public interface CommonPinInputView_GeneratedInjector {
    void injectCommonPinInputView(CommonPinInputView target);
}
