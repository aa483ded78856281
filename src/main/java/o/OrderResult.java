/*
 * Two fixed outcomes share one immutable pair of resource ids; the package-private constructor
 * keeps other subclasses inside package o, and Success and Failure are final.
 */
package o;

/**
 * How ordering something from the main screen ended, with the title and message to show: a
 * success is shown in a dialog, a failure in a snackbar.
 */
public abstract class OrderResult {
    /**
     * Both are resource ids, turned into text by the screen that shows the result.
     */
    private final int titleRes;
    private final int messageRes;

    OrderResult(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public static final class Success extends OrderResult {
        public Success(int titleRes, int messageRes) {
            super(titleRes, messageRes);
        }
    }

    public static final class Failure extends OrderResult {
        public Failure(int titleRes, int messageRes) {
            super(titleRes, messageRes);
        }
    }
}
