package unnamed;

import kotlinx.coroutines.channels.Channel;

/** The global snapshot pump's channel of Unit signals. */
public final class EventChannel {
   public final Channel channel;

   EventChannel(Channel channel) {
      this.channel = channel;
   }
}
