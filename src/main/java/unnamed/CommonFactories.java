package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class CommonFactories {
   public static final ShapeSpec rectangleShape = new ShapeSpec(Shapes.RECTANGLE);

   // Channel(capacity): the call passes only the capacity, with mask 6 (overflow and hook defaulted)
   // and the unused marker of a $default method.
   public static EventChannel channel(int capacity, int mask, Object marker) {
      return new EventChannel(ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null));
   }
}
