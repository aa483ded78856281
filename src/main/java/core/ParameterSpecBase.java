package core;

/**
 * Common base of BasicParameterSpec and SimpleParameterSpec, which callers tell apart by class.
 */
public class ParameterSpecBase {
}
