package o;

import java.security.spec.AlgorithmParameterSpec;

/**
 * Holds three values. The String constructor derives the first two from a name and leaves tertiary
 * null.
 */
public class VersionedParameterSpec implements AlgorithmParameterSpec {
   private final setPromptShowing primary;
   private final setPromptShowing secondary;
   private final setPromptShowing tertiary;

   public setPromptShowing primary() {
      return this.primary;
   }

   public setPromptShowing tertiary() {
      return this.tertiary;
   }

   public setPromptShowing secondary() {
      return this.secondary;
   }

   private static setPromptShowing primaryFor(String name) {
      return setOnItemSelectedAction.onActivityResized(name);
   }

   private static setPromptShowing secondaryFor(String name) {
      setPromptShowing selected;
      // indexOf > 0 ignores a match at the very start. "12-512" is tested before "12-256", and any
      // other name gets the default.
      if (name.indexOf("12-512") > 0) {
         selected = RosstandartIdentifiers.ICustomTabsCallbackStub;
      } else if (name.indexOf("12-256") > 0) {
         selected = RosstandartIdentifiers.onUnminimized;
      } else {
         selected = BrowserServiceFileProvider.ICustomTabsService;
      }

      return selected;
   }

   public VersionedParameterSpec(setPromptShowing primary, setPromptShowing secondary, setPromptShowing tertiary) {
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   public VersionedParameterSpec(String name) {
      this(primaryFor(name), secondaryFor(name), (setPromptShowing)null);
   }
}
