/*
 * Maps each build environment to a lowercase string value and resolves a string back to its
 * constant. The static initializer fills BY_NAME from values() after the constants and the map
 * exist. Companion.fromValue reads that map, so lookups are exact and case-sensitive.
 */
package o;

import java.util.HashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum BuildEnvironment {
   DEBUG("debug"),
   ALPHA("alpha"),
   BETA("beta"),
   RELEASE("release");

   private static final EnumEntries<BuildEnvironment> entries = EnumEntriesKt.enumEntries(values());
   public static final BuildEnvironment.Companion Companion = new BuildEnvironment.Companion(null);
   /**
    * Keyed by each constant's value string. It is declared before the static block, so it is
    * already non-null when that block fills it.
    */
   private static final Map<String, BuildEnvironment> BY_NAME = (Map)(new HashMap());
   private final String value;

   public final String getValue() {
      return this.value;
   }

   private BuildEnvironment(String value) {
      this.value = value;
   }

   /**
    * Returns the live map, not a copy, so a caller's put or remove changes what fromValue
    * resolves.
    */
   public static final Map byName() {
      return BY_NAME;
   }

   static {
      BuildEnvironment[] environments = values();

      for(BuildEnvironment environment : environments) {
         Map map = byName();
         String key = environment.value;
         map.put(key, environment);
      }

   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Exact-key lookup: "beta" gives BETA, while "Beta" or an unknown name throws
       * IllegalArgumentException naming the value.
       */
      public final BuildEnvironment fromValue(String value) {
         Intrinsics.checkNotNullParameter(value, "");
         BuildEnvironment buildEnvironment = (BuildEnvironment) BuildEnvironment.byName().get(value);
         if (buildEnvironment != null) {
            return buildEnvironment;
         } else {
            throw new IllegalArgumentException("Unsupported buildEnvironmentName: " + value);
         }
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
