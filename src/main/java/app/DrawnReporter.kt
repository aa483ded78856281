package app

import o.Releasable
import o.Country
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds reporting state in memory. Six of its properties read from the store while unset, and
 * reset clears the store and resets every property.
 */
class DrawnReporter(
    private val store: PersistentStore,
    private val scope: CoroutineScope
) {

    init {
        // Keeps the store's update stream collected for the lifetime of the scope.
        scope.launch {
            store.updates().collect()
        }
    }

    var resultText: String? = null

    /**
     * isCallbackStubSet reports whether this is set, and reset releases it before dropping the
     * reference.
     */
    var warmupCompleted: Releasable? = null

    var unminimized: String? = null

    var activityLayout: LayoutInfo? = null

    var binder: String? = null

    // Unset values are read from the store on each access without being cached here;
    // non-null values are written through to the store in the background.
    var resized: String? = null
        get() = field ?: runBlocking {
            // runBlocking blocks the calling thread until the store load returns, so each read of
            // an unset value waits on the store.
            store.loadResized()
        }
        set(value) {
            // Assigning null only clears the local field and saves nothing, so the next read falls
            // back to whatever the store still holds.
            when {
                value != null -> {
                    // The save is launched on scope and not awaited, so a read right after the set
                    // returns the field, not the stored value.
                    scope.launch {
                        store.saveResized(value)
                    }
                }
            }

            field = value
        }

    var country: Country? = null
        get() = field ?: runBlocking {
            store.loadCountry()
        }
        set(value) {
            when {
                value != null -> {
                    scope.launch {
                        store.saveCountry(value)
                    }
                }
            }

            field = value
        }

    var messageChannel: MessageChannel? = null
        get() = field ?: runBlocking {
            store.loadMessageChannel()
        }
        set(value) {
            when {
                value != null -> {
                    scope.launch {
                        store.saveMessageChannel(value)
                    }
                }
            }

            field = value
        }
    var relationshipValidationResult: String? = null
    var navigationEvent: String? = null
        get() = field ?: runBlocking {
            store.loadNavigationEvent()
        }
        set(value) {
            when {
                value != null -> {
                    scope.launch {
                        store.saveNavigationEvent(value)
                    }
                }
            }

            field = value
        }
    var minimized: String? = null
        get() = field ?: runBlocking {
            store.loadMinimized()
        }
        set(value) {
            when {
                value != null -> {
                    scope.launch {
                        store.saveMinimized(value)
                    }
                }
            }

            field = value
        }
    /**
     * Same read-through and write-through pattern as resized, keyed to the callback stub entry in
     * the store.
     */
    var callbackStubValue: CallbackStub.Value? = null
        get() = field ?: runBlocking {
            store.loadCallbackStub()
        }
        set(value) {
            when {
                value != null -> {
                    scope.launch {
                        store.saveCallbackStub(value)
                    }
                }
            }

            field = value
        }

    /**
     * Depends only on warmupCompleted, not on callbackStubValue.
     */
    fun isCallbackStubSet(): Boolean {
        return warmupCompleted != null
    }

    /**
     * True once relationshipValidationResult holds a non-null value.
     */
    fun isCallbackDefaultSet(): Boolean {
        return relationshipValidationResult != null
    }

    fun reset() {
        // The clear is launched and not awaited, so it can finish after reset returns.
        scope.launch {
            store.clear()
        }
        resultText = null
        warmupCompleted?.release()
        warmupCompleted = null
        unminimized = null
        activityLayout = null
        binder = null
        // These null assignments skip their saves, so a read made before the launched clear
        // completes can still load the old stored value.
        resized = null
        country = null
        messageChannel = null
        navigationEvent = null
        minimized = null
        // EMPTY is non-null, so this launches a save of EMPTY, and the getter returns EMPTY
        // without consulting the store.
        callbackStubValue = CallbackStub.Value.EMPTY
        relationshipValidationResult = null
    }
}
