package unnamed;

/** Answers whether the platform font draws an emoji itself. */
public interface EmojiEvents {
}
