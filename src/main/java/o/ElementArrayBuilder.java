/*
 * Lets ListBuilderBase build arrays through a growable ArrayList. The base works with untyped
 * builder and result objects, and the overrides below cast them to ArrayList and Element[] and
 * forward to typed helpers. A result array is copied into a list for editing, elements are
 * inserted at indexes, and the list is turned back into a typed array by ArrayHelper using
 * elementFactory.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ElementArrayBuilder<ElementKlass, Element extends ElementKlass> extends ListBuilderBase {
   private final ElementFactory<ElementKlass> elementFactory;
   private final TabItem descriptor;

   public ElementArrayBuilder(ElementFactory<ElementKlass> elementFactory, ListView<Element> elementView) {
      super(elementView, null);
      Intrinsics.checkNotNullParameter(elementFactory, "");
      Intrinsics.checkNotNullParameter(elementView, "");
      this.elementFactory = elementFactory;
      // The descriptor is built once, by wrapping the element view's descriptor in TabTitleView,
      // and getDescriptor returns that same object every time.
      this.descriptor = (TabItem)(new TabTitleView(elementView.getDescriptor()));
   }

   @Override
   public TabItem getDescriptor() {
      return this.descriptor;
   }

   protected int arraySize(Element[] array) {
      Intrinsics.checkNotNullParameter(array, "");
      return array.length;
   }

   protected Iterator<Element> arrayIterator(Element[] array) {
      Intrinsics.checkNotNullParameter(array, "");
      return ArrayIterator.iterator(array);
   }

   protected ArrayList<Element> createList() {
      return new ArrayList();
   }

   protected int listSize(ArrayList<Element> list) {
      Intrinsics.checkNotNullParameter(list, "");
      return list.size();
   }

   protected Element[] toArray(ArrayList<Element> list) {
      Intrinsics.checkNotNullParameter(list, "");
      // Conversion to the result array goes through ArrayHelper with elementFactory, the only use
      // of that field here.
      return ArrayHelper.toTypedArray(list, this.elementFactory);
   }

   protected ArrayList<Element> toList(Element[] array) {
      Intrinsics.checkNotNullParameter(array, "");
      // The ArrayList copy constructor copies the elements, so later inserts into the builder grow
      // the list and never write into the array passed in.
      return new ArrayList((java.util.Collection)ArraysUtil.asList(array));
   }

   protected void ensureCapacity(ArrayList<Element> list, int capacity) {
      Intrinsics.checkNotNullParameter(list, "");
      list.ensureCapacity(capacity);
   }

   protected void insertAt(ArrayList<Element> list, int index, Element element) {
      Intrinsics.checkNotNullParameter(list, "");
      list.add(index, element);
   }

   @Override
   public Object newBuilder() {
      return this.createList();
   }

   @Override
   public Object builderToResult(Object builder) {
      return this.toArray((ArrayList) builder);
   }

   @Override
   public void ensureBuilderCapacity(Object builder, int capacity) {
      this.ensureCapacity((ArrayList) builder, capacity);
   }

   @Override
   public Object resultToBuilder(Object result) {
      // Results are cast to Object[] and then Element[]; a result that is not an object array
      // fails here with a ClassCastException.
      return this.toList((Element[]) (Object[]) result);
   }

   @Override
   public Iterator resultIterator(Object result) {
      return this.arrayIterator((Element[]) (Object[]) result);
   }

   @Override
   public void insertIntoBuilder(Object builder, int index, Object element) {
      this.insertAt((ArrayList) builder, index, (Element) element);
   }

   @Override
   public int resultSize(Object result) {
      return this.arraySize((Element[]) (Object[]) result);
   }

   @Override
   public int builderSize(Object builder) {
      return this.listSize((ArrayList) builder);
   }
}
