package o

/** Forwards each collected text value to [forward] as a [String]. */
internal class TextForwardingCollector(
    private val forward: (String) -> Unit,
) : suspend (CharSequence) -> Unit {
    override suspend fun invoke(text: CharSequence) {
        // Converts to String so the callback gets a value it can keep.
        forward(text.toString())
    }
}
