/*
 * Resolves four optional string values. Each prefers a value held in the reserved state owned by
 * the tertiary handler and otherwise may fall back to a field of the lazily supplied config
 * options. Whether the primary and secondary lookups may fall back is decided once at construction
 * by ManufacturerCheck. The tertiary lookup may always fall back, and the fallback lookup never
 * can. Each build method wraps the chosen string, or null, in a ResolvedValue. Reserved state and
 * layout listeners are delegated to the tertiary handler.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import com.urbanairship.AirshipConfigOptions;

public class ConfigResolver {
   public static final ManufacturerCheck CHECK = new ManufacturerCheck(null);
   private final TertiaryHandler tertiaryHandler;
   private final LazyValue<AirshipConfigOptions> primaryConfig;
   private final boolean allowed;
   private final LazyValue<Integer> idProvider;
   private final SecondaryHandler secondaryHandler;

   /**
    * Throws if any argument is null. The allowed flag is computed here, so
    * primaryConfig.getValue() runs during construction rather than on the first build call.
    */
   public ConfigResolver(LazyValue<AirshipConfigOptions> primaryConfig, SecondaryHandler secondaryHandler, TertiaryHandler tertiaryHandler, LazyValue<Integer> idProvider) {
      Intrinsics.checkNotNullParameter(primaryConfig, "");
      Intrinsics.checkNotNullParameter(secondaryHandler, "");
      Intrinsics.checkNotNullParameter(tertiaryHandler, "");
      Intrinsics.checkNotNullParameter(idProvider, "");
      this.primaryConfig = primaryConfig;
      this.secondaryHandler = secondaryHandler;
      this.tertiaryHandler = tertiaryHandler;
      this.idProvider = idProvider;
      this.allowed = ConfigResolver.ManufacturerCheck.evaluate(CHECK, primaryConfig.getValue());
   }

   public SecondaryHandler getSecondaryHandler() {
      return this.secondaryHandler;
   }

   public TertiaryHandler getTertiaryHandler() {
      return this.tertiaryHandler;
   }

   /**
    * The lazily supplied value is unboxed through Number.
    */
   public int getIdValue() {
      return ((Number)this.idProvider.getValue()).intValue();
   }

   public ReservedState getReserved() {
      return this.getTertiaryHandler().getReserved();
   }

   public AirshipConfigOptions getPrimaryConfig() {
      return this.primaryConfig.getValue();
   }

   public ResolvedValue buildPrimary() {
      String candidate;
      // The labeled block leaves candidate set to the reserved primary when both the values object
      // and that field are non-null, and null otherwise. Example: no reserved values and
      // onWarmupCompleted equal to x gives x when allowed is true and null when it is false.
      label18: {
         ResolvedValues values = this.getReserved().getValues();
         if (values != null) {
            String value = values.primary();
            if (value != null) {
               candidate = value;
               break label18;
            }
         }

         candidate = null;
      }

      candidate = this.pick(candidate, this.getPrimaryConfig().onWarmupCompleted, this.allowed);
      return new ResolvedValue(candidate);
   }

   public ResolvedValue buildSecondary() {
      String candidate;
      label18: {
         ResolvedValues values = this.getReserved().getValues();
         if (values != null) {
            String value = values.secondary();
            if (value != null) {
               candidate = value;
               break label18;
            }
         }

         candidate = null;
      }

      candidate = this.pick(candidate, this.getPrimaryConfig().extraCallback_3, this.allowed);
      return new ResolvedValue(candidate);
   }

   public ResolvedValue buildTertiary() {
      String candidate;
      label23: {
         ResolvedValues values = this.getReserved().getValues();
         if (values != null) {
            String value = values.tertiary();
            if (value != null) {
               candidate = value;
               break label23;
            }
         }

         candidate = null;
      }

      // ICustomTabsCallbackStubProxy is preferred, and newSession is used only when the former is
      // null. A non-null but zero-length first field still wins here, then fails pick's length
      // test, which yields null.
      String configured = this.getPrimaryConfig().ICustomTabsCallbackStubProxy;
      if (configured == null) {
         configured = this.getPrimaryConfig().newSession;
      }

      candidate = this.pick(candidate, configured, true);
      return new ResolvedValue(candidate);
   }

   public ResolvedValue buildFallback() {
      String candidate;
      label18: {
         ResolvedValues values = this.getReserved().getValues();
         if (values != null) {
            String value = values.fallback();
            if (value != null) {
               candidate = value;
               break label18;
            }
         }

         candidate = null;
      }

      // There is no config fallback, so the result is the reserved fallback when it is non-empty
      // and null otherwise.
      candidate = this.pick(candidate, null, false);
      return new ResolvedValue(candidate);
   }

   /**
    * Makes the same choice as buildPrimary, reduced to whether the result is non-null.
    */
   public boolean hasPrimary() {
      ResolvedValues values = this.getReserved().getValues();
      String value;
      if (values != null) {
         value = values.primary();
      } else {
         value = null;
      }

      return this.pick(value, this.getPrimaryConfig().onWarmupCompleted, this.allowed) != null;
   }

   // Returns the first non-empty value, looking at the fallback only when it is enabled
   private String pick(String value, String fallback, boolean useFallback) {
      CharSequence valueText = (CharSequence)value;
      // A null value and a zero-length value both count as absent.
      if (valueText != null && valueText.length() != 0) {
         return value;
      }

      if (useFallback) {
         CharSequence fallbackText = (CharSequence)fallback;
         if (fallbackText != null && fallbackText.length() != 0) {
            return fallback;
         }
      }

      return null;
   }

   public void addLayoutListener(ConfigResolver.LayoutListener listener) {
      Intrinsics.checkNotNullParameter(listener, "");
      this.getTertiaryHandler().addLayoutListener(listener);
   }

   public void setReserved(ReservedState reserved) {
      Intrinsics.checkNotNullParameter(reserved, "");
      this.getTertiaryHandler().setReserved(reserved);
   }

   public interface LayoutListener {
      void onLayout();
   }

   public static final class ManufacturerCheck {
      private ManufacturerCheck() {
      }

      /**
       * Static entry used by the constructor; it only forwards to the instance check.
       */
      public static final boolean evaluate(ConfigResolver.ManufacturerCheck check, AirshipConfigOptions options) {
         return check.isAllowed(options);
      }

      /**
       * Denies fallback if Build.MANUFACTURER equals the literal ignoring case, or if
       * isEngagementSignalsApiAvailable is set, or if ICustomTabsCallbackStubProxy is non-null.
       * Fallback is allowed only when none of these holds.
       */
      private final boolean isAllowed(AirshipConfigOptions options) {
         if (TextChecks.equals("huawei", Build.MANUFACTURER, true)) {
            return false;
         }

         if (options.isEngagementSignalsApiAvailable) {
            return false;
         }

         return options.ICustomTabsCallbackStubProxy == null;
      }

      public ManufacturerCheck(DefaultConstructorMarker marker) {
         this();
      }
   }
}
