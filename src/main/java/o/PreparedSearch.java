/*
 * Carries a value provider, its controller, a property and a value list on top of a typed base;
 * the controller is read from the provider once at construction and is null when there is no
 * provider.
 */
package o;

import com.fasterxml.jackson.databind.JavaType;

import java.util.Collections;
import java.util.List;

public class PreparedSearch extends TypedValueBase {
   protected final ValueProvider<?> compat;
   protected final ValueController controller;
   protected final ValueProperty queueItem;
   protected final List<Object> values;

   protected PreparedSearch(ValueProvider<?> compat, JavaType type, ValueProperty queueItem, List<Object> values) {
      super(type);
      this.compat = compat;
      ValueController controller;
      if (compat == null) {
         controller = null;
      } else {
         controller = compat.getController();
      }

      this.controller = controller;
      this.queueItem = queueItem;
      this.values = values;
   }

   public static PreparedSearch create(ValueProvider<?> compat, JavaType type, ValueProperty queueItem) {
      // Collections.emptyList is immutable, so the values list from this factory cannot be added
      // to.
      return new PreparedSearch(compat, type, queueItem, Collections.emptyList());
   }
}
