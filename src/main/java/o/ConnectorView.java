/*
 * Colours a plain view with one of two resource colours, chosen at construction and again on each
 * setDone$ncc_release call; the colour is read through the view's own context each time.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cydalia.ncc.R;

/**
 * The line between two steps of NccStepIndicator, drawn in the done colour once the step after it
 * is reached.
 */
public final class ConnectorView extends View {
    public ConnectorView(Context context, boolean done) {
        super(context);
        setDone$ncc_release(done);
    }

    public final void setDone$ncc_release(boolean done) {
        setBackgroundColor(ContextCompat.getColor(getContext(),
                done ? R.color.ncc_progressbar_selected : R.color.ncc_progressbar_normal));
    }
}
