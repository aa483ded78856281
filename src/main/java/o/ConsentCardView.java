/*
 * Abstract card base with no shadow. It stores references to an image, a body label, a
 * call-to-action button and a close button, plus a forced height and a text tag. Subclasses supply
 * the primary label.
 */
package o;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cydalia.ncc.NccButton;

public abstract class ConsentCardView extends CardView {

    /**
     * Plain int that starts at zero until the setter is called.
     */
    private int forcedHeight;
    private ImageView image;
    private TextView bodyLabel;
    private NccButton ctaButton;
    private ImageButton closeButton;
    private String tag;

    public ConsentCardView(Context context) {
        super(context);
        // Zero elevation removes the card's shadow, and subclasses keep that unless they set
        // elevation again.
        setCardElevation(0.0F);
    }

    public int getForcedHeight$ncc_release() {
        return this.forcedHeight;
    }

    public void setForcedHeight$ncc_release(int height) {
        this.forcedHeight = height;
    }

    public ImageView getImage() {
        return image;
    }

    public TextView getBodyLabel() {
        return bodyLabel;
    }

    public NccButton getCtaButton() {
        return ctaButton;
    }

    public ImageButton getCloseButton() {
        return closeButton;
    }

    public final String getTagText() {
        return tag;
    }

    /**
     * Overloads View.setTag(Object). A String argument is stored in this field and read back by
     * getTagText, and View.getTag does not see it.
     */
    public final void setTag(String tag) {
        this.tag = tag;
    }

    public abstract TextView getPrimaryLabel();
}
