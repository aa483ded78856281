/*
 * Builds a mapper whose read-side and write-side configurations start from one static base
 * configuration and stay in step. The constructor links a provider to this mapper and creates the
 * mix-in map, type resolver and type factory. It derives the base configuration through
 * createStateResolver() and builds both configurations around the same mix-in map. It then brings
 * the alphabetical-sorting feature in line with the provider and fills in default handlers.
 * updateReceiver() later flips a feature on both configurations together.
 */
package o;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.SimpleType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigurableMapper
        extends MediaControllerCompatTransportControlsApi23
        implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Built once from setFlags.class and shared by every instance.
     */
    private final static JavaType ROOT_TYPE = SimpleType.extraCallback(setFlags.class);

    protected final static getController DEFAULT_FACTORY = new onSetCaptioningEnabled();


    protected final static onSeekTo<?> DEFAULT_HANDLER = onSeekTo.onActivityLayout.extraCallbackWithResult();


    protected final static MediaControllerCompatTransportControlsBase DEFAULT_ANNOTATOR = new getCurrentControllerInfo();


    /**
     * Static default configuration built from the defaults above, the JVM default locale and the
     * GMT time zone. Each constructor derives its own base from it rather than using it directly.
     */
    protected final static setRatingType BASE_CONFIG = new setRatingType(null,DEFAULT_FACTORY,DEFAULT_HANDLER,null,
            sendQueue.onActivityLayout(),null,MediaSessionCompatMediaSessionImplBaseMediaSessionStub.onRelationshipValidationResult,null,
            Locale.getDefault(),
            TimeZone.getTimeZone("GMT"),
            MediaControllerCompatTransportControls.onActivityLayout()
    );

    protected final skipToNext provider;
    protected final sendState overrides;
    /**
     * Initial capacity 64, load factor 0.6 and concurrency level 2, so the map resizes after about
     * 38 entries.
     */
    protected final ConcurrentHashMap<JavaType, Object> typeCache = new ConcurrentHashMap<JavaType, Object>(64, 0.6f, 2);
    protected final HashMap<sendShuffleMode,Class<?>> mixIns;
    protected setMetadata config;
    protected onSetRepeatMode typeResolver;
    protected getRemoteControlClient receiverRegistry;
    protected sendQueue typeFactory;
    protected MediaSessionCompatCallbackCallbackHandler handler;
    protected onPause pauseHandler;
    protected MediaSessionCompatCallbackStubApi23 callbackStub;

    public ConfigurableMapper(skipToNext sf,
                              MediaSessionCompatCallbackCallbackHandler dc, onPause ai)
    {
        // A null provider is replaced with one built around this mapper. A supplied provider whose
        // extraCallback() is null is handed this mapper through ICustomTabsCallback, while one
        // that already returns a value is kept unchanged.
        if (sf == null)
            sf = new sendSessionEvent(this);
        else if (sf.extraCallback() == null)
            sf.ICustomTabsCallback(this);
        provider = sf;
        overrides = new sendState();
        typeFactory = sendQueue.onActivityLayout();
        mixIns = new HashMap<sendShuffleMode, Class<?>>();
        // The same map instance goes to both configurations below, so a mix-in added to it is seen
        // by both.
        HashMap<sendShuffleMode, Class<?>> mixins = this.mixIns;
        typeResolver = new onSkipToQueueItem();
        // Runs the overridable createStateResolver() while the constructor is still running,
        // before handler, pauseHandler and callbackStub are assigned.
        setRatingType baseConfig = BASE_CONFIG.ICustomTabsCallback(createStateResolver());
        config = new setMetadata(baseConfig, typeResolver, mixins);
        receiverRegistry = new getRemoteControlClient(baseConfig, typeResolver, mixins);
        // Align the alphabetical sorting feature with the provider's setting
        boolean hasUnknownProperties = this.provider.onActivityResized();
        setMetadata cfg = this.config;
        // The XOR is true only when the two settings differ. For example, provider true and config
        // false gives true, so the feature is enabled. When both are true, nothing is called.
        if (hasUnknownProperties ^ cfg.onActivityResized(
                setMediaButtonReceiver.SORT_PROPERTIES_ALPHABETICALLY)) {
            updateReceiver(setMediaButtonReceiver.SORT_PROPERTIES_ALPHABETICALLY, hasUnknownProperties);
        }
        // Null handler and pause arguments are replaced with default instances, so both fields are
        // non-null after construction.
        if (dc == null) {
            dc = new MediaSessionCompatCallbackCallbackHandler.onActivityLayout();
        }
        handler = dc;
        if (ai == null) {
            ai = new onPause.extraCallback(MediaSessionCompatCallback.ICustomTabsCallback);
        }
        pauseHandler = ai;
        callbackStub = setSessionImpl.extraCallbackWithResult;
    }

    public ConfigurableMapper() { this(null, null, null); }

    public ConfigurableMapper(skipToNext sf) { this(sf, null, null); }

    /**
     * Enables or disables the given feature in both configurations.
     *
     * @param f Feature to enable or disable
     * @param state Whether to enable the feature ({@code true}) or disable ({@code false})
     *
     * @return This mapper, for chaining of calls
     */
    public ConfigurableMapper updateReceiver(setMediaButtonReceiver f, boolean state) {
        // Both fields are replaced with whatever the calls return, so the same feature and state
        // reach both configurations in one call.
        config = state ? config.extraCallbackWithResult(new setMediaButtonReceiver[]{f})
                : config.onActivityResized(new setMediaButtonReceiver[]{f});
        receiverRegistry = state ? receiverRegistry.onActivityLayout(f)
                : receiverRegistry.onActivityResized(new setMediaButtonReceiver[]{f});
        return this;
    }

    /**
     * Creates the object passed to the base configuration; called from the constructor.
     */
    protected onPrepareFromUri createStateResolver() {
        return new onRewind();
    }
}
