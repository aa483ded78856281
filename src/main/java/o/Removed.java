/*
 * Wraps a list node so it can be told apart from a plain node.
 */
package o;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

final class Removed {
   public final LockFreeLinkedListNode value;

   public Removed(LockFreeLinkedListNode value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return "Removed[" + this.value + ']';
   }
}
