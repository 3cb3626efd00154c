package unnamed;

/** The platform part of a paragraph style (compose's PlatformParagraphStyle, which is final). */
public final class ParagraphStyleData {
}
