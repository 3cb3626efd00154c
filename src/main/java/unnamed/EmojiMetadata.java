package unnamed;

/** The loaded emoji metadata (qr0 under the loader's name). */
public class EmojiMetadata extends qr0 {
}
