/*
 * Implements setHandler with the same type as input and output and keeps no instance fields, only
 * the shared instance.
 */
package o;

public class UnitTranscoder<Z> implements setHandler<Z, Z>
{
    private static final UnitTranscoder<?> INSTANCE;
    
    static {
        // One shared instance serves every Z, since the class holds no instance state.
        INSTANCE = new UnitTranscoder<>();
    }
}
