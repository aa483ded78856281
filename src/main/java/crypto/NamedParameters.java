/*
 * Adds to BaseParameters a name that subclasses fix once through the protected constructor and
 * callers read back.
 */
package crypto;

public class NamedParameters
        extends BaseParameters
{

    private final String name;

    public String getName()
    {
        return name;
    }

    protected NamedParameters(boolean useDerivedKey, String name)
    {
        super(useDerivedKey);

        this.name = name;
    }
}
