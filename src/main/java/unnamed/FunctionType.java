package unnamed;

/** The kotlin.Function marker under its minified name. */
public interface FunctionType extends kotlin.Function {
}
