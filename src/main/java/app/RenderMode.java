/*
 * Three render modes that decide, from an API level, a flag and a count, whether software
 * rendering applies.
 */
package app;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    /**
     * HARDWARE never uses software rendering and SOFTWARE always does. AUTOMATIC uses it when the
     * flag is set below API 28, when count exceeds 4, or at API 25 or lower; for example, API 30
     * with the flag set and count 3 gives false.
     */
    public boolean usesSoftwareRendering(int apiLevel, boolean flag, int count) {
        int mode = ordinal();
        if (mode != 1) {
            if (mode != 2) {
                if (!flag || apiLevel >= 28) {
                    return count > 4 || apiLevel <= 25;
                }
                return true;
            }
            return true;
        }
        return false;
    }
}
