package core;

/**
 * The component that HelperComponentHolder holds.
 */
public class HelperComponent {
}
