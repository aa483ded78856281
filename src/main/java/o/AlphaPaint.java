/*
 * A Paint that can preset a Porter-Duff transfer mode in its constructors and ignores text-locale
 * changes. Its setAlpha clamps the value to 0..255 before applying it, on every API level.
 */
package o;

import androidx.core.math.MathUtils;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class AlphaPaint extends Paint {
    // Locale changes are ignored.
    @Override
    public void setTextLocales(LocaleList locales) {
    }

    public AlphaPaint() {
    }

    public AlphaPaint(int i) {
        super(i);
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(int i, PorterDuff.Mode mode) {
        super(i);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public void setAlpha(int i) {
        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30, alpha is set by replacing the colour's top byte. The mask keeps the
            // low 24 RGB bits, and the clamped alpha goes into bits 24..31. For example,
            // setAlpha(300) clamps to 255 and turns 0x00FF0000 into 0xFFFF0000.
            setColor((getColor() & 16777215) | (MathUtils.clamp(i, 0, 255) << 24));
        } else {
            super.setAlpha(MathUtils.clamp(i, 0, 255));
        }
    }
}
