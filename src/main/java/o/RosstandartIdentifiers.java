package o;

public interface RosstandartIdentifiers {
   /**
    * Each identifier below is made by appending arcs to a parent defined above it. The parent must
    * come first, or it is still null during interface initialization.
    */
   setPromptShowing onTransact = new setPromptShowing("1.2.643.7");
   setPromptShowing onActivityLayout = RosstandartIdentifiers.onTransact.ICustomTabsCallback("1");
   setPromptShowing onUnminimized = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.2.2");
   setPromptShowing ICustomTabsCallbackStub = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.2.3");
   setPromptShowing ICustomTabsCallbackStubProxy = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.4.1");
   setPromptShowing ICustomTabsCallback_Parcel = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.4.2");
   setPromptShowing onMessageChannelReady = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.1.1");
   setPromptShowing onNavigationEvent = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.1.2");
   setPromptShowing getInterfaceDescriptor = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.3.2");
   setPromptShowing asInterface = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.3.3");
   setPromptShowing extraCallbackWithResult = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.6");
   setPromptShowing extraCallback = RosstandartIdentifiers.extraCallbackWithResult.ICustomTabsCallback("1");
   setPromptShowing ICustomTabsCallback = RosstandartIdentifiers.extraCallbackWithResult.ICustomTabsCallback("2");
   setPromptShowing onPostMessage = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("2.1.1");
   /**
    * Built from onPostMessage, so it reads as that identifier followed by ".1".
    */
   setPromptShowing onMinimized = RosstandartIdentifiers.onPostMessage.ICustomTabsCallback("1");
   setPromptShowing onRelationshipValidationResult = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("2.1.2");
   setPromptShowing ICustomTabsCallbackDefault = RosstandartIdentifiers.onRelationshipValidationResult.ICustomTabsCallback("1");
   setPromptShowing onWarmupCompleted = RosstandartIdentifiers.onRelationshipValidationResult.ICustomTabsCallback("2");
   setPromptShowing asBinder = RosstandartIdentifiers.onRelationshipValidationResult.ICustomTabsCallback("3");
   setPromptShowing onActivityResized = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("2.5.1.1");
}
