package o;

/**
 * Base class that keeps the source it wraps.
 */
abstract class GenericDelegate<T, U> extends BaseStream<U> {

  /**
   * The upstream source this stream wraps. Subclasses read from it and never replace it.
   */
  protected final StreamSource<T> delegate;

  GenericDelegate(StreamSource<T> delegate) {
    this.delegate = delegate;
  }
}
