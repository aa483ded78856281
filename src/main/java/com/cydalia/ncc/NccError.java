/*
 * An error-state layout with an error message, a retry button and an animated icon with an
 * optional fallback image. Construction follows the same order as the empty state: inflate the
 * binding, read the XML attributes when they are given, then apply the stored values through
 * bindListeners. The retry button is shown only while the retry label has text, and the icon is
 * hidden when its animation is cleared with 0. Callers attach the retry action with
 * setRetryOnClickListener, and accessibility events are sent from the error label instead of from
 * the container.
 */
package com.cydalia.ncc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydalia.ncc.internal.NccLinearLayout;

import app.NccErrorBinding;

public final class NccError extends NccLinearLayout {
   private NccErrorBinding binding;
   private String errorLabel;
   private String retryLabel;
   private int animationRes;
   /**
    * Zero means no fallback image; setAnimationFallbackResource ignores zero, so a fallback that
    * has been set cannot be cleared through it.
    */
   private int fallbackRes;

   public final String getErrorLabel() {
      return this.errorLabel;
   }

   public final void setErrorLabel(String value) {
      this.errorLabel = value;
      this.binding.errorLabel.setText((CharSequence)value);
   }

   public final String getRetryLabel() {
      return this.retryLabel;
   }

   /**
    * The label text doubles as the visibility switch: null or "" gives 8 (View.GONE) and removes
    * the button from layout, while "Retry" gives 0 (View.VISIBLE).
    */
   public final void setRetryLabel(String value) {
      this.retryLabel = value;
      this.binding.errorRetryLabel.setText((CharSequence)value);
      NccButton retryButton = this.binding.errorRetryLabel;
      boolean hidden;
      if (value != null && value.length() != 0) {
         hidden = false;
      } else {
         hidden = true;
      }

      byte visibility;
      if (hidden) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      retryButton.setVisibility(visibility);
   }

   public final int getAnimationSource() {
      return this.animationRes;
   }

   /**
    * Unlike the empty state, a 0 here hides the icon with View.GONE, although animationRes keeps
    * its earlier nonzero value.
    */
   public final void setAnimationSource(int value) {
      this.binding.errorIcon.cancelAnimation();
      this.binding.errorIcon.setImageResource(0);
      if (value != 0) {
         this.animationRes = value;
         this.binding.errorIcon.setVisibility(0);
         this.binding.errorIcon.setAnimation(value);
         this.binding.errorIcon.playAnimation();
      } else {
         this.binding.errorIcon.setVisibility(8);
      }

   }

   public final int getAnimationFallbackResource() {
      return this.fallbackRes;
   }

   public final void setAnimationFallbackResource(int value) {
      if (value != 0) {
         this.fallbackRes = value;
         this.binding.errorIcon.setFallbackResource(value);
      }

   }

   public NccError(Context context) {
      super(context);
      NccErrorBinding inflated = NccErrorBinding.inflate(LayoutInflater.from(this.getContext()), (ViewGroup)this, true);
      this.binding = inflated;
      // Without attributes both labels stay null, so bindListeners hides the retry button.
      this.animationRes = 0;
      this.bindListeners();
   }

   public NccError(Context context, AttributeSet attrs) {
      super(context, attrs);
      NccErrorBinding inflated = NccErrorBinding.inflate(LayoutInflater.from(this.getContext()), (ViewGroup)this, true);
      this.binding = inflated;
      this.loadAttributes(attrs);
      this.bindListeners();
   }

   public NccError(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      NccErrorBinding inflated = NccErrorBinding.inflate(LayoutInflater.from(this.getContext()), (ViewGroup)this, true);
      this.binding = inflated;
      this.loadAttributes(attrs);
      this.bindListeners();
   }

   // Animation loading failures are ignored.
   private static final void handleFailure(Throwable error) {
   }

   private final void loadAttributes(AttributeSet attrs) {
      // No default style is passed, so only attributes set in XML or an explicit style are read; a
      // missing label is null and a missing resource id is 0.
      TypedArray attrsArray = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NccError, 0, 0);
      this.errorLabel = attrsArray.getString(R.styleable.NccError_errorLabel);
      this.retryLabel = attrsArray.getString(R.styleable.NccError_retryLabel);
      this.animationRes = attrsArray.getResourceId(R.styleable.NccError_errorAnimation, 0);
      this.fallbackRes = attrsArray.getResourceId(R.styleable.NccError_errorAnimationFallbackRes, 0);
      attrsArray.recycle();
   }

   private final void bindListeners() {
      this.setErrorLabel(this.errorLabel);
      // Applying the retry label here sets the button's first visibility: it stays hidden unless
      // the XML gave a non-empty retryLabel.
      this.setRetryLabel(this.retryLabel);
      if (this.fallbackRes != 0) {
         this.binding.errorIcon.setFallbackResource(this.fallbackRes);
      }

      // Loads the animation without playing it and without changing the icon's visibility, unlike
      // setAnimationSource.
      if (this.animationRes != 0) {
         this.binding.errorIcon.setAnimation(this.animationRes);
      }

      this.binding.errorIcon.setFailureListener(e -> handleFailure(e));
   }

   /**
    * The listener goes on the retry button itself, so a tap elsewhere on this layout does not
    * trigger it.
    */
   public final void setRetryOnClickListener(View.OnClickListener onClickListener) {
      this.binding.errorRetryLabel.setOnClickListener(onClickListener);
   }

   /**
    * Does not call super: every event type is sent from the error label, so services report the
    * label's text rather than this container.
    */
   @Override
   public void sendAccessibilityEvent(int eventType) {
      this.binding.errorLabel.sendAccessibilityEvent(eventType);
   }
}
