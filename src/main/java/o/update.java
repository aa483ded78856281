/*
 * Serializable holder for a ConcurrentHashMap with load factor 0.8 and concurrency level 4. Only
 * the int ICustomTabsCallback is written to the stream; the map and onActivityResized are
 * transient. After deserialization, readResolve swaps in a fresh instance with an empty map, using
 * that stored int as both the initial capacity and the capacity.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public class update<K,V> implements Serializable {
   private static final long serialVersionUID = 1;
   protected final transient ConcurrentHashMap<K,V> extraCallback;
   protected final transient int onActivityResized;
   protected transient int ICustomTabsCallback;

   public update(int initialCapacity, int capacity) {
      super();
      this.extraCallback = new ConcurrentHashMap(initialCapacity, 0.8F, 4);
      this.onActivityResized = capacity;
   }

   private void readObject(ObjectInputStream stream) throws IOException {
      // Reads back only the value written by writeObject, in the same order.
      this.ICustomTabsCallback = stream.readInt();
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.writeInt(this.ICustomTabsCallback);
   }

   /**
    * Because readResolve returns a new instance, stored map entries never survive serialization.
    */
   protected Object readResolve() {
      int capacity = this.ICustomTabsCallback;
      return new update(capacity, capacity);
   }
}
