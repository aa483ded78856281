/*
 * Flow builder around a block that adds one check to the inherited step: once that step returns,
 * the argument's onUnminimized() must be true.
 */
package o

import kotlin.coroutines.CoroutineContext

internal class onQueryTextSubmit<T>(
    private val block: Function2<SearchView6<in T>, AppCompatTextViewAutoSizeHelperApi23Impl<in isVisibleToUser>, Any?>,
    context: CoroutineContext = AppCompatToggleButton.onActivityResized,
    capacity: Int = -2,
    onBufferOverflow: setOnSuggestionListener = setOnSuggestionListener.SUSPEND,
) : onQueryTextChange<T>(block, context, capacity, onBufferOverflow) {
    /**
     * Gives a copy with new context, capacity and overflow policy but the same block, so the end
     * check carries over.
     */
    override fun extraCallback(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: setOnSuggestionListener
    ): getIcon1<T> =
        onQueryTextSubmit(block, context, capacity, onBufferOverflow)

    override suspend fun ICustomTabsCallback(submitTextWrapper: SearchView6<in T>) {
        super.ICustomTabsCallback(submitTextWrapper)
        // Runs after super returns; false throws IllegalStateException with this message.
        check(submitTextWrapper.onUnminimized()) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        }
    }
}
