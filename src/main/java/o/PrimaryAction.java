package o;

/** The first action of an ActionPair, as the hidden action classes give it. */
public interface PrimaryAction {
}
