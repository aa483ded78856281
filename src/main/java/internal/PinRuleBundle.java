package internal;

/**
 * The PIN rules that a PinRuleException reports as broken.
 */
public interface PinRuleBundle {
}
