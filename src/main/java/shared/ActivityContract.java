package shared;

import common.TrackableScreen;

/** A screen that analytics tracks under its own screen URI. */
public interface ActivityContract extends TrackableScreen {
}
