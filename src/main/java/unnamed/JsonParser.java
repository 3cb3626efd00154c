package unnamed;

import java.io.Serializable;

/** The JSON reading side of JsonReader under the name the native readers use. */
public final class JsonParser {
    public final JsonReader reader;

    public JsonParser(String text) {
        reader = new JsonReader(text);
    }

    public final Serializable parse() {
        return reader.parseDocument();
    }
}
