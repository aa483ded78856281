/*
 * Static helpers that tune an android.hardware.Camera.Parameters object for scanning: focus,
 * flash, exposure compensation, preview frame rate, focus and metering areas, stabilization, scene
 * mode and color effect. Each apply method reads what the device supports, picks a value, and
 * writes it into the passed Parameters only when it differs from the current one. Nothing reaches
 * the camera until the caller hands those Parameters back to it. Mode choices go through
 * findSupportedValue, which tries candidates in priority order and returns null when none is
 * supported; a null leaves that setting as it was.
 */
package o;

import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import com.journeyapps.barcodescanner.camera.CameraSettings;

public final class CameraConfiguration {

    private static final Pattern SEMICOLON_PATTERN = Pattern.compile(";");

    /**
     * Picks a focus mode by request. Safe mode or AUTO allow only "auto". CONTINUOUS prefers
     * continuous-picture, then continuous-video, then auto. INFINITY and MACRO each ask for that
     * single mode.
     */
    public static void applyFocusMode(Camera.Parameters parameters, CameraSettings.FocusMode focusMode, boolean safeMode) {
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        String mode = null;

        if ((safeMode || focusMode == CameraSettings.FocusMode.AUTO)) {
            mode = findSupportedValue("focus mode", supportedFocusModes, "auto");
        } else if (focusMode == CameraSettings.FocusMode.CONTINUOUS) {
            mode = findSupportedValue("focus mode", supportedFocusModes, "continuous-picture", "continuous-video", "auto");
        } else if (focusMode == CameraSettings.FocusMode.INFINITY) {
            mode = findSupportedValue("focus mode", supportedFocusModes, "infinity");
        } else if (focusMode == CameraSettings.FocusMode.MACRO) {
            mode = findSupportedValue("focus mode", supportedFocusModes, "macro");
        }
        // Outside safe mode, a request that no device mode satisfies falls back to macro, then
        // edof; in safe mode a missing "auto" is left unset.
        if (!(safeMode || mode != null)) {
            mode = findSupportedValue("focus mode", supportedFocusModes, "macro", "edof");
        }
        if (mode != null) {
            // Returning early on a match avoids rewriting an unchanged parameter; a null mode
            // leaves focus untouched.
            if (mode.equals(parameters.getFocusMode())) {
                Log.i("CameraConfiguration", "Focus mode already set to " + mode);
                return;
            }
            parameters.setFocusMode(mode);
        }
    }

    /**
     * Turning on asks for torch first, and turning off asks for off; an unsupported result leaves
     * the flash mode as it was.
     */
    public static void applyFlashMode(Camera.Parameters parameters, boolean on) {
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        String flashMode = on ? findSupportedValue("flash mode", supportedFlashModes, "torch", "") : findSupportedValue("flash mode", supportedFlashModes, "off");
        if (flashMode != null) {
            if (flashMode.equals(parameters.getFlashMode())) {
                Log.i("CameraConfiguration", "Flash mode already set to " + flashMode);
                return;
            }
            Log.i("CameraConfiguration", "Setting flash mode to " + flashMode);
            parameters.setFlashMode(flashMode);
        }
    }

    public static void applyExposureCompensation(Camera.Parameters parameters, boolean lightOn) {
        int minExposureCompensation = parameters.getMinExposureCompensation();
        int maxExposureCompensation = parameters.getMaxExposureCompensation();
        float exposureCompensationStep = parameters.getExposureCompensationStep();
        // Both bounds zero, or a non-positive step, means the device offers no adjustable
        // exposure; the step check also keeps the division below from dividing by zero or flipping
        // sign.
        if ((minExposureCompensation == 0 && maxExposureCompensation == 0) || exposureCompensationStep <= 0.0f) {
            Log.i("CameraConfiguration", "Camera does not support exposure compensation");
            return;
        }
        // The target is 0 EV with the light on and 1.5 EV with it off, converted to a step index.
        // With step 0.5, round(1.5 / 0.5) = 3; with step 1.0, round(1.5) = 2.
        int round = Math.round((lightOn ? 0.0f : 1.5f) / exposureCompensationStep);
        // The logged EV is computed before clamping, so it can differ from the index actually set.
        float f = exposureCompensationStep * round;
        // Clamps the index into [min, max]; with step 0.5 and max 2, index 3 becomes 2.
        int max = Math.max(Math.min(round, maxExposureCompensation), minExposureCompensation);
        if (parameters.getExposureCompensation() == max) {
            Log.i("CameraConfiguration", "Exposure compensation already set to " + max + " / " + f);
            return;
        }
        Log.i("CameraConfiguration", "Setting exposure compensation to " + max + " / " + f);
        parameters.setExposureCompensation(max);
    }

    public static void applyDefaultFpsRange(Camera.Parameters parameters) {
        // Asks for a preview range lying within 10 to 20 frames per second.
        applyFpsRange(parameters, 10, 20);
    }

    /**
     * Takes the first supported range whose two ends both fall inside [minFps, maxFps]. The device
     * lists ranges in thousandths of a frame per second, hence the scaling by 1000. For 10 to 20,
     * [15000, 15000] qualifies but [15000, 30000] does not. A null or empty list leaves the
     * parameters unchanged.
     */
    public static void applyFpsRange(Camera.Parameters parameters, int minFps, int maxFps) {
        int[] fpsRange;
        List<int[]> supportedPreviewFpsRange = parameters.getSupportedPreviewFpsRange();
        Log.i("CameraConfiguration", "Supported FPS ranges: " + formatFpsRanges(supportedPreviewFpsRange));
        if (supportedPreviewFpsRange != null && !supportedPreviewFpsRange.isEmpty()) {
            Iterator<int[]> it = supportedPreviewFpsRange.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Running out of ranges sets fpsRange to null, so the check below can report
                    // that no range fits.
                    fpsRange = null;
                    break;
                }
                fpsRange = it.next();
                int rangeMin = fpsRange[0];
                int rangeMax = fpsRange[1];
                if (rangeMin >= minFps * 1000 && rangeMax <= maxFps * 1000) {
                    break;
                }
            }
            if (fpsRange == null) {
                Log.i("CameraConfiguration", "No suitable FPS range?");
                return;
            }
            int[] currentRange = new int[2];
            parameters.getPreviewFpsRange(currentRange);
            // Compares the whole current pair so an identical range is not set again.
            if (!Arrays.equals(currentRange, fpsRange)) {
                Log.i("CameraConfiguration", "Setting FPS range to " + Arrays.toString(fpsRange));
                parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
                return;
            } else {
                Log.i("CameraConfiguration", "FPS range already set to " + Arrays.toString(fpsRange));
                return;
            }
        }
    }

    /**
     * Sets one centered focus area when the device accepts at least one; otherwise it only logs.
     */
    public static void applyFocusAreas(Camera.Parameters parameters) {
        if (parameters.getMaxNumFocusAreas() > 0) {
            Log.i("CameraConfiguration", "Old focus areas: " + formatAreas(parameters.getFocusAreas()));
            List<Camera.Area> createArea = createArea(400);
            Log.i("CameraConfiguration", "Setting focus area to : " + formatAreas(createArea));
            parameters.setFocusAreas(createArea);
            return;
        }
        Log.i("CameraConfiguration", "Device does not support focus areas");
    }

    public static void applyMeteringAreas(Camera.Parameters parameters) {
        if (parameters.getMaxNumMeteringAreas() > 0) {
            // Unlike the focus path, the old areas are logged through the list's own toString
            // rather than formatAreas.
            Log.i("CameraConfiguration", "Old metering areas: " + parameters.getMeteringAreas());
            List<Camera.Area> createArea = createArea(400);
            Log.i("CameraConfiguration", "Setting metering area to : " + formatAreas(createArea));
            parameters.setMeteringAreas(createArea);
            return;
        }
        Log.i("CameraConfiguration", "Device does not support metering areas");
    }

    /**
     * Builds one area with weight 1 on the camera's -1000..1000 coordinate grid. Size 400 spans
     * -400..400, the middle 40 percent of each axis.
     */
    private static List<Camera.Area> createArea(int areaSize) {
        return Collections.singletonList(new Camera.Area(new Rect(-areaSize, -areaSize, areaSize, areaSize), 1));
    }

    public static void applyVideoStabilization(Camera.Parameters parameters) {
        // Turns stabilization on only when it is supported and not already on.
        if (parameters.isVideoStabilizationSupported()) {
            if (parameters.getVideoStabilization()) {
                Log.i("CameraConfiguration", "Video stabilization already enabled");
                return;
            }
            Log.i("CameraConfiguration", "Enabling video stabilization...");
            parameters.setVideoStabilization(true);
            return;
        }
        Log.i("CameraConfiguration", "This device does not support video stabilization");
    }

    public static void applyBarcodeSceneMode(Camera.Parameters parameters) {
        // Checking the current scene mode first skips the lookup when barcode mode is already set;
        // the set happens only if the device lists that mode.
        if ("barcode".equals(parameters.getSceneMode())) {
            Log.i("CameraConfiguration", "Barcode scene mode already set");
            return;
        }
        String sceneMode = findSupportedValue("scene mode", parameters.getSupportedSceneModes(), "barcode");
        if (sceneMode != null) {
            parameters.setSceneMode(sceneMode);
        }
    }

    public static void applyNegativeColorEffect(Camera.Parameters parameters) {
        // Same pattern as the scene mode: skip if already negative, otherwise set it only when it
        // is supported.
        if ("negative".equals(parameters.getColorEffect())) {
            Log.i("CameraConfiguration", "Negative effect already set");
            return;
        }
        String colorEffect = findSupportedValue("color effect", parameters.getSupportedColorEffects(), "negative");
        if (colorEffect != null) {
            parameters.setColorEffect(colorEffect);
        }
    }

    /**
     * Returns the first entry of desiredValues found in supportedValues, so argument order is the
     * priority order. Returns null when supportedValues is null or nothing matches. name is used
     * only in log text.
     */
    private static String findSupportedValue(String name, Collection<String> supportedValues, String... desiredValues) {
        Log.i("CameraConfiguration", "Requesting " + name + " value from among: " + Arrays.toString(desiredValues));
        Log.i("CameraConfiguration", "Supported " + name + " values: " + supportedValues);
        if (supportedValues != null) {
            for (String desiredValue : desiredValues) {
                if (supportedValues.contains(desiredValue)) {
                    Log.i("CameraConfiguration", "Can set " + name + "" + desiredValue);
                    return desiredValue;
                }
            }
        }
        Log.i("CameraConfiguration", "No supported values match");
        return null;
    }

    /**
     * Renders each int pair with Arrays.toString inside one bracketed, comma-separated list; null
     * or empty gives "[]".
     */
    private static String formatFpsRanges(Collection<int[]> collection) {
        if (collection == null || collection.isEmpty()) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        Iterator<int[]> it = collection.iterator();
        while (it.hasNext()) {
            sb.append(Arrays.toString(it.next()));
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * Writes each area as rect:weight followed by a space, so the text ends with a trailing space.
     * A null list yields null, which string concatenation prints as "null".
     */
    private static String formatAreas(Iterable<Camera.Area> iterable) {
        if (iterable == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Camera.Area area : iterable) {
            sb.append(area.rect).append(':').append(area.weight).append(' ');
        }
        return sb.toString();
    }

}
