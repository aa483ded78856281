/*
 * Immutable, serializable holder for shared settings: sources, controllers, date format, locale,
 * time zone and the base64 alphabet. Changes produce a new instance instead of altering the
 * current one, so an instance can be held and reused without later changes reaching it.
 */
package app;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Immutable collection of configuration settings; changed copies
 * are created through the "with" methods.
 */
public final class FormatSettings
    implements Serializable
{
    private static final long serialVersionUID = 4939673998947122190L;

    protected final PrimarySource primary;

    protected final SettingsController controller;

    protected final Seeker<?> seeker;

    protected final PlaybackStateSetting playbackState;

    protected final QueueSetting queue;

    protected final RatingCallback<?> ratingCallback;

    protected final DateFormat format;

    protected final SessionSetting sessionCompat;

    protected final Locale locale;

    protected final TimeZone timeZone;

    /**
     * Alphabet used for base64-encoded binary content.
     */
    protected final Base64Alphabet alphabet;
    
    /*
    /**********************************************************
    /* Construction
    /**********************************************************
     */

    public FormatSettings(
            PrimarySource primary0,
            SettingsController controller0,
            Seeker<?> seeker0,
            PlaybackStateSetting playbackState0,
            QueueSetting queue0,
            RatingCallback<?> ratingCallback0,
            DateFormat format0, SessionSetting sessionCompat0,
            Locale locale0, TimeZone timeZone0,
            Base64Alphabet alphabet0)
    {
        // The constructor stores each argument as given, with no null checks or copies.
        primary = primary0;
        controller = controller0;
        seeker = seeker0;
        playbackState = playbackState0;
        queue = queue0;
        ratingCallback = ratingCallback0;
        format = format0;
        sessionCompat = sessionCompat0;
        locale = locale0;
        timeZone = timeZone0;
        alphabet = alphabet0;
    }

    public FormatSettings withPrimary(PrimarySource capture)
    {
        // The comparison is by reference. Passing the same PrimarySource returns this unchanged;
        // any other value, even an equal one, yields a copy that keeps all other fields.
        return (primary == capture) ? this :
            new FormatSettings(capture,
                    controller, seeker, playbackState,
                    queue, ratingCallback,
                    format, sessionCompat, locale, timeZone, alphabet);
    }

    public SettingsController getController() { return controller; }
}
