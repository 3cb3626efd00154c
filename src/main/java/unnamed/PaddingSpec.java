package unnamed;

/** The padding a ContentDrawModifier consumes as insets. */
public interface PaddingSpec {
}
