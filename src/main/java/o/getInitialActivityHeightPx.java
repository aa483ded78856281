package o;

public interface getInitialActivityHeightPx {
   /**
    * Each identifier below is made by appending arcs to a parent defined above it. The parent must
    * come first, or it is still null during interface initialization.
    */
   PooledObjectIdentifier onTransact = new PooledObjectIdentifier("1.2.643.7");
   PooledObjectIdentifier onActivityLayout = getInitialActivityHeightPx.onTransact.ICustomTabsCallback("1");
   PooledObjectIdentifier onUnminimized = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.2.2");
   PooledObjectIdentifier ICustomTabsCallbackStub = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.2.3");
   PooledObjectIdentifier ICustomTabsCallbackStubProxy = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.4.1");
   PooledObjectIdentifier ICustomTabsCallback_Parcel = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.4.2");
   PooledObjectIdentifier onMessageChannelReady = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.1.1");
   PooledObjectIdentifier onNavigationEvent = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.1.2");
   PooledObjectIdentifier getInterfaceDescriptor = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.3.2");
   PooledObjectIdentifier asInterface = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.3.3");
   PooledObjectIdentifier extraCallbackWithResult = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("1.6");
   PooledObjectIdentifier extraCallback = getInitialActivityHeightPx.extraCallbackWithResult.ICustomTabsCallback("1");
   PooledObjectIdentifier ICustomTabsCallback = getInitialActivityHeightPx.extraCallbackWithResult.ICustomTabsCallback("2");
   PooledObjectIdentifier onPostMessage = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("2.1.1");
   /**
    * Built from onPostMessage, so it reads as that identifier followed by ".1".
    */
   PooledObjectIdentifier onMinimized = getInitialActivityHeightPx.onPostMessage.ICustomTabsCallback("1");
   PooledObjectIdentifier onRelationshipValidationResult = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("2.1.2");
   PooledObjectIdentifier ICustomTabsCallbackDefault = getInitialActivityHeightPx.onRelationshipValidationResult.ICustomTabsCallback("1");
   PooledObjectIdentifier onWarmupCompleted = getInitialActivityHeightPx.onRelationshipValidationResult.ICustomTabsCallback("2");
   PooledObjectIdentifier asBinder = getInitialActivityHeightPx.onRelationshipValidationResult.ICustomTabsCallback("3");
   PooledObjectIdentifier onActivityResized = getInitialActivityHeightPx.onActivityLayout.ICustomTabsCallback("2.5.1.1");
}
