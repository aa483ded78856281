/*
 * Serializes lists by plugging ArrayList into a collection-like serializer. Decoding starts from
 * an empty ArrayList builder, may grow its capacity, inserts each decoded element at its index,
 * and hands that same list back as the result. Encoding reuses a list that is already an ArrayList
 * and copies any other list. Each override casts the untyped builder and delegates to a typed
 * helper below.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlinx.serialization.internal.CollectionLikeSerializer;

public final class ArrayListWrapper<E> extends CollectionLikeSerializer {

   private final ElementDescriptor descriptor;

   @Override
   public Object builder() {
      return this.createList();
   }

   @Override
   public Object toResult(Object builder) {
      return this.asList((ArrayList) builder);
   }

   @Override
   public void checkCapacity(Object builder, int size) {
      this.ensureCapacityOf((ArrayList) builder, size);
   }

   @Override
   public Object toBuilder(Object value) {
      return this.toArrayList((List) value);
   }

   @Override
   public void insert(Object builder, int index, Object element) {
      this.addAt((ArrayList) builder, index, (E) element);
   }

   @Override
   public int builderSize(Object builder) {
      return this.sizeOf((ArrayList) builder);
   }

   public ArrayListWrapper(ElementSerializer elementSerializer) {
      super(elementSerializer);

      NullChecks.checkNotNullParameter(elementSerializer, "");
      // The list descriptor wraps the element serializer's descriptor and is built once here, so
      // getDescriptor returns the same instance on every call.
      this.descriptor = (ElementDescriptor) new ArrayListDescriptor(elementSerializer.getDescriptor());
   }

   @Override
   public ElementDescriptor getDescriptor() {
      return this.descriptor;
   }

   protected ArrayList<E> createList() {
      return new ArrayList();
   }

   /**
    * An ArrayList is returned as is, not copied, so edits through the builder change the caller's
    * list; a LinkedList of 3 items instead becomes a new ArrayList holding those 3 items.
    */
   protected ArrayList<E> toArrayList(List<? extends E> list) {
      NullChecks.checkNotNullParameter(list, "");
      ArrayList<E> existing;
      if (list instanceof ArrayList) {
         existing = (ArrayList) list;
      } else {
         existing = null;
      }

      ArrayList<E> result;
      if (existing == null) {
         result = new ArrayList((Collection) list);
      } else {
         result = existing;
      }
      return result;
   }

   protected int sizeOf(ArrayList<E> list) {
      NullChecks.checkNotNullParameter(list, "");
      return list.size();
   }

   protected List<E> asList(ArrayList<E> list) {
      NullChecks.checkNotNullParameter(list, "");
      // The builder itself becomes the decoded value; no copy is made.
      return (List) list;
   }

   protected void ensureCapacityOf(ArrayList<E> list, int capacity) {
      NullChecks.checkNotNullParameter(list, "");
      // ensureCapacity only preallocates storage and leaves the size unchanged, so it does not
      // make higher indexes valid for addAt.
      list.ensureCapacity(capacity);
   }

   protected void addAt(ArrayList<E> list, int index, E element) {
      NullChecks.checkNotNullParameter(list, "");
      // add(index, element) shifts later elements right and throws IndexOutOfBoundsException
      // unless 0 <= index <= size, so elements must arrive in order of ascending index.
      list.add(index, element);
   }
}
