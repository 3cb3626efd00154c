/*
 * Keeps delayed tasks in a sorted array: addImpl shifts later tasks right, and removeAtIndex
 * shifts them left. Each task's heapIndex stays equal to its slot.
 */
package unnamed;

import java.util.Arrays;

/** kotlinx's heap of delayed tasks, ordered by time: queue[0] is the earliest. */
public class ThreadSafeHeap {
   public DelayedTask[] queue;
   public int size;

   public final synchronized void addImpl(DelayedTask task) {
      if (queue == null) {
         queue = new DelayedTask[4];
      } else if (size == queue.length) {
         queue = Arrays.copyOf(queue, size * 2);
      }
      int index = size++;
      // Only strictly greater tasks move, so a task goes after any equal ones; for example, times
      // 1,5,5 plus a new 5 puts it at index 3.
      while (index > 0 && queue[index - 1].compareTo(task) > 0) {
         queue[index] = queue[index - 1];
         queue[index].heapIndex = index;
         index--;
      }
      queue[index] = task;
      task.heapIndex = index;
      // Casts this, so only TimestampHolder instances can add tasks.
      task.setHeap((TimestampHolder) this);
   }

   public final synchronized void removeAtIndex(int index) {
      queue[index].heapIndex = -1;
      System.arraycopy(queue, index + 1, queue, index, size - index - 1);
      queue[--size] = null;
      for (int i = index; i < size; i++) {
         queue[i].heapIndex = i;
      }
   }
}
