/*
 * Walks a chain of linked segments or nodes that can be closed, with CLOSED as the marker for a
 * closed link. findSegment moves forward to a target segment and creates missing ones on the way.
 * findPrev moves to the tail and closes it.
 */
package o;

import kotlin.jvm.functions.Function2;

public final class SegmentFinder {
   private static final Symbol CLOSED = new Symbol("CLOSED");

   public static final Symbol closed() {
      return CLOSED;
   }

   /**
    * Returns, wrapped, the first segment from startSegment onward whose id is at least id and that
    * is not removed. Missing segments are created with consecutive ids (seg.id + 1). A closed link
    * returns wrapped CLOSED instead.
    */
   public static final <S extends ListSegment<S>> Object findSegment(S startSegment, long id, Function2<? super Long, ? super S, ? extends S> createSegment) {
      S seg = startSegment;
      while (seg.id < id || seg.isRemoved()) {
         Object next = LinkedNode.nextOrClosed((LinkedNode) seg);
         if (next == closed()) {
            return SegmentResult.wrap(CLOSED);
         }

         ListSegment nextSegment = (ListSegment) (LinkedNode) next;
         if (nextSegment == null) {
            nextSegment = createSegment.invoke(seg.id + 1L, seg);
            // If linking fails, continue re-reads next from the same seg instead of advancing.
            if (!seg.trySetNext((LinkedNode) nextSegment)) {
               continue;
            }

            // The segment may have been removed while the new one was being linked
            if (seg.isRemoved()) {
               seg.remove();
            }
         }
         seg = (S) nextSegment;
      }

      return SegmentResult.wrap(seg);
   }

   /**
    * Returns the last node, marking its empty next link closed if it is not closed already; when
    * markAsClosed fails, it re-reads next from the same node.
    */
   public static final <N extends LinkedNode<N>> N findPrev(N start) {
      N cur = start;

      while (true) {
         Object next = LinkedNode.nextOrClosed(cur);
         if (next == closed()) {
            return cur;
         }

         LinkedNode nextNode = (LinkedNode) next;
         if (nextNode == null) {
            if (cur.markAsClosed()) {
               return cur;
            }
         } else {
            cur = (N) nextNode;
         }
      }
   }
}
