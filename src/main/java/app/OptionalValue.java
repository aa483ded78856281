package app;

/**
 * Stand-in: the value type of ViewFactory.getValues. No caller reads its members.
 */
public class OptionalValue<T> {
}
