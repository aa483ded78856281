package crypto;

import crypto.BaseParameters;

/**
 * Parameters that carry a label.
 */
public class LabelParameters
      extends BaseParameters
{
    private String label;

    /**
     * Basic constructor
     *
     * @param useDerivedKey flag passed on to {@link BaseParameters}
     * @param label the label
     */
    public LabelParameters(
        boolean useDerivedKey,
        String label)
    {
        super(useDerivedKey);

        this.label = label;
    }

    /**
     * Return the label.
     *
     * @return the label.
     */
    public String getLabel()
    {
        return label;
    }
}
