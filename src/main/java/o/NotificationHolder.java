/*
 * Pairs an optional Notification with an integer kind. of marks a notification as kind 0, and
 * empty uses kind 2.
 */
package o;

import android.app.Notification;

public class NotificationHolder {
  private final Notification notification;
  private final int kind;

  private NotificationHolder(final Notification notification, final int kind) {
    this.notification = notification;
    // a missing notification with kind 0 is stored as kind 2
    this.kind = (notification == null && kind == 0) ? 2 : kind;
  }

  /**
   * Passing null also ends up as kind 2, the same as empty().
   */
  public static NotificationHolder of(final Notification notification) {
    return new NotificationHolder(notification, 0);
  }

  public static NotificationHolder empty() {
    return new NotificationHolder(null, 2);
  }

  public Notification getNotification() {
    return notification;
  }

  public int getKind() {
    return kind;
  }
}
