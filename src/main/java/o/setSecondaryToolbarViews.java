package o;

public class setSecondaryToolbarViews extends setIgnoringCancel {
    private final BiometricViewModelNegativeButtonListener wrapper;
    private Camera2CameraImplStateCallback callback;
    private Camera2CameraImplInternalState cachedState;

    @Override
    public getFingerprintCancellationSignal onMessageChannelReady() {
        return wrapper;
    }

    /**
     * Get the state, resolving it lazily from the stored bytes on first use.
     */
    public Camera2CameraImplInternalState getState() {
        Camera2CameraImplInternalState result;
        // Reads and the one-time resolve share this object's lock, so concurrent callers resolve
        // at most once and all see the same cached value.
        synchronized (this) {
            // Only the callback constructor leaves this null; the state constructor fills it, so
            // resolving never runs there and the absent callback is never touched.
            if (cachedState == null) {
                cachedState = callback
                        .extraCallbackWithResult(wrapper.onRelationshipValidationResult())
                        .asInterface();
            }
            // Copied to a local under the lock so the value returned is the one seen inside the
            // synchronized block.
            result = cachedState;
        }
        return result;
    }

    /**
     * Constructor to initialize the setSecondaryToolbarViews with an initial state
     */
    public setSecondaryToolbarViews(Camera2CameraImplInternalState initialState, boolean debug) {
        // The cached value comes from asInterface() on the given state, matching the form the lazy
        // path stores.
        cachedState = initialState.asInterface();
        wrapper = new FingerprintDialogFragmentApi21Impl(
                initialState.ICustomTabsCallback(debug));
    }

    /**
     * Constructor to initialize the setSecondaryToolbarViews with a callback and raw bytes
     */
    public setSecondaryToolbarViews(Camera2CameraImplStateCallback body, byte[] metadata) {
        callback = body;
        wrapper = new FingerprintDialogFragmentApi21Impl(
                calculatePreviewSize.ICustomTabsCallback(metadata));
    }

    /**
     * Constructor to initialize the setSecondaryToolbarViews with a callback and wrapped bytes
     */
    public setSecondaryToolbarViews(Camera2CameraImplStateCallback body,
                                       BiometricViewModelNegativeButtonListener metadata) {
        // Unwraps to raw bytes and reuses the byte constructor, so both callback paths build the
        // wrapper the same way.
        this(body, metadata.onRelationshipValidationResult());
    }
}
