package core;

/**
 * Where a parameter set comes from (its purpose); optional in CodeParameters.
 */
public interface ParameterSource {
}
