/*
 * Closed set of user messages: the private constructor lets only the three nested classes extend
 * it, so a receiver can branch over Text, Cancelled and Message with instanceof and miss no kind.
 * Text and Message carry string resource ids rather than strings, so whoever shows them resolves
 * the ids against its own resources.
 */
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

    /** The user cancelled what the screen asked for. */
    public static final class Cancelled extends UiMessage {
        /**
         * The only instance, since the constructor is private; compare against it or test with
         * instanceof.
         */
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }

    /** A message with a header, both given by their string resources. */
    public static final class Message extends UiMessage {
        private final int headerId;
        private final int textId;

        public Message(int headerId, int textId) {
            this.headerId = headerId;
            this.textId = textId;
        }

        public int getHeaderId() {
            return headerId;
        }

        public int getTextId() {
            return textId;
        }
    }
}
