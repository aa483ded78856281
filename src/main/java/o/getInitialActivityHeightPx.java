package o;

public interface getInitialActivityHeightPx {
   /**
    * Each identifier below is made by appending arcs to a parent defined above it. The parent must
    * come first, or it is still null during interface initialization.
    */
   setPromptShowing onTransact = new setPromptShowing("1.2.643.7");
   setPromptShowing onActivityLayout = getInitialActivityHeightPx.onTransact.ICustomTabsCallback("1");
   setPromptShowing onUnminimized = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.2.2");
   setPromptShowing ICustomTabsCallbackStub = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.2.3");
   setPromptShowing ICustomTabsCallbackStubProxy = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.4.1");
   setPromptShowing ICustomTabsCallback_Parcel = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.4.2");
   setPromptShowing onMessageChannelReady = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.1.1");
   setPromptShowing onNavigationEvent = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.1.2");
   setPromptShowing getInterfaceDescriptor = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.3.2");
   setPromptShowing asInterface = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.3.3");
   setPromptShowing extraCallbackWithResult = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.6");
   setPromptShowing extraCallback = getInitialActivityHeightPx.extraCallbackWithResult.ICustomTabsCallback("1");
   setPromptShowing ICustomTabsCallback = getInitialActivityHeightPx.extraCallbackWithResult.ICustomTabsCallback("2");
   setPromptShowing onPostMessage = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("2.1.1");
   /**
    * Built from onPostMessage, so it reads as that identifier followed by ".1".
    */
   setPromptShowing onMinimized = getInitialActivityHeightPx.onPostMessage.ICustomTabsCallback("1");
   setPromptShowing onRelationshipValidationResult = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("2.1.2");
   setPromptShowing ICustomTabsCallbackDefault = getInitialActivityHeightPx.onRelationshipValidationResult.ICustomTabsCallback("1");
   setPromptShowing onWarmupCompleted = getInitialActivityHeightPx.onRelationshipValidationResult.ICustomTabsCallback("2");
   setPromptShowing asBinder = getInitialActivityHeightPx.onRelationshipValidationResult.ICustomTabsCallback("3");
   setPromptShowing onActivityResized = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("2.5.1.1");
}
