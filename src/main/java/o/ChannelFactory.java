/*
 * Builds a channel from a capacity, an overflow policy and an optional per-element callback. It
 * returns either a setQueryHint or a SearchView7, chosen by the capacity and the policy. The
 * capacities -2 and -1 are special values that get their own handling.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class ChannelFactory {
  /**
   * Each set bit in defaultsMask replaces one argument with a default: bit 1 sets capacity 0, bit
   * 2 sets SUSPEND, and bit 4 drops the callback. For example, create(5, DROP_OLDEST, f, 3, null)
   * becomes createChannel(0, SUSPEND, f), which returns setQueryHint(0, f).
   */
  public static setSubmitButtonEnabled create(int capacity, setOnSuggestionListener BufferOverflow, Function1 elementCallback, int defaultsMask, Object defaultMarker) {
    if ((defaultsMask & 1) != 0) {
      capacity = 0;
    }
    if ((defaultsMask & 2) != 0) {
      BufferOverflow = setOnSuggestionListener.SUSPEND;
    }
    if ((defaultsMask & 4) != 0) {
      elementCallback = null;
    }
    return ChannelFactory.createChannel(capacity, BufferOverflow, elementCallback);
  }

  public static final <E> setSubmitButtonEnabled<E> createChannel(int capacity, setOnSuggestionListener BufferOverflow, Function1<? super E, isVisibleToUser> elementCallback) {
    // With SUSPEND, -2 takes its capacity from DEFAULTS; with any other policy it builds a
    // capacity-1 SearchView7.
    if (capacity == -2) {
      if (BufferOverflow == setOnSuggestionListener.SUSPEND) {
        return new setQueryHint<E>(setSubmitButtonEnabled.DEFAULTS.extraCallback(), elementCallback);
      }
      return new SearchView7<E>(1, BufferOverflow, elementCallback);
    }
    if (capacity != -1) {
      if (capacity != 0) {
        // Integer.MAX_VALUE always yields setQueryHint, whatever the policy.
        if (capacity != Integer.MAX_VALUE) {
          if (BufferOverflow == setOnSuggestionListener.SUSPEND) {
            return new setQueryHint<E>(capacity, elementCallback);
          }
          return new SearchView7<E>(capacity, BufferOverflow, elementCallback);
        }
        return new setQueryHint<E>(Integer.MAX_VALUE, elementCallback);
      }
      if (BufferOverflow == setOnSuggestionListener.SUSPEND) {
        return new setQueryHint<E>(0, elementCallback);
      }
      return new SearchView7<E>(1, BufferOverflow, elementCallback);
    }
    // -1 is accepted only with SUSPEND, which it turns into a capacity-1 DROP_OLDEST channel.
    if (BufferOverflow == setOnSuggestionListener.SUSPEND) {
      return new SearchView7<E>(1, setOnSuggestionListener.DROP_OLDEST, elementCallback);
    }
    throw new IllegalArgumentException(("CONFLATED capacity cannot be used with non-default onBufferOverflow").toString());
  }
}
