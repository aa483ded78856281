package o;

import com.urbanairship.UAirship;

public class ChannelNameResolver {
  /**
   * Resolves the given channel name to the fallback channel if the target notification channel does not exist.
   *
   * @param targetChannel The target notification channel.
   * @param fallbackChannel The fallback channel.
   * @return The target channel if it exists otherwise the fallback channel.
   */
  public static String resolveChannelName(String targetChannel, String fallbackChannel) {
    // A null target returns the fallback without any lookup.
    if (targetChannel == null) {
      return fallbackChannel;
    }

    // fallbackChannel must be non-null whenever targetChannel is, since equals is called on it. A
    // target equal to the fallback is not looked up.
    if ((!fallbackChannel.equals(targetChannel))
        && (UAirship.ICustomTabsCallbackDefault().writeTypedObject().onNavigationEvent().onActivityLayout(targetChannel) == null)) {
      PushLog.onActivityResized("Notification channel %s does not exist. Falling back to %s", targetChannel, fallbackChannel);
      // The fallback itself is returned without checking that it exists.
      return fallbackChannel;
    }

    return targetChannel;
  }
}
