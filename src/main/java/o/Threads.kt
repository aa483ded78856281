/*
 * Builds a Thread that runs block. Each optional setting is applied only when given, and the
 * thread is started unless start is false.
 */
package o

internal inline fun thread(
    start: Boolean = true,
    isDaemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    crossinline block: () -> Unit
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }

    if (isDaemon) {
        thread.isDaemon = true
    }

    // With the default of -1 the thread keeps its inherited priority, while a positive value such
    // as 5 is set as given.
    if (priority > 0) {
        thread.priority = priority
    }

    if (name != null) {
        thread.name = name
    }

    if (contextClassLoader != null) {
        thread.contextClassLoader = contextClassLoader
    }

    if (start) {
        thread.start()
    }

    return thread
}
