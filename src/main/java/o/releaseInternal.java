/*
 * Holds a fixed table that links key constants from several classes to values built by
 * IntegerHelpers.extraCallbackWithResult. It also holds five shared instances, each pairing one of
 * those keys with getColorErrorAttr.onActivityLayout. Instances expose three private fields
 * through plain getters. Static fields are initialized in textual order before the static block,
 * so the five constants exist before the table is filled.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class releaseInternal extends toUseCaseInfos {
    public static final CustomTabsIntentActivitySideSheetRoundedCornersPosition onActivityResized = new CustomTabsIntentActivitySideSheetRoundedCornersPosition(CustomTabsFeatures.cancelAll, getColorErrorAttr.onActivityLayout);
    public static final CustomTabsIntentActivitySideSheetRoundedCornersPosition extraCallback = new CustomTabsIntentActivitySideSheetRoundedCornersPosition(CustomTabsFeatures.notify, getColorErrorAttr.onActivityLayout);
    public static final CustomTabsIntentActivitySideSheetRoundedCornersPosition ICustomTabsCallback = new CustomTabsIntentActivitySideSheetRoundedCornersPosition(CustomTabsFeatures.read, getColorErrorAttr.onActivityLayout);
    public static final CustomTabsIntentActivitySideSheetRoundedCornersPosition onActivityLayout = new CustomTabsIntentActivitySideSheetRoundedCornersPosition(CustomTabsClient.access200, getColorErrorAttr.onActivityLayout);
    public static final CustomTabsIntentActivitySideSheetRoundedCornersPosition extraCallbackWithResult = new CustomTabsIntentActivitySideSheetRoundedCornersPosition(CustomTabsClient.ICustomTabsServiceStubProxy, getColorErrorAttr.onActivityLayout);
    /**
     * Raw HashMap with no synchronization. It is written only inside the static initializer, which
     * the JVM runs once before any other use of the class, so later reads see the full table. If
     * two keys are equal, the later put replaces the earlier value.
     */
    private static final Map onMessageChannelReady = new HashMap<>();
    private CustomTabsIntentActivitySideSheetRoundedCornersPosition onMinimized;
    private int onPostMessage;
    private int onRelationshipValidationResult;

    static {
        onMessageChannelReady.put(CustomTabsFeatures.cancelAll, IntegerHelpers.extraCallbackWithResult(20));
        onMessageChannelReady.put(CustomTabsFeatures.notify, IntegerHelpers.extraCallbackWithResult(32));
        onMessageChannelReady.put(CustomTabsFeatures.read, IntegerHelpers.extraCallbackWithResult(64));
        onMessageChannelReady.put(CustomTabsFeatures.INotificationSideChannelDefault, IntegerHelpers.extraCallbackWithResult(28));
        onMessageChannelReady.put(CustomTabsFeatures.cancel, IntegerHelpers.extraCallbackWithResult(48));
        // This key and INotificationSideChannelDefault both map to a value built from 28, so
        // values in this table are not unique per key.
        onMessageChannelReady.put(CustomTabsClient.IEngagementSignalsCallback, IntegerHelpers.extraCallbackWithResult(28));
        onMessageChannelReady.put(CustomTabsClient.access200, IntegerHelpers.extraCallbackWithResult(32));
        onMessageChannelReady.put(CustomTabsClient.writeTypedList, IntegerHelpers.extraCallbackWithResult(48));
        onMessageChannelReady.put(CustomTabsClient.ICustomTabsServiceStubProxy, IntegerHelpers.extraCallbackWithResult(64));
        onMessageChannelReady.put(BrowserServiceFileProvider.getInterfaceDescriptor, IntegerHelpers.extraCallbackWithResult(32));
        onMessageChannelReady.put(RosstandartIdentifiers.ICustomTabsCallbackStubProxy, IntegerHelpers.extraCallbackWithResult(32));
        onMessageChannelReady.put(RosstandartIdentifiers.ICustomTabsCallback_Parcel, IntegerHelpers.extraCallbackWithResult(64));
        onMessageChannelReady.put(saveFileIfNeededBlocking.onActivityResized, IntegerHelpers.extraCallbackWithResult(32));
    }

    public int extraCallback() {
        return this.onRelationshipValidationResult;
    }

    /**
     * Returns the stored pairing field as is; no lookup in the static table happens here.
     */
    public CustomTabsIntentActivitySideSheetRoundedCornersPosition onActivityLayout() {
        return this.onMinimized;
    }

    public int ICustomTabsCallback() {
        return this.onPostMessage;
    }
}
