/*
 * Each test builds a design-kit view from a context alone, calls a setter and checks the result
 * through a getter, a child view, a drawing canvas or the measure pass. Robolectric supplies the
 * Android framework, and every test makes its own view, so nothing carries over between them. The
 * text input view is the only one given a context themed with AppTheme.
 */
package com.cydalia.ncc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Design-kit views built in code, as NccLoadingScreen builds its indicator when it has no
 * attributes, and cleared the standard way.
 */
@RunWith(RobolectricTestRunner.class)
public class NccViewsTest {

    @Test
    public void indicatorBuiltInCodeShowsItsCaption() {
        NccActivityIndicator indicator = new NccActivityIndicator(RuntimeEnvironment.getApplication());
        indicator.setCaption("Loading");
        assertEquals("Loading", indicator.getCaption());
        // The caption child is looked up by its id inside the indicator, so the indicator's own
        // layout has to hold progress_caption.
        assertEquals(View.VISIBLE, indicator.findViewById(R.id.progress_caption).getVisibility());
    }

    @Test
    public void progressIndicatorStillDrawsItsDotsWhenTheCountDropsToItsPosition() {
        NccProgressIndicator indicator = new NccProgressIndicator(RuntimeEnvironment.getApplication());
        indicator.setCount(3);
        indicator.setPosition(2);
        // Position 2 is the last index for count 3. After the count drops to 2, the position is
        // expected to move to 1, the new last index. The Canvas subclass only counts drawCircle
        // calls and expects 2 of them.
        indicator.setCount(2);
        int[] circles = {0};
        indicator.draw(new Canvas() {
            @Override public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles[0]++;
            }
        });
        assertEquals(1, indicator.getPosition());
        assertEquals(2, circles[0]);
    }

    @Test
    public void progressIndicatorMeasuresAgainWhenItsCountGrows() {
        NccProgressIndicator indicator = new NccProgressIndicator(RuntimeEnvironment.getApplication());
        // UNSPECIFIED with size 0 sets no limit, so the measured width comes from the view's own
        // content.
        int wrap = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        indicator.measure(wrap, wrap);
        // Laying out once clears the pending layout request, so the true read after setCount(3)
        // comes from setCount itself.
        indicator.layout(0, 0, indicator.getMeasuredWidth(), indicator.getMeasuredHeight());
        int oneDot = indicator.getMeasuredWidth();
        indicator.setCount(3);
        assertTrue(indicator.isLayoutRequested());
        indicator.measure(wrap, wrap);
        assertTrue(indicator.getMeasuredWidth() > oneDot);
    }

    @Test
    public void inputErrorClearsWithNull() {
        NccTextInputEditText input = new NccTextInputEditText(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        input.setError("Wrong");
        // Passing null is the way the error is cleared, and getHasError then reports false.
        input.setError(null);
        assertFalse(input.getHasError());
    }
}
