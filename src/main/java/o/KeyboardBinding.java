/*
 * Binds a numeric keypad layout to typed fields. bind looks up ten digit keys, a backspace image
 * key and an empty key under a LinearLayout root, then either returns a binding holding all of
 * them or throws naming the first missing view. Instances come only from bind, because the
 * constructor is private. The root and keyboardLayout fields hold the same LinearLayout, and
 * getRoot returns it for ViewBinding users.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cydalia.mobiletoken.R;

public final class KeyboardBinding implements ViewBinding {
    public final androidx.appcompat.widget.AppCompatImageView backspaceKey;
    public final LinearLayout keyboardLayout;
    public final TextView key0;
    public final TextView key1;
    public final TextView key2;
    public final TextView key3;
    public final TextView key4;
    public final TextView key5;
    public final TextView key6;
    public final TextView key7;
    public final TextView key8;
    public final TextView key9;
    /**
     * bind fails unless the layout contains this view, just as it does for every other key.
     */
    public final TextView emptyKey;
    /**
     * This is the same object as keyboardLayout, because bind passes the root for both.
     */
    private final LinearLayout rootLayout;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private KeyboardBinding(LinearLayout rootLayout, LinearLayout keyboardLayout, TextView key0, TextView key1, TextView key2, TextView key3, TextView key4, TextView key5, TextView key6, TextView key7, TextView key8, TextView key9, androidx.appcompat.widget.AppCompatImageView backspaceKey, TextView emptyKey) {
        this.rootLayout = rootLayout;
        this.keyboardLayout = keyboardLayout;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.backspaceKey = backspaceKey;
        this.emptyKey = emptyKey;
    }

    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    public static KeyboardBinding bind(View rootView) {
        // Casts without a check, so a root that is not a LinearLayout throws ClassCastException
        // before any lookup.
        LinearLayout layout = (LinearLayout) rootView;
        // id always holds the ID of the view being looked up, so when a lookup returns null the
        // nested checks fall through with id still naming that view.
        int id = R.id.keyboard_key_0;
        // findChildViewById searches below the root's children rather than only the direct
        // children, so keys may sit inside nested rows.
        TextView key0 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (key0 != null) {
            id = R.id.keyboard_key_1;
            TextView key1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (key1 != null) {
                id = R.id.keyboard_key_2;
                TextView key2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (key2 != null) {
                    id = R.id.keyboard_key_3;
                    TextView key3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (key3 != null) {
                        id = R.id.keyboard_key_4;
                        TextView key4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (key4 != null) {
                            id = R.id.keyboard_key_5;
                            TextView key5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (key5 != null) {
                                id = R.id.keyboard_key_6;
                                TextView key6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (key6 != null) {
                                    id = R.id.keyboard_key_7;
                                    TextView key7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (key7 != null) {
                                        id = R.id.keyboard_key_8;
                                        TextView key8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (key8 != null) {
                                            id = R.id.keyboard_key_9;
                                            TextView key9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (key9 != null) {
                                                id = R.id.keyboard_key_backspace;
                                                androidx.appcompat.widget.AppCompatImageView backspaceKey = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (backspaceKey != null) {
                                                    id = R.id.keyboard_key_empty;
                                                    TextView emptyKey = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (emptyKey != null) {
                                                        // Reached only when all twelve lookups succeed;
                                                        // layout fills both the root and keyboardLayout
                                                        // parameters.
                                                        return new KeyboardBinding(layout, layout, key0, key1, key2, key3, key4, key5, key6, key7, key8, key9, backspaceKey, emptyKey);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if keyboard_key_3 is absent, the first three lookups succeed and id was
        // last set to keyboard_key_3. The message then ends with that ID's full resource name in
        // package:id/keyboard_key_3 form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
