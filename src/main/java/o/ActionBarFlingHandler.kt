/*
 * Declares a handler whose default handleFling passes the items and an onFling call to the shared
 * ListTaskRunner.
 */
package o

public interface ActionBarFlingHandler {
    public val items: List<ListItem>

    public fun onFling(items: List<String>)

    public suspend fun handleFling(items: List<String>) {
        ListTaskRunner.instance.execute(items) { onFling(items) }
    }
}
