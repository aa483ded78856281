package o

internal object LoginSuccess : ResultCallback<Void> {
	override fun onResult(v: Void) {
		// Do nothing.
	}
}
