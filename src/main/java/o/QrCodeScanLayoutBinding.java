/*
 * View binding for the QR scan layout. The inflate overloads build the view tree from
 * qr_code_scan_layout, and bind then looks up the required DecoratedBarcodeView inside it. The
 * root LinearLayout is exposed both as the binding's root and as container.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.cydalia.mobiletoken.R;

public final class QrCodeScanLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    public final DecoratedBarcodeView zxingBarcodeScanner;

    private QrCodeScanLayoutBinding(LinearLayout rootView, LinearLayout container, DecoratedBarcodeView zxingBarcodeScanner) {
        this.rootView = rootView;
        this.container = container;
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    public static QrCodeScanLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so layout params from a parent are not
        // applied.
        return inflate(layoutInflater, null, false);
    }

    public static QrCodeScanLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes false; attaching is done below with addView instead. When
        // attachToParent is true, viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.qr_code_scan_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static QrCodeScanLayoutBinding bind(View view) {
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) view;
        // The scanner is looked up among the root's child views by its id.
        DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) ViewBindings.findChildViewById(view, R.id.zxing_barcode_scanner);
        if (decoratedBarcodeView != null) {
            // The same LinearLayout fills both rootView and container.
            return new QrCodeScanLayoutBinding(linearLayout, linearLayout, decoratedBarcodeView);
        }
        // A layout without the scanner child fails fast, and the message names the missing id by
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.zxing_barcode_scanner)));
    }
}
