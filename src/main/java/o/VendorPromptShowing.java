/*
 * A BaseRecord subtype built from RecordData, adding nothing of its own.
 */
package o;

public class VendorPromptShowing extends BaseRecord
{
    VendorPromptShowing(RecordData promptShowing)
    {
		super(promptShowing);
    }
}
