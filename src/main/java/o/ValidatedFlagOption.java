/*
 * Passes isCritical to FlagOption and keeps the supplied Validator.
 */
package o;

public class ValidatedFlagOption extends FlagOption  {

    private Validator validator;

    public ValidatedFlagOption(boolean isCritical, Validator validator) {
        super(isCritical);
        this.validator = validator;
    }
}
