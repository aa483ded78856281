package o;

/**
 * Holds the node passed in; toString renders it as Removed[node].
 */
final class Removed {
   public final LinkedListNode value;

   public Removed(LinkedListNode value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return "Removed[" + this.value + ']';
   }
}
