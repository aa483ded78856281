/*
 * Wraps another TabItem and replaces only its label: every other query is read from the wrapped
 * item on each call rather than copied at construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

// Forwards everything but the label to the wrapped item.
public final class DelegatingItem implements TabItem {
   private final TabItem delegate;
   private final String label;

   /**
    * The label comes first and the delegate second; both must be non-null, since
    * Intrinsics.checkNotNullParameter throws on a null argument.
    */
   public DelegatingItem(String label, TabItem delegate) {
      Intrinsics.checkNotNullParameter(label, "");
      Intrinsics.checkNotNullParameter(delegate, "");
      this.delegate = delegate;
      this.label = label;
   }

   @Override
   public String getLabel() {
      return this.label;
   }

   @Override
   public boolean isNullable() {
      return this.delegate.isNullable();
   }

   @Override
   public boolean isInline() {
      return this.delegate.isInline();
   }

   @Override
   public boolean isElementOptional(int index) {
      return this.delegate.isElementOptional(index);
   }

   @Override
   public TabConfig getKind() {
      return this.delegate.getKind();
   }

   @Override
   public int getElementCount() {
      return this.delegate.getElementCount();
   }

   @Override
   public String getElementName(int index) {
      return this.delegate.getElementName(index);
   }

   @Override
   public TabItem getElement(int index) {
      return this.delegate.getElement(index);
   }
}
