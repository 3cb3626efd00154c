package unnamed;

/** The generator's options as the form shows them: the size as typed and the four kinds of characters. */
public final class GeneratorState {
    public final String size;
    public final boolean lowercase;
    public final boolean uppercase;
    public final boolean digits;
    public final boolean symbols;

    public GeneratorState(String size, boolean lowercase, boolean uppercase, boolean digits, boolean symbols) {
        this.size = size;
        this.lowercase = lowercase;
        this.uppercase = uppercase;
        this.digits = digits;
        this.symbols = symbols;
    }

    public GeneratorState() {
        this("15", true, true, true, true);
    }

    /** copy with the given values; bit 0 of the mask keeps this state's size, bits 1-4 its kinds. */
    public static GeneratorState withLength(GeneratorState s, String size, boolean lowercase, boolean uppercase, boolean digits, boolean symbols, int mask) {
        return new GeneratorState((mask & 1) != 0 ? s.size : size, (mask & 2) != 0 ? s.lowercase : lowercase, (mask & 4) != 0 ? s.uppercase : uppercase,
                (mask & 8) != 0 ? s.digits : digits, (mask & 16) != 0 ? s.symbols : symbols);
    }

    public final GeneratorState withValue(String size) {
        return new GeneratorState(size, lowercase, uppercase, digits, symbols);
    }

    /** Why these options cannot generate a password, or null when they can. */
    public final String preview() {
        Integer length = kotlin.text.StringsKt.toIntOrNull(size);
        if (length == null || length < 1 || length > 31) {
            return "The size must be a number from 1 to 31.";
        }
        if (!lowercase && !uppercase && !digits && !symbols) {
            return "Choose at least one kind of character.";
        }
        return null;
    }

    public final GeneratorRequest toRequest() {
        return new GeneratorRequest(Integer.parseInt(size), lowercase, uppercase, digits, symbols);
    }
}
