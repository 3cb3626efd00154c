package unnamed;

/** Maps a position into the given lookahead coordinates. */
public interface CoordinateMapper {
    PackedOffset map(LookaheadScope scope);
}
