/*
 * Exposes, through the a_ constant, one shared holder whose extraCallback method returns a buffer
 * size read once, at class initialization, from a coroutine channels system property.
 */
package o;

public interface setSubmitButtonEnabled<E> extends refreshAutoCompleteResults<E>, SearchViewInspectionCompanion<E> {
    setSubmitButtonEnabled.extraCallback a_ = setSubmitButtonEnabled.extraCallback.extraCallback;

    final class extraCallback {
        static final setSubmitButtonEnabled.extraCallback extraCallback = new setSubmitButtonEnabled.extraCallback();
        // Read from the "kotlinx.coroutines.channels.defaultBuffer" system property.
        private static final int extraCallbackWithResult = setThumbPosition.extraCallback("kotlinx.coroutines.channels.defaultBuffer",
                64, 1, 2147483646);

        private extraCallback() {
        }

        /**
         * Returns the value computed once when the class loads, so later changes to the system
         * property are not picked up.
         */
        public final int extraCallback() {
            return extraCallbackWithResult;
        }
    }
}
