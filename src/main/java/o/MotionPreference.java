package o;

/**
 * A setting that is either standard or reduced motion.
 */
public enum MotionPreference {
    STANDARD_MOTION,
    REDUCED_MOTION
}
