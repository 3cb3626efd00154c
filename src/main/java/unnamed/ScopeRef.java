package unnamed;

/** The scope a NodeElement2 is keyed on (compared by identity). */
public class ScopeRef {
}
