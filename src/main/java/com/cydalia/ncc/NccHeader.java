/*
 * A header with primary and secondary text whose header view gives accessibility services a
 * formatted description. Unlike the other layouts, the binding is created inside bindViews, after
 * the XML attributes have been read into the text fields. Each setter stores a value in a field
 * and then writes it to its view; the overloads that take a resource id let the view resolve the
 * string and then store that resolved text. When accessibility asks for node info on the header
 * view, the delegate builds the content description from the current primary text.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.cydalia.ncc.internal.NccLinearLayout;

import bindings.NccHeaderBinding;

public final class NccHeader extends NccLinearLayout {
   private CharSequence text;
   private CharSequence secondaryText;
   private NccHeaderBinding binding;

   public final String getTextString() {
      CharSequence value = this.getText();
      // Returns null when no primary text is set; otherwise it returns the plain string form,
      // without spans.
      return value != null ? value.toString() : null;
   }

   public final CharSequence getText() {
      return this.text;
   }

   public final void setText(CharSequence value) {
      this.text = value;
      this.binding.primaryText.setText(value);
   }

   public final CharSequence getTextSecondary() {
      return this.secondaryText;
   }

   public final void setTextSecondary(CharSequence value) {
      this.secondaryText = value;
      this.binding.secondaryText.setText(value);
   }

   private final View getHeader() {
      // Found within the inflated hierarchy, so it is only looked up after bindViews has inflated
      // the binding.
      View header = this.findViewById(R.id.single_detail_primary);
      return header;
   }

   public NccHeader(Context context) {
      super(context);
      this.bindViews();
   }

   public NccHeader(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Attributes must be read before bindViews, which copies the text fields into the newly
      // inflated views.
      this.loadAttributes(attrs);
      this.bindViews();
   }

   public NccHeader(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.loadAttributes(attrs);
      this.bindViews();
   }

   private final void loadAttributes(AttributeSet attrs) {
      TypedArray attrsArray = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NccHeader, 0, 0);
      this.text = (CharSequence)attrsArray.getString(R.styleable.NccHeader_headerText);
      this.secondaryText = (CharSequence)attrsArray.getString(R.styleable.NccHeader_headerTextSecondary);
      attrsArray.recycle();
   }

   private final void bindViews() {
      // The binding is null until this line, so no setter may run before it.
      this.binding = NccHeaderBinding.inflate(LayoutInflater.from(this.getContext()), (ViewGroup)this, true);
      CharSequence value = this.text;
      // A null field skips the setter, so the inflated view keeps whatever text it started with.
      if (value != null) {
         this.setText(value);
      }

      value = this.secondaryText;
      if (value != null) {
         this.setTextSecondary(value);
      }

      this.setupAccessibility();
   }

   /**
    * The TextView resolves the resource id, and its text is read back so the field and getText
    * match the displayed string.
    */
   public final void setText(int value) {
      this.binding.primaryText.setText(value);
      this.setText(this.binding.primaryText.getText());
   }

   public final void setTextSecondary(int value) {
      this.binding.secondaryText.setText(value);
      this.setTextSecondary(this.binding.secondaryText.getText());
   }

   private final void setupAccessibility() {
      // The description is rebuilt each time node info is created, so it follows the current text
      // without extra updates.
      this.getHeader().setAccessibilityDelegate(new AccessibilityDelegate() {
         @Override
         public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setContentDescription((CharSequence)NccHeader.headerDescription(NccHeader.this));
         }
      });
   }

   /**
    * Static entry point the anonymous delegate uses to reach the private description builder.
    */
   public static final String headerDescription(NccHeader header) {
      return header.getTargetDescriptionForHeader();
   }

   private final String getTargetDescriptionForHeader() {
      // String.valueOf turns a null text into "null", which is then inserted into the formatted
      // ncc_header string.
      String description = this.getContext().getString(R.string.ncc_header, new Object[]{String.valueOf(this.getText())});
      return description;
   }
}
