/*
 * Static helpers for a mutable collection: they bulk-add, remove or retain elements taken from
 * another iterable, a sequence, an array or a predicate, and they pop the first or last element of
 * a list. Each public method rejects null arguments through Intrinsics before touching the
 * collection. Predicate removal on a plain iterable uses filterInPlace, which deletes through the
 * iterator. On a RandomAccess list it uses filterList, which moves kept elements to the front and
 * then trims the tail. Each add, remove and retain method returns true only when the target
 * changed.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function1;

public class CollectionsUtils extends onFontRetrieved {
  public static final <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
    Intrinsics.checkNotNullParameter(collection, "");
    Intrinsics.checkNotNullParameter(iterable, "");
    // A Collection argument goes to the target's own addAll in one call. Any other iterable is
    // added one element at a time, recording whether any add changed the target.
    if (iterable instanceof Collection) {
      return collection.addAll((Collection) iterable);
    }
    boolean changed = false;
    for (T element : iterable) {
      if (collection.add(element)) {
        changed = true;
      }
    }
    return changed;
  }

  public static final <T> boolean addAll(Collection<? super T> collection, isInputMethodNotNeeded<? extends T> sequence) {
    Intrinsics.checkNotNullParameter(collection, "");
    Intrinsics.checkNotNullParameter(sequence, "");
    boolean changed = false;
    for (Iterator<? extends T> it = sequence.iterator(); it.hasNext();) {
      T element = it.next();
      if (collection.add(element)) {
        changed = true;
      }
    }
    return changed;
  }

  public static final <T> boolean addAll(Collection<? super T> collection, T[] elements) {
    Intrinsics.checkNotNullParameter(collection, "");
    Intrinsics.checkNotNullParameter(elements, "");
    return collection.addAll(ArraysKt.asList(elements));
  }

  /**
   * Returns a Collection argument as it is and copies any other iterable into a list, so removeAll
   * and retainAll can pass a Collection to the methods of the same name.
   */
  public static final <T> Collection<T> convertToListIfNotCollection(Iterable<? extends T> iterable) {
    Intrinsics.checkNotNullParameter(iterable, "");
    if (iterable instanceof Collection) {
      return (Collection) iterable;
    }
    return AppCompatTextHelper1.toList(iterable);
  }

  public static final <T> boolean removeAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
    Intrinsics.checkNotNullParameter(collection, "");
    Intrinsics.checkNotNullParameter(iterable, "");
    return collection.removeAll(AppCompatTextHelper1.convertToListIfNotCollection(iterable));
  }

  public static final <T> boolean removeAll(Collection<? super T> collection, isInputMethodNotNeeded<? extends T> sequence) {
    Intrinsics.checkNotNullParameter(collection, "");
    Intrinsics.checkNotNullParameter(sequence, "");
    // The sequence is collected first, and an empty result returns false without calling removeAll
    // on the target.
    Collection list = setDropDownAlwaysVisible.toList(sequence);
    return !list.isEmpty() && collection.removeAll(list);
  }

  public static final <T> boolean removeAll(Collection<? super T> collection, T[] elements) {
    Intrinsics.checkNotNullParameter(collection, "");
    Intrinsics.checkNotNullParameter(elements, "");
    // An empty array returns false at once; otherwise the array is wrapped as a list for
    // removeAll.
    return !(elements.length == 0) && collection.removeAll(ArraysKt.asList(elements));
  }

  public static final <T> boolean retainAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
    Intrinsics.checkNotNullParameter(collection, "");
    Intrinsics.checkNotNullParameter(iterable, "");
    return collection.retainAll(AppCompatTextHelper1.convertToListIfNotCollection(iterable));
  }

  public static final <T> boolean removeAll(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate) {
    Intrinsics.checkNotNullParameter(iterable, "");
    Intrinsics.checkNotNullParameter(predicate, "");
    return CollectionsUtils.filterInPlace(iterable, predicate, true);
  }

  public static final <T> boolean retainAll(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate) {
    Intrinsics.checkNotNullParameter(iterable, "");
    Intrinsics.checkNotNullParameter(predicate, "");
    return CollectionsUtils.filterInPlace(iterable, predicate, false);
  }

  /**
   * Walks the iterable once and removes, through the iterator, each element whose predicate result
   * equals removeMatching. So true removes matches (removeAll) and false removes non-matches
   * (retainAll). The iterator must support remove.
   */
  private static final <T> boolean filterInPlace(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate, boolean removeMatching) {
    Iterator<? extends T> it = iterable.iterator();
    boolean removed = false;
    while (it.hasNext()) {
      if (predicate.invoke(it.next()).booleanValue() == removeMatching) {
        it.remove();
        removed = true;
      }
    }
    return removed;
  }

  /**
   * An empty list throws NoSuchElementException, whereas the OrNull variants return null.
   */
  public static final <T> T removeFirst(List<T> list) {
    Intrinsics.checkNotNullParameter(list, "");
    if (list.isEmpty()) {
      throw new NoSuchElementException("List is empty.");
    }
    return list.remove(0);
  }

  public static final <T> T removeFirstOrNull(List<T> list) {
    Intrinsics.checkNotNullParameter(list, "");
    if (list.isEmpty()) {
      return null;
    }
    return list.remove(0);
  }

  public static final <T> T removeLast(List<T> list) {
    Intrinsics.checkNotNullParameter(list, "");
    if (list.isEmpty()) {
      throw new NoSuchElementException("List is empty.");
    }
    return list.remove(AppCompatTextHelper1.getLastIndex(list));
  }

  public static final <T> T removeLastOrNull(List<T> list) {
    Intrinsics.checkNotNullParameter(list, "");
    if (list.isEmpty()) {
      return null;
    }
    return list.remove(AppCompatTextHelper1.getLastIndex(list));
  }

  public static final <T> boolean removeAll(List<T> list, Function1<? super T, Boolean> predicate) {
    Intrinsics.checkNotNullParameter(list, "");
    Intrinsics.checkNotNullParameter(predicate, "");
    return CollectionsUtils.filterList(list, predicate, true);
  }

  private static final <T> boolean filterList(List<T> list, Function1<? super T, Boolean> predicate, boolean removeMatching) {
    // A list without RandomAccess falls back to iterator-based removal instead of index-based get
    // and set.
    if (!(list instanceof RandomAccess)) {
      Intrinsics.checkNotNull(list, "");
      return CollectionsUtils.filterInPlace(TypeIntrinsics.asMutableIterable(list), predicate, removeMatching);
    }
    // readIndex visits every element, and each kept element (predicate result differs from
    // removeMatching) is copied down to writeIndex, so the first writeIndex slots hold the kept
    // elements in order. Example: removing evens from [1, 2, 3, 4] keeps 1 at index 0 and copies 3
    // to index 1, leaving [1, 3, 3, 4] with writeIndex 2.
    int lastIndex = AppCompatTextHelper1.getLastIndex(list);
    int writeIndex = 0;
    if (0 <= lastIndex) {
      int readIndex = 0;
      while (true) {
        T element = list.get(readIndex);
        if (predicate.invoke(element).booleanValue() != removeMatching) {
          // Equal indices mean nothing has been dropped yet, so the element is already in place.
          if (writeIndex != readIndex) {
            list.set(writeIndex, element);
          }
          writeIndex++;
        }
        if (readIndex == lastIndex) {
          break;
        }
        readIndex++;
      }
    }
    // The slots from writeIndex to the end are leftovers, removed from the last index downward so
    // each removal takes the tail and no kept element shifts. In the example, index 3 and then
    // index 2 go, giving [1, 3] and returning true.
    if (writeIndex < list.size()) {
      int removeIndex = AppCompatTextHelper1.getLastIndex(list);
      if (writeIndex <= removeIndex) {
        while (true) {
          list.remove(removeIndex);
          if (removeIndex == writeIndex) {
            break;
          }
          removeIndex--;
        }
      }
      return true;
    }
    // writeIndex equal to the size means every element was kept.
    return false;
  }
}
