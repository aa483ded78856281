/*
 * Holds a list of Float item holders; create() returns a new MediaSubscriptionCallback built from
 * that same items field on every call.
 */
package o;

import java.util.List;

public class LongSubscriptionCallback extends ListWrapper<Float, Float> {
   public LongSubscriptionCallback(List<ItemHolder<Float>> items) {
      super(items);
   }

   public MediaSubscriptionCallback createSubscriptionCallback() {
      return new MediaSubscriptionCallback(this.items);
   }

   @Override
   public ChildrenCallback create() {
      return this.createSubscriptionCallback();
   }
}
