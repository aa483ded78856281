/*
 * Declares a tree of dotted object identifiers as interface constants. A root and one child sit
 * under it, and the other identifiers hang from those, each formed by appending one or more arcs
 * through ICustomTabsCallback. Interface fields initialise in textual order, so the whole tree is
 * built in one pass the first time the interface is initialised.
 */
package o;

public interface RosstandartIdentifiers {
   /**
    * Each identifier below is made by appending arcs to a parent defined above it. The parent must
    * come first, or it is still null during interface initialization.
    */
   PooledObjectIdentifier onTransact = new PooledObjectIdentifier("1.2.643.7");
   PooledObjectIdentifier onActivityLayout = RosstandartIdentifiers.onTransact.ICustomTabsCallback("1");
   /**
    * A suffix may hold several arcs: appended to 1.2.643.7.1, this one gives 1.2.643.7.1.1.2.2.
    */
   PooledObjectIdentifier onUnminimized = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.2.2");
   PooledObjectIdentifier ICustomTabsCallbackStub = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.2.3");
   PooledObjectIdentifier ICustomTabsCallbackStubProxy = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.4.1");
   PooledObjectIdentifier ICustomTabsCallback_Parcel = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.4.2");
   PooledObjectIdentifier onMessageChannelReady = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.1.1");
   PooledObjectIdentifier onNavigationEvent = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.1.2");
   PooledObjectIdentifier getInterfaceDescriptor = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.3.2");
   PooledObjectIdentifier asInterface = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.3.3");
   /**
    * Has children of its own: extraCallback is 1.2.643.7.1.1.6.1 and ICustomTabsCallback is
    * 1.2.643.7.1.1.6.2.
    */
   PooledObjectIdentifier extraCallbackWithResult = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("1.6");
   PooledObjectIdentifier extraCallback = RosstandartIdentifiers.extraCallbackWithResult.ICustomTabsCallback("1");
   PooledObjectIdentifier ICustomTabsCallback = RosstandartIdentifiers.extraCallbackWithResult.ICustomTabsCallback("2");
   PooledObjectIdentifier onPostMessage = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("2.1.1");
   /**
    * Built from onPostMessage, so it reads as that identifier followed by ".1".
    */
   PooledObjectIdentifier onMinimized = RosstandartIdentifiers.onPostMessage.ICustomTabsCallback("1");
   PooledObjectIdentifier onRelationshipValidationResult = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("2.1.2");
   /**
    * This one and the two below are children of 1.2.643.7.1.2.1.2, ending in .1, .2 and .3.
    */
   PooledObjectIdentifier ICustomTabsCallbackDefault = RosstandartIdentifiers.onRelationshipValidationResult.ICustomTabsCallback("1");
   PooledObjectIdentifier onWarmupCompleted = RosstandartIdentifiers.onRelationshipValidationResult.ICustomTabsCallback("2");
   PooledObjectIdentifier asBinder = RosstandartIdentifiers.onRelationshipValidationResult.ICustomTabsCallback("3");
   /**
    * Four arcs appended at once, giving 1.2.643.7.1.2.5.1.1.
    */
   PooledObjectIdentifier onActivityResized = RosstandartIdentifiers.onActivityLayout.ICustomTabsCallback("2.5.1.1");
}
