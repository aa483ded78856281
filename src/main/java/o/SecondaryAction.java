package o;

/** The second action of an ActionPair, as the hidden action classes give it. */
public interface SecondaryAction {
}
