/*
 * Stores two int values, sessions, a crop ratio, two display managers and a capture config, and
 * exposes these through getters. It also derives two further values from sessions and cropRatio
 * when it is built.
 */
package app;

public class RepeatingState extends StateBase {
    private int secondaryValue;
    private int primaryValue;
    private SessionSet sessions;
    private CropSpec cropRatio;
    private CaptureConfig ratingCallback;
    private DisplayInfoManager postMessageInfo;
    private DisplayInfoManager navigationInfo;
    private CaptureConfig captureSession;
    private CropSpec[] messageChannelReady;

    public CaptureConfig getRatingCallback() {
        return this.ratingCallback;
    }

    public DisplayInfoManager getNavigationInfo() {
        return this.navigationInfo;
    }

    public DisplayInfoManager getPostMessageInfo() {
        return this.postMessageInfo;
    }

    public int getPrimaryValue() {
        return this.primaryValue;
    }

    public int getSecondaryValue() {
        return this.secondaryValue;
    }

    public CropSpec getCropRatio() {
        return this.cropRatio;
    }

    public SessionSet getSessions() {
        return this.sessions;
    }

    public RepeatingState(int primaryValue, int secondaryValue, SessionSet sessions, CropSpec cropRatio, DisplayInfoManager postMessageInfo, DisplayInfoManager navigationInfo, CaptureConfig ratingCallback) {
        // The base state is always built with true and null, whatever arguments are given.
        super(true, null);
        // The parameters list primaryValue before secondaryValue; fields are assigned by name, so
        // the order here does not matter.
        this.secondaryValue = secondaryValue;
        this.primaryValue = primaryValue;
        this.sessions = sessions;
        this.cropRatio = cropRatio;
        this.ratingCallback = ratingCallback;
        this.postMessageInfo = postMessageInfo;
        this.navigationInfo = navigationInfo;
        // The capture config and crop regions are computed once from sessions and cropRatio, so
        // they keep the values from construction.
        this.captureSession = CaptureConfigs.create(sessions, cropRatio);
        this.messageChannelReady = new CropRegionZoomImpl(sessions, cropRatio).onActivityResized();
    }
}
