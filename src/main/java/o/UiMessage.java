package o;

/** A message for the user that a screen hands on to be shown, e.g. after it closes. */
public abstract class UiMessage {

    private UiMessage() {
    }

    /** A message given by its string resource. */
    public static final class Text extends UiMessage {
        private final int resId;

        public Text(int resId) {
            this.resId = resId;
        }

        public int getResId() {
            return resId;
        }
    }
}
