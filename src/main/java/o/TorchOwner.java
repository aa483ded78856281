/*
 * FlaggedObject subtype that carries one Torch. Equality and hashing depend only on that Torch and
 * accept null.
 */
package o;

public class TorchOwner extends FlaggedObject
{
    private Torch torch;
    
    public int hashCode() {
        final int n = 0;
        if (this.torch != null) {
            return n ^ this.torch.hashCode();
        }
        return n;
    }
    
    public Torch getTorch() {
        return this.torch;
    }
    
    /**
     * Accepts any TorchOwner, subclasses included, and ignores the flag passed to the superclass,
     * so two owners with equal torches are equal.
     */
    public boolean equals(final Object o) {
        if (!(o instanceof TorchOwner)) {
            return false;
        }
        final TorchOwner torchOwner = (TorchOwner)o;
        final Torch torch = this.torch;
        final Torch torch2 = torchOwner.getTorch();
        return (torch == null) ? (torch2 == null) : torch.equals(torch2);
    }
    
    protected TorchOwner(final boolean b, final Torch torch) {
        super(b);
        this.torch = torch;
    }
}
