package unnamed;

/** The platform part of a span style (compose's PlatformSpanStyle, which is final). */
public final class SpanStyleData {
}
