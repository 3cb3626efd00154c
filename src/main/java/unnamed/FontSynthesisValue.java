package unnamed;

/** Which of weight and style may be synthesized (65535: all). */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }
}
