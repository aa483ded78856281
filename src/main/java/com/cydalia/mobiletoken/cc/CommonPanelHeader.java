/*
 * Header view that inflates its layout into itself and shows one title line, hidden when the title
 * is null or empty. The title lives in an observable delegate: each setTitle stores the value, and
 * the observer copies it into the bound TextView and toggles its visibility. Both constructors
 * build the delegate before initialize inflates the binding, so the initial null title never
 * reaches a view. initialize then applies the panelHeaderText XML attribute through setTitle,
 * which is the first point where the text view is updated.
 */
package com.cydalia.mobiletoken.cc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydalia.mobiletoken.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import o.CommonPanelHeaderBinding;

public final class CommonPanelHeader extends LinearLayout {
    private CommonPanelHeaderBinding binding;
    private final ReadWriteProperty titleDelegate;
    /**
     * Property metadata passed to the delegate on every get and set; index 0 is the title
     * property.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.mutableProperty1((MutablePropertyReference1) new MutablePropertyReference1Impl(CommonPanelHeader.class, "title", "getTitle()Ljava/lang/String;", 0))};
    public static final int $stable = 8;

    /**
     * Returns the value stored in the delegate rather than reading the TextView.
     */
    public final String getTitle() {
        return (String) this.titleDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setTitle(String str) {
        this.titleDelegate.setValue(this, delegatedProperties[0], str);
    }

    public CommonPanelHeader(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "");
        Delegates delegates = Delegates.INSTANCE;
        // The binding is not inflated yet here, so the initial title is null
        CommonPanelHeaderBinding headerBinding = this.binding;
        String str = null;
        TextView textView = headerBinding != null ? headerBinding.titleText : null;
        if (textView != null) {
            CharSequence text = textView.getText();
            if (text != null) {
                str = text.toString();
            }
        }
        // Runs after every assignment but does nothing while binding is null, which is needed
        // because the delegate exists before initialize inflates the layout.
        this.titleDelegate = new ObservableProperty<String>(str) {
            @Override
            public void afterChange(KProperty<?> property, String oldValue, String newValue) {
                Intrinsics.checkNotNullParameter(property, "");
                String title = newValue;
                CommonPanelHeaderBinding currentBinding = CommonPanelHeader.this.binding;
                if (currentBinding != null) {
                    TextView textView2 = currentBinding.titleText;
                    if (textView2 != null) {
                        textView2.setText(title);
                        View view = (View) textView2;
                        boolean z = true;
                        // Null and empty titles both hide the text with GONE (8); any other text
                        // shows it with VISIBLE (0). For example, "" hides the view and "PIN"
                        // shows it.
                        if (title != null) {
                            if (title.length() != 0) {
                                z = false;
                            }
                        }
                        view.setVisibility(z ? 8 : 0);
                    }
                }
            }
        };
        initialize(attributeSet);
    }

    /**
     * Same delegate setup as the three-argument constructor, but without a default style
     * attribute.
     */
    public CommonPanelHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "");
        Delegates delegates = Delegates.INSTANCE;
        // The binding is not inflated yet here, so the initial title is null
        CommonPanelHeaderBinding headerBinding = this.binding;
        String str = null;
        TextView textView = headerBinding != null ? headerBinding.titleText : null;
        if (textView != null) {
            CharSequence text = textView.getText();
            if (text != null) {
                str = text.toString();
            }
        }
        this.titleDelegate = new ObservableProperty<String>(str) {
            @Override
            public void afterChange(KProperty<?> property, String oldValue, String newValue) {
                Intrinsics.checkNotNullParameter(property, "");
                String title = newValue;
                CommonPanelHeaderBinding currentBinding = CommonPanelHeader.this.binding;
                if (currentBinding != null) {
                    TextView textView2 = currentBinding.titleText;
                    if (textView2 != null) {
                        textView2.setText(title);
                        View view = (View) textView2;
                        boolean z = true;
                        if (title != null) {
                            if (title.length() != 0) {
                                z = false;
                            }
                        }
                        view.setVisibility(z ? 8 : 0);
                    }
                }
            }
        };
        initialize(attributeSet);
    }

    private final void initialize(AttributeSet attributeSet) {
        // Inflation must come first, because setTitle below only reaches the view once binding is
        // non-null.
        this.binding = CommonPanelHeaderBinding.inflate(LayoutInflater.from(getContext()), this);
        // Without attributes, no title is applied: the delegate keeps null and the text view keeps
        // the state the layout gave it.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.CommonPanelHeader);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "");
            try {
                setTitle(obtainStyledAttributes.getString(R.styleable.CommonPanelHeader_panelHeaderText));
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
    }
}
