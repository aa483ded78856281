package o

/**
 * The token SDK's signature over a transaction's data, which the verify server checks; the SDK
 * hands it in, and its text form is what the validation request carries.
 */
interface SignedData {
  override fun toString(): String

  /** Wipes the held value once the request that carries it is done. */
  fun wipe()
}
