/*
 * Holds a fixed registry of layout configurations keyed by integer id. Each configuration pairs a
 * total height and layer count with an algorithm. The constructor first checks that the layers
 * split the height into equal sections of more than one unit, then builds a CaptureCallbackAdapter
 * from that section height. It then derives captureCallback from values read back through the
 * adapter. The static block builds every entry once when the class loads, and forId only reads the
 * finished map.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CameraUnavailableExceptionHelper {
    /**
     * Filled once in the static block and then wrapped read-only. Its keys are the outputs of
     * IntegerHelpers.extraCallbackWithResult, not the raw ids.
     */
    private static final Map<Integer, CameraUnavailableExceptionHelper> CONFIGURATIONS;
    /**
     * Must be assigned before captureCallback, because getAdapterName,
     * getRelationshipValidationResult, getMinimized and getSectionHeight all read through it.
     */
    private final CaptureCallbackAdapter captureCallbackAdapter;
    private final getCaptureCallback captureCallback;
    /**
     * Always divides totalHeight exactly, with a quotient above one; the constructor rejects
     * anything else.
     */
    private final int layers;
    /**
     * At least 2 for any constructed instance.
     */
    private final int totalHeight;

    protected CaptureCallbackAdapter getCaptureCallbackAdapter() {
        return this.captureCallbackAdapter;
    }

    /**
     * This getter and the three like it ask the adapter each time, so they report whatever the
     * adapter returns at the moment of the call.
     */
    int getMinimized() {
        return this.captureCallbackAdapter.onMinimized();
    }

    public int getRelationshipValidationResult() {
        return this.captureCallbackAdapter.onRelationshipValidationResult();
    }

    protected String getAdapterName() {
        return this.captureCallbackAdapter.ICustomTabsCallback();
    }

    protected getCaptureCallback getCaptureCallback() {
        return this.captureCallback;
    }

    protected int getSectionHeight() {
        return this.captureCallbackAdapter.onActivityLayout();
    }

    public int getLayers() {
        return this.layers;
    }

    public int getTotalHeight() {
        return this.totalHeight;
    }

    /**
     * Checks run in order: height below 2, then remainder, then a quotient of exactly 1. For
     * example, (60, 12) gives 5 and (20, 2) gives 10, while (2, 2) divides evenly but yields 1 and
     * is rejected. A layers value of 0 fails at the modulo with ArithmeticException rather than
     * IllegalArgumentException.
     */
    private static int computeSectionHeight(int totalHeight, int layers) throws IllegalArgumentException {
        if (totalHeight < 2) {
            throw new IllegalArgumentException("totalHeight must be > 1");
        } else if (totalHeight % layers == 0) {
            int sectionHeight = totalHeight / layers;
            if (sectionHeight != 1) {
                return sectionHeight;
            }
            throw new IllegalArgumentException("height / layers must be greater than 1");
        } else {
            throw new IllegalArgumentException("layers must divide totalHeight without remainder");
        }
    }

    /**
     * The id goes through IntegerHelpers.extraCallbackWithResult exactly as the table keys did,
     * so both sides must keep using the same call. An id with no entry yields null.
     */
    public static CameraUnavailableExceptionHelper forId(int i) {
        return CONFIGURATIONS.get(IntegerHelpers.extraCallbackWithResult(i));
    }

    /**
     * Resolves the algorithm from the purpose's algorithm name through
     * CameraDeviceId.onActivityLayout, then applies the same validation as the other constructor.
     */
    public CameraUnavailableExceptionHelper(int totalHeight, int layers, CustomTabsServiceFilePurpose purpose) {
        this(totalHeight, layers, CameraDeviceId.onActivityLayout(purpose.getAlgorithmName()));
    }

    public CameraUnavailableExceptionHelper(int totalHeight, int layers, PooledObjectIdentifier algorithm) {
        this.totalHeight = totalHeight;
        this.layers = layers;
        // computeSectionHeight runs before the adapter exists, so invalid dimensions throw here
        // and no instance is produced.
        this.captureCallbackAdapter = new CaptureCallbackAdapter(computeSectionHeight(totalHeight, layers), algorithm);
        // Must stay after the adapter assignment. Four of the six arguments are read back from the
        // adapter, and the last two are the stored height and the layers argument.
        this.captureCallback = CameraCaptureSessionStateCallbacksNoOpSessionStateCallback.extraCallback(getAdapterName(), getRelationshipValidationResult(), getMinimized(), getSectionHeight(), getTotalHeight(), layers);
    }

    static {
        // Raw HashMap type; values are always CameraUnavailableExceptionHelper. If any constructor
        // below threw, class initialization would fail and forId would be unusable.
        HashMap hashMap = new HashMap();
        // Ids 1–8 use the first algorithm with eight height/layer pairs. Here 20 / 2 gives
        // sections of 10.
        hashMap.put(IntegerHelpers.extraCallbackWithResult(1), new CameraUnavailableExceptionHelper(20, 2, CustomTabsClient.IPostMessageServiceDefault));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(2), new CameraUnavailableExceptionHelper(20, 4, CustomTabsClient.IPostMessageServiceDefault));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(3), new CameraUnavailableExceptionHelper(40, 2, CustomTabsClient.IPostMessageServiceDefault));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(4), new CameraUnavailableExceptionHelper(40, 4, CustomTabsClient.IPostMessageServiceDefault));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(5), new CameraUnavailableExceptionHelper(40, 8, CustomTabsClient.IPostMessageServiceDefault));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(6), new CameraUnavailableExceptionHelper(60, 3, CustomTabsClient.IPostMessageServiceDefault));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(7), new CameraUnavailableExceptionHelper(60, 6, CustomTabsClient.IPostMessageServiceDefault));
        // The smallest sections in the table: 60 / 12 = 5. Every pair listed divides evenly with a
        // quotient of at least 5, so none trips the validation.
        hashMap.put(IntegerHelpers.extraCallbackWithResult(8), new CameraUnavailableExceptionHelper(60, 12, CustomTabsClient.IPostMessageServiceDefault));
        // Ids 9–16 repeat the same eight height/layer pairs with the second algorithm. Ids 17–24
        // and 25–32 do the same with the third and fourth.
        hashMap.put(IntegerHelpers.extraCallbackWithResult(9), new CameraUnavailableExceptionHelper(20, 2, CustomTabsClient.IPostMessageServiceStubProxy));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(10), new CameraUnavailableExceptionHelper(20, 4, CustomTabsClient.IPostMessageServiceStubProxy));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(11), new CameraUnavailableExceptionHelper(40, 2, CustomTabsClient.IPostMessageServiceStubProxy));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(12), new CameraUnavailableExceptionHelper(40, 4, CustomTabsClient.IPostMessageServiceStubProxy));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(13), new CameraUnavailableExceptionHelper(40, 8, CustomTabsClient.IPostMessageServiceStubProxy));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(14), new CameraUnavailableExceptionHelper(60, 3, CustomTabsClient.IPostMessageServiceStubProxy));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(15), new CameraUnavailableExceptionHelper(60, 6, CustomTabsClient.IPostMessageServiceStubProxy));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(16), new CameraUnavailableExceptionHelper(60, 12, CustomTabsClient.IPostMessageServiceStubProxy));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(17), new CameraUnavailableExceptionHelper(20, 2, CustomTabsClient.IPostMessageService_Parcel));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(18), new CameraUnavailableExceptionHelper(20, 4, CustomTabsClient.IPostMessageService_Parcel));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(19), new CameraUnavailableExceptionHelper(40, 2, CustomTabsClient.IPostMessageService_Parcel));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(20), new CameraUnavailableExceptionHelper(40, 4, CustomTabsClient.IPostMessageService_Parcel));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(21), new CameraUnavailableExceptionHelper(40, 8, CustomTabsClient.IPostMessageService_Parcel));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(22), new CameraUnavailableExceptionHelper(60, 3, CustomTabsClient.IPostMessageService_Parcel));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(23), new CameraUnavailableExceptionHelper(60, 6, CustomTabsClient.IPostMessageService_Parcel));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(24), new CameraUnavailableExceptionHelper(60, 12, CustomTabsClient.IPostMessageService_Parcel));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(25), new CameraUnavailableExceptionHelper(20, 2, CustomTabsClient.ITrustedWebActivityService));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(26), new CameraUnavailableExceptionHelper(20, 4, CustomTabsClient.ITrustedWebActivityService));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(27), new CameraUnavailableExceptionHelper(40, 2, CustomTabsClient.ITrustedWebActivityService));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(28), new CameraUnavailableExceptionHelper(40, 4, CustomTabsClient.ITrustedWebActivityService));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(29), new CameraUnavailableExceptionHelper(40, 8, CustomTabsClient.ITrustedWebActivityService));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(30), new CameraUnavailableExceptionHelper(60, 3, CustomTabsClient.ITrustedWebActivityService));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(31), new CameraUnavailableExceptionHelper(60, 6, CustomTabsClient.ITrustedWebActivityService));
        hashMap.put(IntegerHelpers.extraCallbackWithResult(32), new CameraUnavailableExceptionHelper(60, 12, CustomTabsClient.ITrustedWebActivityService));
        // Once wrapped, later put calls through CONFIGURATIONS throw
        // UnsupportedOperationException.
        CONFIGURATIONS = Collections.unmodifiableMap(hashMap);
    }
}
