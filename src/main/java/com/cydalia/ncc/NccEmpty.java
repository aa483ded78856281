/*
 * A placeholder layout for an empty state that shows a text label above an animation view, with an
 * optional fallback image. Each constructor inflates the binding into this layout first. The
 * constructors that take XML attributes then read the label and resource ids into fields, and
 * bindListeners pushes those fields into the views. The public setters both store a value and
 * update its view, so a getter reflects the last value accepted.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cydalia.ncc.internal.NccLinearLayout;

import bindings.NccEmptyBinding;

public final class NccEmpty extends NccLinearLayout {
   private NccEmptyBinding binding;
   private String emptyLabel;
   /**
    * Zero means no animation; only a nonzero value passed to setAnimationSource replaces it, so
    * after clearing with 0 the getter still returns the earlier id.
    */
   private int animationRes;
   private int animationFallbackRes;

   public final String getEmptyLabel() {
      return this.emptyLabel;
   }

   public final void setEmptyLabel(String value) {
      this.emptyLabel = value;
      this.binding.label.setText((CharSequence)value);
   }

   public final int getAnimationSource() {
      return this.animationRes;
   }

   /**
    * Stops and blanks the view on every call before checking the value. For example, setting an id
    * and then 0 leaves the view empty while getAnimationSource still returns that id.
    */
   public final void setAnimationSource(int value) {
      this.binding.animation.cancelAnimation();
      this.binding.animation.setImageResource(0);
      if (value != 0) {
         this.animationRes = value;
         this.binding.animation.setAnimation(value);
         this.binding.animation.playAnimation();
      }

   }

   public final int getAnimationFallbackResource() {
      return this.animationFallbackRes;
   }

   /**
    * A zero value is ignored, so the previous fallback stays both in the field and on the view.
    */
   public final void setAnimationFallbackResource(int value) {
      if (value != 0) {
         this.animationFallbackRes = value;
         this.binding.animation.setFallbackResource(value);
      }

   }

   public NccEmpty(Context context) {
      super(context);
      NccEmptyBinding inflated = NccEmptyBinding.inflate(LayoutInflater.from(this.getContext()), (ViewGroup)this, true);
      // The binding must be assigned before bindListeners, because setEmptyLabel writes straight
      // into binding.label.
      this.binding = inflated;
      this.animationRes = 0;
      this.bindListeners();
   }

   public NccEmpty(Context context, AttributeSet attrs) {
      super(context, attrs);
      NccEmptyBinding inflated = NccEmptyBinding.inflate(LayoutInflater.from(this.getContext()), (ViewGroup)this, true);
      this.binding = inflated;
      // loadAttributes only fills fields; bindListeners then applies them, so this order is
      // required.
      this.loadAttributes(attrs);
      this.bindListeners();
   }

   public NccEmpty(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      NccEmptyBinding inflated = NccEmptyBinding.inflate(LayoutInflater.from(this.getContext()), (ViewGroup)this, true);
      this.binding = inflated;
      this.loadAttributes(attrs);
      this.bindListeners();
   }

   // Animation loading failures are ignored.
   private static final void handleFailure(Throwable error) {
   }

   private final void loadAttributes(AttributeSet attrs) {
      // With no default style attribute or style resource, values come only from the XML
      // attributes or an explicit style; a missing label reads as null and a missing resource as
      // 0.
      TypedArray attrsArray = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NccEmpty, 0, 0);
      this.emptyLabel = attrsArray.getString(R.styleable.NccEmpty_emptyLabel);
      this.animationRes = attrsArray.getResourceId(R.styleable.NccEmpty_emptyAnimation, 0);
      this.animationFallbackRes = attrsArray.getResourceId(R.styleable.NccEmpty_emptyAnimationFallbackRes, 0);
      // The array is recycled after every value has been read, and it must not be used afterwards.
      attrsArray.recycle();
   }

   private final void bindListeners() {
      // Runs even when the label is null, which sets a null text on the view.
      this.setEmptyLabel(this.emptyLabel);
      if (this.animationFallbackRes != 0) {
         this.binding.animation.setFallbackResource(this.animationFallbackRes);
      }

      // Loads the animation but, unlike setAnimationSource, does not call playAnimation.
      if (this.animationRes != 0) {
         this.binding.animation.setAnimation(this.animationRes);
      }

      this.binding.animation.setFailureListener(e -> handleFailure(e));
   }
}
