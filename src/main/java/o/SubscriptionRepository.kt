/*
 * Fetches a user's entitlements behind a feature gate and merges them with a subscription group's
 * plans and add-ons. filterEntitlements first stores, under lock, each plan's or add-on's product
 * key mapped to its label in cache, then builds a new list: it appends plans that are not already
 * present and removes entitlements that match an add-on. matches compares items by a resolved key,
 * taken from an alias or else from the cached label for the raw key, and falls back to equal raw
 * keys. The shown code only adds to the cache and never removes entries.
 */
package o

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.Flow

class SubscriptionRepository(
    private val api: SubscriptionApi,
    private val featureGate: FeatureGate,
    idFlow: Flow<String>,
    groupFlow: Flow<SubscriptionEvent.SubscriptionGroup>,
    modelSource: ModelSource = ModelSource.DEFAULT,
    dataModel: DataModel = DataModel.DEFAULT.create(),
    resourceFd: ResourceFd = ResourceFdFactory.DEFAULT.open()
) : BaseRepository(idFlow, groupFlow, modelSource, dataModel, resourceFd) {

    /**
     * Builds the SubscriptionApi from the listener and uses the primary constructor's defaults, so
     * a new ResourceFd is opened for each instance.
     */
    constructor(
        listener: SubscriptionListener,
        featureGate: FeatureGate,
        idFlow: Flow<String>,
        groupFlow: Flow<SubscriptionEvent.SubscriptionGroup>
    ) : this(SubscriptionApi(listener), featureGate, idFlow, groupFlow)

    /**
     * When the gate is off, the method returns a failure instead of throwing. When it is on, a
     * successful response with a non-null body succeeds; otherwise the failure holds the response
     * error, or an IllegalStateException if there is none.
     */
    override suspend fun fetchSubscriptions(id: String): Result<List<Entitlement>> {
        if (FeatureChecks.isEnabled(featureGate)) {
            val response = api.fetch(id)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                return Result.success(body)
            }
            val error = response.error()
            return Result.failure(error ?: IllegalStateException("Missing response body"))
        }
        val exception = IllegalStateException(
            "Unable to fetch subscriptions when FEATURE_TAGS_AND_ATTRIBUTES or FEATURE_CONTACTS are disabled"
        )
        return Result.failure(exception)
    }

    override fun filterEntitlements(
        entitlements: List<Entitlement>,
        group: SubscriptionEvent.SubscriptionGroup
    ): List<Entitlement> {
        val subscriptions = group.subscriptions()
        // A null or empty group returns the caller's list itself, not a copy.
        if (subscriptions.isNullOrEmpty()) {
            return entitlements
        }

        lock.withLock {
            subscriptions.forEach { subscription ->
                when (subscription) {
                    is Subscription.Plan -> {
                        val uniqueId = keyOf(subscription.product())
                        val className = subscription.label()
                        if (uniqueId != null && className != null) {
                            // A later subscription with the same key overwrites the earlier label.
                            cache[uniqueId] = className
                        }
                    }
                    is Subscription.Addon -> {
                        val uniqueId = keyOf(subscription.product())
                        val className = subscription.label()
                        if (uniqueId != null && className != null) {
                            cache[uniqueId] = className
                        }
                    }
                    is Subscription.Trial -> {}
                }
            }
        }

        // Works on a copy, so the caller's list is left unchanged.
        val updatedList = entitlements.toMutableList()

        subscriptions.forEach { subscription ->
            when (subscription) {
                is Subscription.Plan -> {
                    // Plans are appended before later add-ons are processed, so an add-on can
                    // remove them. For example, input [A] with group [Plan(B), Addon(A)] and
                    // distinct keys becomes [A, B], then [B].
                    val hasMatch = updatedList.any { entitlement ->
                        matches(entitlement, subscription)
                    }
                    if (!hasMatch) {
                        updatedList.add(subscription.product())
                    }
                }
                is Subscription.Addon -> {
                    updatedList.removeAll(predicate = { entitlement ->
                        matches(entitlement, subscription)
                    })
                }
                is Subscription.Trial -> {}
            }
        }

        return updatedList
    }

    private fun matches(
        entitlement: Entitlement,
        subscription: Subscription
    ): Boolean {
        val uniqueId = keyOf(entitlement)
        // An alias wins over the cache. With no alias and key "p1" cached as "Gold",
        // entitlementKey is "Gold".
        val entitlementKey = resolve(aliasOf(entitlement), uniqueId)
        val uniqueId2 = subscriptionKeyOf(subscription)
        val subKey = resolve(subscriptionAliasOf(subscription), uniqueId2)
        if (entitlementKey != null && entitlementKey == subKey) {
            return true
        }
        // Reached when the resolved keys are null or differ.
        return uniqueId != null && uniqueId == uniqueId2
    }

    private fun resolve(alias: String?, key: String?): String? {
        if (alias != null) {
            return alias
        }
        if (key != null) {
            // A return inside withLock still releases the lock, because the unlock runs in a
            // finally block.
            lock.withLock {
                return cache[key]
            }
        }
        return null
    }

    /**
     * Insertion-ordered map from product key to label. Every read and write holds lock.
     */
    private val cache: MutableMap<String, String> = LinkedHashMap()
    private val lock = ReentrantLock()
}
