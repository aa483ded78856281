package o

/**
 * The outcome of confirming an online order. The token SDK's confirmation use case, which
 * ConfirmViewModel reaches through the hidden-name runtime, gives it; the SDK is not held.
 */
class ConfirmationResult private constructor() {
  /** The order's state after it was confirmed, as the use case reports it. */
  abstract class OrderState
}
