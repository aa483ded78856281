/*
 * Holds three identifiers as a parameter spec. The string constructor derives the first identifier
 * from a helper and the second from substrings of the name, and leaves the third null.
 */
package o;

import java.security.spec.AlgorithmParameterSpec;

public class VersionedParameterSpec implements AlgorithmParameterSpec {
   private final PooledObjectIdentifier primary;
   private final PooledObjectIdentifier secondary;
   private final PooledObjectIdentifier tertiary;

   public PooledObjectIdentifier primary() {
      return this.primary;
   }

   public PooledObjectIdentifier tertiary() {
      return this.tertiary;
   }

   public PooledObjectIdentifier secondary() {
      return this.secondary;
   }

   private static PooledObjectIdentifier primaryFor(String name) {
      return setOnItemSelectedAction.onActivityResized(name);
   }

   private static PooledObjectIdentifier secondaryFor(String name) {
      PooledObjectIdentifier selected;
      // `indexOf > 0` requires the substring after position 0, so a name starting with "12-512"
      // falls through to the default. "12-512" is checked first, so "x12-512" selects
      // `ICustomTabsCallbackStub`.
      if (name.indexOf("12-512") > 0) {
         selected = RosstandartIdentifiers.ICustomTabsCallbackStub;
      } else if (name.indexOf("12-256") > 0) {
         selected = RosstandartIdentifiers.onUnminimized;
      } else {
         selected = BrowserServiceFileProvider.ICustomTabsService;
      }

      return selected;
   }

   public VersionedParameterSpec(PooledObjectIdentifier primary, PooledObjectIdentifier secondary, PooledObjectIdentifier tertiary) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   public VersionedParameterSpec(String name) {
      this(primaryFor(name), secondaryFor(name), (PooledObjectIdentifier)null);
   }
}
