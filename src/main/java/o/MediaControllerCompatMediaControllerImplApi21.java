package o;

public class MediaControllerCompatMediaControllerImplApi21<Z> implements setHandler<Z, Z>
{
    private static final MediaControllerCompatMediaControllerImplApi21<?> INSTANCE;
    
    static {
        // One shared instance serves every Z, since the class holds no instance state.
        INSTANCE = new MediaControllerCompatMediaControllerImplApi21<>();
    }
}
