/*
 * A coroutine context element that carries a numeric id and, while its coroutine runs on a thread,
 * renames that thread to show the coroutine's name and id. The coroutine machinery calls
 * updateThreadContext when the coroutine starts running on a thread and passes its return value to
 * restoreThreadContext when it leaves, so the thread gets its earlier name back. Equality and
 * hashing use the id alone.
 */
package util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement

public data class CoroutineId(public val id: Long) : AbstractCoroutineContextElement(CoroutineId), ThreadContextElement<String> {
  /**
   * The companion object is the key, so context[CoroutineId] finds this element.
   */
  public companion object: CoroutineContext.Key<CoroutineId>

  public override fun toString(): String {
      return "CoroutineId($id)"
  }

  // Appends " @<name>#<id>" to the current thread's name and returns the previous name.
  public override fun updateThreadContext(context: CoroutineContext): String {
      val coroutineName: CoroutineName? = context.get(CoroutineName.Key)
      val coroutineName1: String = (coroutineName?.name ?: "coroutine")
      val currentThread: Thread = Thread.currentThread()
      val oldName: String = currentThread.getName()
      // Cutting at the last " @" drops a suffix added earlier, so "main @a#1" becomes "main"
      // before the new suffix goes on. For example, "worker-1" with no CoroutineName and id 7
      // becomes "worker-1 @coroutine#7".
      var lastIndex: Int = oldName.lastIndexOf(" @")
      if (lastIndex < 0) {
          lastIndex = oldName.length
      }
      val buildString: StringBuilder = StringBuilder(coroutineName1.length + lastIndex + 10)
      buildString.append(oldName.substring(0, lastIndex))
      buildString.append(" @")
      buildString.append(coroutineName1)
      buildString.append('#')
      buildString.append(this.id)
      val threadName: String = buildString.toString()
      currentThread.setName(threadName)
      // The whole old name is returned, suffix included, so restoring gives back exactly the
      // earlier name.
      return oldName
  }

  public override fun hashCode(): Int {
      return java.lang.Long.hashCode(id)
  }
  public override fun equals(`object`: Any?): Boolean {
      if (this === `object`) {
          return true
      }
      if (`object` is CoroutineId) {
          if (this.id == `object`.id) {
            return true
          }
      }
      return false
  }

  public override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
      // oldState is the name that updateThreadContext returned.
      Thread.currentThread().setName(oldState)
  }
}
