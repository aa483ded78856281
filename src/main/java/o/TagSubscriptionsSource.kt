/*
 * Provides the set of followed tags for a remote set source. fetch requests the tags for an
 * argument, but only when the tags feature flag is on. reduce folds a follow-update event into a
 * tag set through applyUpdate.
 */
package o

class TagSubscriptionsSource(
    private val tagsRequest: allTagsFamily,
    private val featureFlags: FeatureFlags,
    iSavedTagsProvider: onSuggestionClick<String?>,
    observeProfileFollows: onSuggestionClick<TagEvents.Update>,
    config: SourceConfig = SourceConfig.DEFAULT,
    store: SourceStore = SourceStore.create(),
    scheduler: SourceScheduler = SourceSchedulers.defaultScheduler()
) : RemoteSetSource(
    iSavedTagsProvider,
    observeProfileFollows,
    config,
    store,
    scheduler
) {
    /**
     * Wraps tagsService in a new allTagsFamily and keeps the default config, store and scheduler.
     */
    constructor(
        tagsService: TagsService,
        featureFlags: FeatureFlags,
        iSavedTagsProvider: onSuggestionClick<String?>,
        observeProfileFollows: onSuggestionClick<TagEvents.Update>
    ) : this(
        tagsRequest = allTagsFamily(tagsService),
        featureFlags = featureFlags,
        iSavedTagsProvider = iSavedTagsProvider,
        observeProfileFollows = observeProfileFollows
    )

    /**
     * The unchecked casts throw ClassCastException if tags is not a Set of strings or follows is
     * not a TagEvents.Update.
     */
    override fun reduce(
        tags: Any,
        follows: Any
    ): Any = (tags as Set<String>).applyUpdate(
        changes = follows as TagEvents.Update
    )

    override suspend fun fetch(
        arg: String
    ): Result<FollowedTags> {

        // With the flag off it fails at once and sends no request.
        if (!featureFlags.isEnabled(
                FeatureFlags.label.TAGS_AND_ATTRIBUTES
            )
        ) return Result.failure(
            IllegalStateException("Unable to fetch subscriptions when FEATURE_TAGS_AND_ATTRIBUTES are disabled")
        )

        return with(
            tagsRequest.request(arg)
        ) {
            // A success needs both a successful response and a non-null body; otherwise the
            // response's exception, or a fallback error, is returned.
            if (isSuccessful() && body() != null)
                Result.success(body())
            else
                Result.failure(exception() ?: IllegalStateException("Missing response body"))
        }
    }

    /**
     * No operations returns the receiver itself; otherwise the operations edit a mutable copy, so
     * the input set stays unchanged.
     */
    fun Set<String>.applyUpdate(changes: TagEvents.Update): Set<String> {
        val adds = changes.operations()
        return if (adds.isNullOrEmpty()) this
        else toMutableSet().apply {
            adds.forEach {
                it.applyTo(this)
            }
        }
    }
}
