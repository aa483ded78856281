/*
 * Implements nodes of a circular, lock-free doubly linked list whose next and prev links change
 * only through atomic field updaters and compare-and-set retries. A node is removed by swapping
 * its next for a RemovedMarker around the successor, and findPrevNonRemoved and correctPrev then
 * repair stale prev links. tryAddNext publishes a fully linked node with one CAS, and addNextIf
 * inserts before this node unless a ClosedNode tail forbids it by bit mask.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.DebugStringsKt;

/**
 * Node of a lock-free doubly linked list.
 */
public class LockFreeNode {
   private static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_next$volatile");
   private static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_prev$volatile");
   private static final AtomicReferenceFieldUpdater REMOVED_REF_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_removedRef$volatile");
   /**
    * A new node links to itself both ways, forming the one-element list that addNext expects.
    */
   private volatile Object _next$volatile = this;
   private volatile Object _prev$volatile = this;
   private volatile Object _removedRef$volatile;

   private final RemovedMarker makeRemoved() {
      RemovedMarker removed = (RemovedMarker)removedRefUpdater().get(this);
      if (removed == null) {
         removed = new RemovedMarker(this);
         removedRefUpdater().set(this, removed);
      }

      return removed;
   }

   /**
    * True once removeOrGetNext has swapped this node's next for a RemovedMarker, meaning the node
    * is logically removed.
    */
   public boolean getKids() {
      boolean removed;
      if (this.getNext() instanceof RemovedMarker) {
         removed = true;
      } else {
         removed = false;
      }

      return removed;
   }

   public final Object getNext() {
      return nextUpdater().get(this);
   }

   public final LockFreeNode getNextNode() {
      Object next = this.getNext();
      RemovedMarker removed;
      if (next instanceof RemovedMarker) {
         removed = (RemovedMarker)next;
      } else {
         removed = null;
      }

      if (removed != null) {
         LockFreeNode ref = removed.ref;
         if (ref != null) {
            return ref;
         }
      }

      NullChecks.checkNotNull(next, "");
      return (LockFreeNode)next;
   }

   public final LockFreeNode getPrevNode() {
      LockFreeNode prev = this.findPrevNonRemoved();
      if (prev == null) {
         prev = this.skipRemovedPrev((LockFreeNode)prevUpdater().get(this));
      }

      return prev;
   }

   private final LockFreeNode skipRemovedPrev(LockFreeNode node) {
      while(node.getKids()) {
         node = (LockFreeNode)prevUpdater().get(node);
      }

      return node;
   }

   public final boolean addNext(LockFreeNode node) {
      // Example: on a lone head H, addNext(N) sets N.prev and N.next to H, swings H.next to N,
      // then correctPrev sets H.prev to N.
      prevUpdater().set(node, this);
      nextUpdater().set(node, this);

      do {
         // Succeeds only while this node's next is still itself; any successor or removal marker
         // makes it return false.
         if (this.getNext() != this) {
            return false;
         }
      } while(!nextUpdater().compareAndSet(this, this, node));

      node.correctPrev(this);
      return true;
   }

   public final boolean addNextIf(LockFreeNode node, int bits) {
      while(true) {
         LockFreeNode prev = this.getPrevNode();
         // A ClosedNode tail refuses the insert when bits overlap: forbiddenBits 3 and bits 4 give
         // 0, so the node goes in before it; bits 1 give 1, so false.
         if (prev instanceof ClosedNode) {
            return (((ClosedNode)prev).forbiddenBits & bits) == 0 && prev.addNextIf(node, bits);
         }

         if (prev.tryAddNext(node, this)) {
            return true;
         }
      }
   }

   public final void addOneIfEmpty(int bits) {
      // The new ClosedNode's bits are checked against any ClosedNode already at the tail, so an
      // overlapping bit blocks it.
      this.addNextIf(new ClosedNode(bits), bits);
   }

   public final boolean tryAddNext(LockFreeNode node, LockFreeNode next) {
      // Both links are set before the CAS publishes the node, so a thread reading this.next never
      // sees a half-linked node.
      prevUpdater().set(node, this);
      nextUpdater().set(node, next);
      // Fails when this.next moved on through a concurrent insert or removal; addNextIf then
      // re-reads prev and retries.
      if (!nextUpdater().compareAndSet(this, next, node)) {
         return false;
      } else {
         node.correctPrev(next);
         return true;
      }
   }

   public boolean isEmpty() {
      boolean removed;
      if (this.removeOrGetNext() == null) {
         removed = true;
      } else {
         removed = false;
      }

      return removed;
   }

   public final LockFreeNode removeOrGetNext() {
      while(true) {
         Object next = this.getNext();
         if (next instanceof RemovedMarker) {
            return ((RemovedMarker)next).ref;
         }

         if (next == this) {
            return (LockFreeNode)next;
         }

         NullChecks.checkNotNull(next, "");
         LockFreeNode nextNode = (LockFreeNode)next;
         RemovedMarker removed = nextNode.makeRemoved();
         // On success this node is logically removed; the successor's prev is repaired before
         // returning null.
         if (nextUpdater().compareAndSet(this, next, removed)) {
            nextNode.findPrevNonRemoved();
            return null;
         }
      }
   }

   private final void correctPrev(LockFreeNode next) {
      AtomicReferenceFieldUpdater updater = prevUpdater();
      LockFreeNode nextPrev;
      do {
         nextPrev = (LockFreeNode)updater.get(next);
         if (this.getNext() != next) {
            return;
         }
      } while(!prevUpdater().compareAndSet(next, nextPrev, this));

      // If this node was removed meanwhile, next.prev now points at a removed node, so rescan for
      // its real predecessor.
      if (this.getKids()) {
         next.findPrevNonRemoved();
      }
   }

   // Walks forward from the stored prev to the node whose next is this one,
   // unlinking removed nodes on the way, and updates the prev pointer.
   private final LockFreeNode findPrevNonRemoved() {
      outer:
      while(true) {
         LockFreeNode prev = (LockFreeNode)prevUpdater().get(this);
         LockFreeNode current = prev;
         while(true) {
            LockFreeNode last = null;
            while(true) {
               Object next = nextUpdater().get(current);
               if (next == this) {
                  if (prev == current || prevUpdater().compareAndSet(this, prev, current)) {
                     return current;
                  }
                  continue outer;
               }

               // A removed node has no live predecessor, so null tells getPrevNode to fall back to
               // prev links.
               if (this.getKids()) {
                  return null;
               }

               if (next instanceof RemovedMarker) {
                  // Unlink the removed current by pointing last.next past it, then rescan from
                  // last; restart from the top if the CAS loses a race.
                  if (last != null) {
                     if (!nextUpdater().compareAndSet(last, current, ((RemovedMarker)next).ref)) {
                        continue outer;
                     }

                     current = last;
                     break;
                  }

                  current = (LockFreeNode)prevUpdater().get(current);
                  continue;
               }

               NullChecks.checkNotNull(next, "");
               LockFreeNode nextNode = (LockFreeNode)next;
               last = current;
               current = nextNode;
            }
         }
      }
   }

   @Override
   public String toString() {
      return new LockFreeNode$ClassName(this) + "@" + DebugStringsKt.getHexAddress(this);
   }

   private static final AtomicReferenceFieldUpdater removedRefUpdater() {
      return REMOVED_REF_UPDATER;
   }

   private static final AtomicReferenceFieldUpdater prevUpdater() {
      return PREV_UPDATER;
   }

   private static final AtomicReferenceFieldUpdater nextUpdater() {
      return NEXT_UPDATER;
   }
}
