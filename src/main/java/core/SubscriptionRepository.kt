/*
 * Supplies a contact's subscriptions as a map from channel to a set of scopes, by overriding the
 * fetch and merge steps of CachingRepository. fetch loads the map through SubscriptionApiClient,
 * but only when the tags-and-contacts feature is enabled. merge lays the subscription changes of
 * an external contact over a copy of that map.
 */
package core

/**
 * Implementation for Subscription Repository.
 */
internal class SubscriptionRepository(
    private val apiClient: SubscriptionApiClient,
    private val featureManager: FeatureManager,
    idInternalContactAdded: ValueSource<String>,
    idExternalContactAdded: ValueSource<ContactState.ExternalContact>,
    errorWrapperModel: ErrorWrapperModel = ErrorWrapperModel.DEFAULT,
    dispatcherModel: DispatcherModel = DispatcherModel.create(),
    coroutineScope: TaskDispatcher = DispatcherProvider.newTaskDispatcher(),
) : CachingRepository<Map<String, Set<SubscriptionScope>>, ContactState.ExternalContact>(
    idInternalContactAdded,
    idExternalContactAdded,
    errorWrapperModel,
    dispatcherModel,
    coroutineScope
) {

    /**
     * Builds the API client from the config and uses the defaults for the error model, the
     * dispatcher model and the task dispatcher.
     */
    constructor(
        updateDeviceInfoRequest: ApiConfig,
        featureManager: FeatureManager,
        idInternalContactAdded: ValueSource<String>,
        idExternalContactAdded: ValueSource<ContactState.ExternalContact>,
    ) : this(SubscriptionApiClient(updateDeviceInfoRequest), featureManager, idInternalContactAdded, idExternalContactAdded)

    override suspend fun fetch(idInternalContact: String): Result<Map<String, Set<SubscriptionScope>>> {
        // A disabled feature is reported as a failed Result before any request is made, and no
        // exception is thrown.
        if (!featureManager.isTagsAndContactsEnabled()) {
            return Result.failure(
                IllegalStateException(
                    "Unable to fetch subscriptions when " +
                            "FEATURE_TAGS_AND_ATTRIBUTES or FEATURE_CONTACTS are disabled"
                )
            )
        }

        val response = apiClient.fetchSubscriptions(idInternalContact)

        // Success needs both a successful response and a non-null value. A successful response
        // with a null value, or a failed one with no exception, fails with "Missing response
        // body".
        return if (response.isSuccessful && response.value != null)
            Result.success(response.value)
        else
            Result.failure(response.exception ?: IllegalStateException("Missing response body"))
    }

    override fun merge(
        topic: Map<String, Set<SubscriptionScope>>,
        idExternalContact: ContactState.ExternalContact
    ): Map<String, Set<SubscriptionScope>> {
        // A null or empty list of contact subscriptions returns the same topic instance unchanged.
        // Otherwise each set is copied, so applyTo can change the copy without touching the
        // caller's map.
        return idExternalContact.subscriptions?.takeIf { it.isNotEmpty() }?.let { contactSubscriptions ->
            val newTopic = mutableMapOf<String, MutableSet<SubscriptionScope>>().apply {
                topic.forEach { (channel, subscriptions) ->
                    this[channel] = subscriptions.toMutableSet()
                }
            }

            // The changes are applied in list order, so each one sees the result of the ones
            // before it.
            contactSubscriptions.forEach { contactSubscription ->
                contactSubscription.applyTo(newTopic)
            }

            newTopic
        } ?: topic
    }
}
