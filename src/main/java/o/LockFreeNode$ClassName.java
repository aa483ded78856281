/*
 * Bound Kotlin property reference whose get returns the receiver's simple class name through
 * DebugStringsKt; LockFreeNode.toString creates one on each call.
 */
package o;

import kotlinx.coroutines.DebugStringsKt;
import kotlin.jvm.internal.PropertyReference0;

final class LockFreeNode$ClassName extends PropertyReference0 {
   @Override
   public Object get() {
      return DebugStringsKt.getClassSimpleName(this.receiver);
   }

   LockFreeNode$ClassName(Object receiver) {
      super(receiver, DebugStringsKt.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
   }
}
