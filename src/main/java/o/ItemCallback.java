package o;

/**
 * The item callback that a content model's createBinding receives and MediaItemListCallback hands
 * on; its users call nothing on it.
 */
public interface ItemCallback {
}
