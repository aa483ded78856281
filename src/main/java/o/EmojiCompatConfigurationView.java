package o;

/**
 * Has no members and defines no behaviour.
 */
public final class EmojiCompatConfigurationView {}
