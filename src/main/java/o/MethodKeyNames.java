/*
 * Maps enrolment method keys to two forms through one shared instance: extraCallbackWithResult
 * gives the short lower-case name and extraCallback gives the upper-case code. Both reject null.
 * Any key that is not matched exactly, including one that differs only in case, throws
 * IllegalArgumentException with the key in the message.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public interface MethodKeyNames {

    /**
     * Shared singleton. Both static helpers delegate to it.
     */
    ICustomTabsCallback onActivityLayout = ICustomTabsCallback.ICustomTabsCallback;

    /**
     * The names are crossed: this helper returns short names, for example "ftn_bb" for
     * "inapp_ftn_bb".
     */
    static String extraCallbackWithResult(String str) {
        return onActivityLayout.extraCallback(str);
    }

    /**
     * This helper calls onActivityResized, not extraCallback, so "inapp_ftn_bb" gives "FTNBB" and
     * "activation_code" throws.
     */
    static String extraCallback(String str) {
        return onActivityLayout.onActivityResized(str);
    }

    /**
     * Only the static field below ever creates an instance, through the private constructor, and
     * the interface field refers to that instance.
     */
    public final class ICustomTabsCallback {
        static final ICustomTabsCallback ICustomTabsCallback = new ICustomTabsCallback();

        private ICustomTabsCallback() {
        }

        /**
         * Maps a method key to its short name. The "inapp_" prefix is dropped, and "codecalc"
         * becomes "ccalc". Any key not listed throws IllegalArgumentException.
         */
        public final String extraCallback(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            // Keys must match exactly: a switch on a String compares with equals, so "QR" or " qr"
            // falls through to the exception.
            switch (str) {
                case "idv":
                    return "idv";
                case "ftn_non_customer":
                    return "ftn_non_customer";
                case "inapp_idpdk":
                    return "idpdk";
                case "inapp_ftn_bb":
                    return "ftn_bb";
                case "order_activation_code":
                    return "order_activation_code";
                case "qr":
                    return "qr";
                case "codecalc":
                    return "ccalc";
                case "inapp_ftn":
                    return "ftn";
                case "inapp_bidno":
                    return "bidno";
                case "activation_code":
                    return "activation_code";
                default:
                    break;
            }
            // Reached only by keys that no case returned for; the message includes the key.
            throw new IllegalArgumentException("unknown method: " + str);
        }

        /**
         * Maps a method key to an upper-case code. Unlike extraCallback, this map has no case for
         * "order_activation_code" or "activation_code", so those keys throw
         * IllegalArgumentException here.
         */
        public final String onActivityResized(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            // Eight keys are covered here, against ten in extraCallback.
            switch (str) {
                case "idv":
                    return "IDV";
                case "ftn_non_customer":
                    return "FTNC";
                case "inapp_idpdk":
                    return "IDPDK";
                case "inapp_ftn_bb":
                    return "FTNBB";
                case "qr":
                    return "QR";
                case "codecalc":
                    return "CCALC";
                case "inapp_ftn":
                    return "FTN";
                case "inapp_bidno":
                    return "BIDNO";
                default:
                    break;
            }
            throw new IllegalArgumentException("unknown method: " + str);
        }
    }
}
