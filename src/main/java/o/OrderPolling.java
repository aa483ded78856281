/*
 * Groups the order polling states under one holder that cannot be instantiated; OrderState's
 * package-private constructor keeps new states inside package o, and each state only carries data.
 */
package o;

import com.cydalia.mobiletoken.model.MTAError;

import shared.OrderResult;

/** The states that polling for the active user's orders goes through. */
public final class OrderPolling {
    /**
     * Private, so the class serves only as a namespace.
     */
    private OrderPolling() {
    }

    public abstract static class OrderState {
        OrderState() {
        }

        /** An order was found; the confirm screen takes it over. */
        public static final class Completed extends OrderState {
            /**
             * This is shared.OrderResult, not o.OrderResult of the same name; the import decides
             * which.
             */
            private final OrderResult result;

            public Completed(OrderResult result) {
                this.result = result;
            }

            public OrderResult getResult() {
                return result;
            }
        }

        /** Polling goes on after a failed step, which the main screen reports. */
        public static final class InProgress extends OrderState {
            /**
             * The failed step's error plus a message and code, all stored unchecked, so any of
             * them may be null.
             */
            private final MTAError step;
            private final String message;
            private final String code;

            public InProgress(MTAError step, String message, String code) {
                this.step = step;
                this.message = message;
                this.code = code;
            }

            public MTAError getStep() {
                return step;
            }

            public String getMessage() {
                return message;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
