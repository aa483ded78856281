package o;

import android.content.Context;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;

/**
 * Adds a public version to a notification from the message's public payload, the JSON with
 * "title", "alert" and an optional "summary". Without a payload the builder is returned unchanged.
 */
public class PublicVersionExtender implements NotificationCompat.Extender {

    private final Context context;
    private final NotificationArguments payload;
    private int color;
    private int smallIcon;
    private int largeIconRes;

    public PublicVersionExtender(Context context, NotificationArguments payload) {
        this.context = context;
        this.payload = payload;
        // The small icon defaults to the application's icon until setSmallIcon overrides it.
        this.smallIcon = context.getApplicationInfo().icon;
    }

    /**
     * Sets the color of the public notification.
     *
     * @param color An RGB color value.
     * @return The extender object for chaining.
     */
    public PublicVersionExtender setColor(int color) {
        this.color = color;
        return this;
    }

    /**
     * Sets the small icon resource to use for the notification.
     *
     * @param smallIcon The small icon resource for the notification.
     * @return The extender object for chaining.
     */
    public PublicVersionExtender setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * Sets the large icon resource to use for the notification.
     *
     * @param largeIcon The large icon resource for the notification.
     * @return The extender object for chaining.
     */
    public PublicVersionExtender setLargeIconRes(int largeIcon) {
        this.largeIconRes = largeIcon;
        return this;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        // An empty or missing public payload means no public version is attached.
        if (StringUtil.isEmpty(payload.getMessage().getPublicNotificationPayload())) {
            return builder;
        }

        try {
            // A parse failure goes to the catch below, so the builder still comes back without a
            // public version and the notification is still posted.
            JsonFields contentPayload = JsonValue.parseString(payload.getMessage().getPublicNotificationPayload()).asInterface();

            // Create a public notification builder
            NotificationCompat.Builder publicBuilder = new NotificationCompat.Builder(context, payload.getNotificationChannelId())
                    .setContentTitle(contentPayload.opt("title").getInterfaceDescriptor())
                    .setContentText(contentPayload.opt("alert").getInterfaceDescriptor())
                    .setColor(color)
                    .setAutoCancel(true)
                    .setSmallIcon(smallIcon);

            // Zero means no large icon was set, and no bitmap is decoded.
            if (largeIconRes != 0) {
                publicBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconRes));
            }

            // Subtext is set only when the payload holds "summary", so a missing key leaves it
            // unset rather than blank.
            if (contentPayload.containsKey("summary")) {
                publicBuilder.setSubText(contentPayload.opt("summary").getInterfaceDescriptor());
            }

            // Set the built public notification as the publicVersion
            builder.setPublicVersion(publicBuilder.build());
        } catch (JsonException e) {
            Logger.error(e, "Failed to parse public notification.");
        }

        return builder;
    }
}
