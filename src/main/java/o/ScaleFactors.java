/*
 * Holds a mutable pair of horizontal and vertical scale factors, with 1 on both axes as the
 * default.
 */
package o;

public class ScaleFactors {
    private float scaleX;
    private float scaleY;

    public ScaleFactors(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public ScaleFactors() {
        this(1.0f, 1.0f);
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public void setScale(float x, float y) {
        this.scaleX = x;
        this.scaleY = y;
    }

    public boolean matches(float scaleX, float scaleY) {
        // Uses exact ==, so a stored NaN never matches, even itself, and 0.0f matches -0.0f.
        return this.scaleX == scaleX && this.scaleY == scaleY;
    }

    @Override
    public String toString() {
        return getScaleX() + "x" + getScaleY();
    }
}
