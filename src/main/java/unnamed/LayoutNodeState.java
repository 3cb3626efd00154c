package unnamed;

/** What a layout node is doing; Idle has no set to go in. */
public enum LayoutNodeState {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}
