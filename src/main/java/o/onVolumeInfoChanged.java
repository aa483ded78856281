/*
 * Reads a Lottie layer transform from a streaming JSON reader into a putRating. Property names are
 * matched against a fixed table, and each value is parsed by an IMediaControllerCallbackStub or
 * IMediaControllerCallbackStubProxy helper. After the loop, the anchor, position, scale, rotation,
 * skew and skew angle are replaced with null when they hold their identity value. Opacity values
 * are passed on as parsed.
 */
package o;

import android.graphics.PointF;

import java.io.IOException;

public class onVolumeInfoChanged {
    /**
     * The table's order sets the switch cases: a=0, p=1, s=2, rz=3, r=4, o=5, so=6, eo=7, sk=8,
     * sa=9.
     */
    private static final sendMediaButton.ICustomTabsCallback propertyNames = sendMediaButton.ICustomTabsCallback.extraCallbackWithResult("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    private static final sendMediaButton.ICustomTabsCallback keyName = sendMediaButton.ICustomTabsCallback.extraCallbackWithResult("k");

    public static putRating parse(sendMediaButton reader, MediaBrowserCompatItemCallback composition) throws IOException {
        getRating anchor = null;
        putBitmap<PointF, PointF> position = null;
        getMediaMetadata scale = null;
        getLong skew = null;
        getLong rotation = null;
        getString opacity = null;
        getLong startOpacity = null;
        getLong endOpacity = null;
        getLong skewAngle = null;
        // The braces are consumed only when the next token opens an object. Otherwise the names
        // are read in place, and the enclosing object is left for the caller to close.
        boolean isObject = reader.onUnminimized() == sendMediaButton.onActivityLayout.BEGIN_OBJECT;
        if (isObject) {
            reader.extraCallbackWithResult();
        }
        while (reader.onRelationshipValidationResult()) {
            switch (reader.ICustomTabsCallback(propertyNames)) {
                // The anchor is wrapped in its own object. Only its "k" entry is parsed, and every
                // other name is skipped together with its value.
                case 0:
                    reader.extraCallbackWithResult();
                    while (reader.onRelationshipValidationResult()) {
                        if (reader.ICustomTabsCallback(keyName) != 0) {
                            reader.asBinder();
                            reader.onWarmupCompleted();
                        } else {
                            anchor = IMediaControllerCallbackStub.extraCallback(reader, composition);
                        }
                    }
                    reader.onActivityLayout();
                    break;
                case 1:
                    position = IMediaControllerCallbackStub.onActivityLayout(reader, composition);
                    break;
                case 2:
                    scale = IMediaControllerCallbackStubProxy.onMessageChannelReady(reader, composition);
                    break;
                // "rz" logs a warning and then falls through into case 4, so its value is read as
                // the rotation. A later "r" key would overwrite it.
                case 3:
                    composition.extraCallbackWithResult("Lottie doesn't support 3D layers.");
                    // the value is still read as the rotation below
                case 4:
                    rotation = IMediaControllerCallbackStubProxy.ICustomTabsCallback(reader, composition, false);
                    // An empty keyframe list, or one whose first keyframe has a null
                    // onRelationshipValidationResult, gets a keyframe built from 0.0f values and
                    // composition.ICustomTabsCallback().
                    if (rotation.ICustomTabsCallback().isEmpty()) {
                        rotation.ICustomTabsCallback().add(new getSessionToken2Bundle(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.ICustomTabsCallback())));
                    } else if (rotation.ICustomTabsCallback().get(0).onRelationshipValidationResult == null) {
                        rotation.ICustomTabsCallback().set(0, new getSessionToken2Bundle<>(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.ICustomTabsCallback())));
                    }
                    break;
                case 5:
                    opacity = IMediaControllerCallbackStubProxy.onActivityLayout(reader, composition);
                    break;
                case 6:
                    startOpacity = IMediaControllerCallbackStubProxy.ICustomTabsCallback(reader, composition, false);
                    break;
                case 7:
                    endOpacity = IMediaControllerCallbackStubProxy.ICustomTabsCallback(reader, composition, false);
                    break;
                case 8:
                    skew = IMediaControllerCallbackStubProxy.ICustomTabsCallback(reader, composition, false);
                    break;
                case 9:
                    skewAngle = IMediaControllerCallbackStubProxy.ICustomTabsCallback(reader, composition, false);
                    break;
                // Unknown property names are skipped along with their values, so extra keys do not
                // stop the parse.
                default:
                    reader.asBinder();
                    reader.onWarmupCompleted();
                    break;
            }
        }
        if (isObject) {
            reader.onActivityLayout();
        }
        // A transform stored as its identity value comes out as null. For example, a rotation
        // whose only value is 0 becomes null, while opacity is kept.
        getRating anchor2 = isDefaultAnchor(anchor) ? null : anchor;
        putBitmap position2 = isDefaultPosition(position) ? null : position;
        getLong rotation2 = isDefaultRotation(rotation) ? null : rotation;
        getMediaMetadata scale2 = isDefaultScale(scale) ? null : scale;
        getLong skew2 = isDefaultSkew(skew) ? null : skew;
        getLong skewAngle2 = isDefaultSkewAngle(skewAngle) ? null : skewAngle;
        return new putRating(anchor2, position2, scale2, rotation2, opacity, startOpacity, endOpacity, skew2, skewAngle2);
    }

    /**
     * Counts as default when null, or when extraCallbackWithResult() holds and the first
     * keyframe's value equals the point (0, 0).
     */
    private static boolean isDefaultAnchor(getRating value) {
        return value == null || (value.extraCallbackWithResult() && value.ICustomTabsCallback().get(0).onRelationshipValidationResult.equals(0.0f, 0.0f));
    }

    private static boolean isDefaultPosition(putBitmap<PointF, PointF> value) {
        // A position of type size is never treated as default, even when it sits at (0, 0).
        return value == null || (!(value instanceof size) && value.extraCallbackWithResult() && value.ICustomTabsCallback().get(0).onRelationshipValidationResult.equals(0.0f, 0.0f));
    }

    /**
     * Default when null, or when extraCallbackWithResult() holds and the first value is exactly
     * 0.0f.
     */
    private static boolean isDefaultRotation(getLong value) {
        return value == null || (value.extraCallbackWithResult() && value.ICustomTabsCallback().get(0).onRelationshipValidationResult.floatValue() == 0.0f);
    }

    /**
     * For scale the identity is (1, 1), checked with onActivityResized(1.0f, 1.0f) rather than
     * against zero.
     */
    private static boolean isDefaultScale(getMediaMetadata value) {
        return value == null || (value.extraCallbackWithResult() && value.ICustomTabsCallback().get(0).onRelationshipValidationResult.onActivityResized(1.0f, 1.0f));
    }

    private static boolean isDefaultSkew(getLong value) {
        return value == null || (value.extraCallbackWithResult() && value.ICustomTabsCallback().get(0).onRelationshipValidationResult.floatValue() == 0.0f);
    }

    private static boolean isDefaultSkewAngle(getLong value) {
        return value == null || (value.extraCallbackWithResult() && value.ICustomTabsCallback().get(0).onRelationshipValidationResult.floatValue() == 0.0f);
    }
}
