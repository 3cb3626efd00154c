/*
 * Holds two shared constants: a character-class map built from a tagged lambda, and a set of four
 * special characters.
 */
package unnamed;

import java.util.Set;

public abstract class TextCharSets {
   public static final CharClassMap charClassMap = new CharClassMap(new TaggedLambda((byte) 23));
   public static final Set<Character> specialChars = ComposeUtils.setOf(new Character[]{'ß', 'ς', '\u200c', '\u200d'});
}
