/*
 * Models the outcome of requesting an activation code as one of three results. Cancelled is a
 * singleton, Success carries the activation code and temporary PIN, and Failure carries the
 * throwable plus an optional service error. Each nested subclass calls the public constructor with
 * a null ConstructorMarker, which forwards to the private one. Each subclass defines equals,
 * hashCode and toString from its own fields, so results can be compared and logged by value.
 */
package o;

public abstract class ActivationCodeResult {
    private ActivationCodeResult() {
    }

    public ActivationCodeResult(ConstructorMarker marker) {
        this();
    }

    /**
     * Cancelled carries no data, so one shared INSTANCE is used, equality depends only on the
     * type, and the hashCode is a fixed constant that agrees with that.
     */
    public static final class Cancelled extends ActivationCodeResult {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(null);
        }

        public String toString() {
            return "Cancelled";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof Cancelled) ? false : true;
        }

        public int hashCode() {
            return -823742945;
        }
    }

    public static final class Success extends ActivationCodeResult {
        private final String activationCode;
        private final String temporaryPin;

        public final String getTemporaryPin() {
            return this.temporaryPin;
        }

        public final String getActivationCode() {
            return this.activationCode;
        }

        /**
         * Both strings are checked non-null here, so hashCode and equals can call methods on them
         * without null guards.
         */
        public Success(String str, String str2) {
            super(null);
            RuntimeChecks.checkNotNullParameter(str, "");
            RuntimeChecks.checkNotNullParameter(str2, "");
            this.activationCode = str;
            this.temporaryPin = str2;
        }

        /**
         * Builds a Success from ActivationData. A missing activation code throws
         * IllegalArgumentException, while the temporary PIN still passes through the null check of
         * the main constructor.
         */
        public Success(ActivationData data) {
            this(requireActivationCode(data), data.getTemporaryPin());
        }

        /**
         * This is a separate static helper because the check has to run inside the argument list,
         * before the call to this(...).
         */
        private static String requireActivationCode(ActivationData data) {
            RuntimeChecks.checkNotNullParameter(data, "");
            String activationCode = data.getActivationCode();
            if (activationCode != null) {
                return activationCode;
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        public String toString() {
            return "Success(activationCode=" + this.activationCode + ", temporaryPin=" + this.temporaryPin + ")";
        }

        public int hashCode() {
            // Combines the two hashes with the usual multiplier 31; for example, hashes 2 and 3
            // give 2*31+3 = 65.
            return (this.activationCode.hashCode() * 31) + this.temporaryPin.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            if (!RuntimeChecks.areEqual(this.activationCode, success.activationCode)) {
                return false;
            }
            return RuntimeChecks.areEqual(this.temporaryPin, success.temporaryPin);
        }
    }

    public static final class Failure extends ActivationCodeResult {
        private final Throwable throwable;
        private final ServiceError serviceError;

        public final Throwable getThrowable() {
            return this.throwable;
        }

        /**
         * The throwable is required, but serviceError may be null, and hashCode maps a null
         * serviceError to 0.
         */
        public Failure(Throwable th, ServiceError serviceError) {
            super(null);
            RuntimeChecks.checkNotNullParameter(th, "");
            this.throwable = th;
            this.serviceError = serviceError;
        }

        /**
         * The printed label is Error(...), not Failure, so log searches have to match that text.
         */
        public String toString() {
            return "Error(exception=" + this.throwable + ", serviceError=" + this.serviceError + ")";
        }

        public int hashCode() {
            int hashCode = this.throwable.hashCode();
            ServiceError serviceError = this.serviceError;
            return (hashCode * 31) + (serviceError == null ? 0 : serviceError.hashCode());
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) other;
            if (!RuntimeChecks.areEqual(this.throwable, failure.throwable)) {
                return false;
            }
            return RuntimeChecks.areEqual(this.serviceError, failure.serviceError);
        }
    }
}
