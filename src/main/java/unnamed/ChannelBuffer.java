/*
 * Groups an owner and a handler with a private lock object, a pending-item vector that starts with
 * room for 16 entries, and a closed flag that starts false.
 */
package unnamed;

public final class ChannelBuffer {
   public final ChannelOwner owner;
   public final ChannelHandler handler;
   public final Object lock;
   public final ObjectVector pending;
   public boolean closed;

   public ChannelBuffer(ChannelOwner owner, ChannelHandler handler) {
      this.owner = owner;
      this.handler = handler;
      this.lock = new Object();
      this.pending = new ObjectVector(new PendingItem[16]);
   }
}
